/*
 * The single device parameters type named checksum, with class id 20022.
 */
package unnamed;

public class ChecksumNodeType extends DeviceParameters {
  public static final ChecksumNodeType INSTANCE = new ChecksumNodeType();

  private ChecksumNodeType() {
    super("checksum", 20022);
  }
}
