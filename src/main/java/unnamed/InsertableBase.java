/*
 * The flow runs createContext, then attach to insert the devices, then setSession while the
 * session is open and release when it ends. rollback undoes the insert through the open session's
 * context. Instances compare equal by class and target identity, so two picks of the same target
 * count as one.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.ramona.core.ProjectRef;
import java.util.Objects;

/**
 * Inserts devices into a device list of an open document and is its own session owner: it makes
 * the session's context and inserts the devices in it, at the candidates' position; a cancel undoes
 * them. A device list has no insert context open outside a session, so none is found.
 */
public abstract class InsertableBase implements Insertable, SessionOwner {
  private final OpenDocument document;
  private final InsertCandidates target;
  private final String name;
  private ContextInsertSession session;

  protected InsertableBase(OpenDocument document, InsertCandidates target, String name) {
    this.document = document;
    this.target = target;
    this.name = name;
  }

  @Override
  public boolean isValid() {
    // Valid only with a target, a device list and at least one item; an empty selection inserts
    // nothing.
    return target != null && target.getDeviceList() != null && !target.getItems().isEmpty();
  }

  @Override
  public boolean isLinked() {
    return document.isLoaded();
  }

  @Override
  public boolean isPlaceholder() {
    return false;
  }

  @Override
  public SessionOwner getOwner() {
    return this;
  }

  @Override
  public InsertCallback getCallback() {
    return null;
  }

  @Override
  public Document getDocument() {
    return document;
  }

  @Override
  public ProjectRef getProject() {
    return document.getProject();
  }

  @Override
  public String getName() {
    return name;
  }

  /** The file the devices come from, or "". */
  protected String getSourcePath() {
    return "";
  }

  @Override
  public DeviceContext findContext(InsertMode mode) {
    return null;
  }

  @Override
  public DeviceContext createContext(InsertMode mode) {
    // Builds a new context for each call, on the document's host and the target's device list.
    return new DeviceContext(document.getHost(), target.getDeviceList());
  }

  @Override
  public void attach(DeviceContext context) {
    // Devices take consecutive indexes in item order: a position of 2 with three items inserts
    // them at 2, 3 and 4.
    int index = target.getPosition().getIndex();
    for (Object device : target.getItems()) {
      // Each item must be a Device, or the cast throws ClassCastException.
      context.insert((Device) device, index++);
    }
    // Sets the source path last, once the devices are in the context; the default is an empty
    // string.
    context.setCurrentPath(getSourcePath());
  }

  @Override
  public void detach(DeviceContext context) {}

  @Override
  public void setSession(ContextInsertSession session) {
    this.session = session;
  }

  @Override
  public void release(ContextInsertSession session) {
    // Clears the session whatever session is passed in.
    this.session = null;
  }

  @Override
  public void rollback() {
    // Works only between setSession and release; at any other time session is null and this throws
    // NullPointerException.
    session.context.rollback();
  }

  /** The document's path setter already holds the path; the insertable keeps none. */
  @Override
  public void setPath(String path) {}

  @Override
  public void moveDevice(Device device, Device target) {
    // The device is removed first, so the index below is read from the list without it: for
    // [A,B,C], moving A onto C removes A, then C's index of 1 is where A is inserted.
    this.target.getDeviceList().remove(device);
    this.target.getDeviceList().insert(this.target.getDeviceList().getDevices().indexOf(target), device);
  }

  /** Insertables of one class for the same target are the same pick. */
  @Override
  public boolean equals(Object other) {
    // Target is compared by identity, so two equal-looking candidate objects still count as
    // different picks.
    return other != null && other.getClass() == getClass() && ((InsertableBase) other).target == target;
  }

  @Override
  public int hashCode() {
    // Hashes the same class and target that equals compares, so equal instances give equal hashes.
    return Objects.hash(getClass(), target);
  }
}
