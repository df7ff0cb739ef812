/*
 * Holds one user string that cannot change after construction.
 */
package unnamed;

/** A user the friend list offers to add. */
public class FriendEntry {
  private final String user;

  public FriendEntry(String user) {
    this.user = user;
  }

  public String getUser() {
    return user;
  }
}
