package unnamed;

import com.drarovan.ramona.core.ChainNodeSettings;

import java.util.List;

/**
 * Read-only singleton whose items are PackagedSamplesFolder. The adapter and settings calls each
 * return a fresh default folder.
 */
public class PackagedSamplesFolderResult extends ResultBase {
  public static final PackagedSamplesFolderResult INSTANCE;
  
  @Override
  public void loadDefaults() {
    this.addItems(ResultBase.DEFAULT_ITEMS);
  }
  
  @Override
  protected void addItems(final List list) {
    super.addItems(list);
  }
  
  @Override
  public void resetState() {
    super.resetState();
  }
  
  @Override
  public Class getItemClass() {
    return PackagedSamplesFolder.class;
  }
  
  protected PackagedSamplesFolder createDefault() {
    return new PackagedSamplesFolder();
  }
  
  @Override
  public boolean isEditable() {
    return false;
  }
  
  @Override
  protected ResultAdapter toAdapter() {
    return this.createDefault();
  }
  
  @Override
  protected ChainNodeSettings toSettings() {
    return this.createDefault();
  }
  
  private PackagedSamplesFolderResult() {
    super("packaged_samples_library_location_folder_result", 1360);
  }
  
  static {
    INSTANCE = new PackagedSamplesFolderResult();
  }
}
