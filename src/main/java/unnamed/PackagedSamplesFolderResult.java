/*
 * Singleton class descriptor for PackagedSamplesFolder values, registered under a fixed name and
 * numeric id, with ResultClassDescriptor.INSTANCE as its superclass. It adds no properties of its
 * own, is not searchable, and createAdapter and createObject both return a new
 * PackagedSamplesFolder from createDefault.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeSettings;

import java.util.List;

public class PackagedSamplesFolderResult extends ResultClassDescriptor {
  public static final PackagedSamplesFolderResult INSTANCE;
  
  @Override
  public void initialize() {
    setSuperclass(ResultClassDescriptor.INSTANCE);
  }
  
  @Override
  protected void registerProperties(final List list) {
    super.registerProperties(list);
  }
  
  @Override
  public void completeInitialization() {
    super.completeInitialization();
  }
  
  @Override
  public Class getValueClass() {
    return PackagedSamplesFolder.class;
  }
  
  protected PackagedSamplesFolder createDefault() {
    return new PackagedSamplesFolder();
  }
  
  @Override
  public boolean isSearchable() {
    return false;
  }
  
  @Override
  protected ResultAdapter createAdapter() {
    return this.createDefault();
  }
  
  @Override
  protected ChainNodeSettings createObject() {
    return this.createDefault();
  }
  
  /**
   * Private, so the instance built in the static block is the only one.
   */
  private PackagedSamplesFolderResult() {
    super("packaged_samples_library_location_folder_result", 1360);
  }
  
  static {
    INSTANCE = new PackagedSamplesFolderResult();
  }
}
