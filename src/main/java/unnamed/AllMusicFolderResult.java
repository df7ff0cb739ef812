/*
 * Describes a result class through a single descriptor instance, INSTANCE, which passes a name key
 * and number to its base, sets the base result descriptor as its superclass in initialize, adds no
 * properties of its own, and creates AllMusicFolderResultData objects through createObject.
 */
package unnamed;

import java.util.List;

public class AllMusicFolderResult extends ResultClassDescriptor {
  public static final AllMusicFolderResult INSTANCE = new AllMusicFolderResult();

  /** Private constructor to enforce singleton use. */
  private AllMusicFolderResult() {
    super("all_music_folder_result", 1311);
  }

  /** Initialize. */
  @Override
  public void initialize() {
    setSuperclass(ResultClassDescriptor.INSTANCE);
  }

  @Override
  protected void registerProperties(List valueListeners2) {
    super.registerProperties(valueListeners2);
  }

  @Override
  public void completeInitialization() {
    super.completeInitialization();
  }

  /** {@inheritDoc} */
  @Override
  public Class getValueClass() {
    return AllMusicFolderResultData.class;
  }

  // creates object of the class AllMusicFolderResultData
  protected AllMusicFolderResultData newResultObject() {
    return new AllMusicFolderResultData();
  }

  /** {@inheritDoc} */
  @Override
  public boolean isSearchable() {
    // Returns false on every call, so this result class never reports itself as searchable.
    return false;
  }

  /** {@inheritDoc} */
  @Override
  protected com.drarovan.ramona.core.ChainNodeSettings createObject() {
    return newResultObject();
  }
}
