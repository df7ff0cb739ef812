/*
 * Adds a mutable link to another LauncherClipData that starts null; the setter accepts any value,
 * including null or this clip itself.
 */
package unnamed;

/** The data of a clip in the clip launcher; it may be linked to another clip. */
public class LauncherClipData extends QuantizedClipData {
  private LauncherClipData linkedClip;

  public LauncherClipData getLinkedClip() {
    return linkedClip;
  }

  public void setLinkedClip(LauncherClipData linkedClip) {
    this.linkedClip = linkedClip;
  }
}
