package unnamed;

public abstract class BaseObject extends EntityRef {
  public boolean isReady() {
    return isAccessible();
  }
}
