/*
 * Singleton parameter type named file_location_list, id 20021, whose values are
 * FileLocationListNode objects.
 */
package unnamed;

public class FileLocationListNodeType extends DeviceParameters {
  public static final FileLocationListNodeType INSTANCE = new FileLocationListNodeType();

  private FileLocationListNodeType() {
    super("file_location_list", 20021);
  }

  @Override
  public Class getValueClass() {
    return FileLocationListNode.class;
  }
}
