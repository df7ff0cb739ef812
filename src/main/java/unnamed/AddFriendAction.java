/*
 * When run, sends a friend request for the entry's user through the friends service of the
 * factory's owner, which is read at run time.
 */
package unnamed;

/** Asks the friends service to add an entry's user as a friend. */
class AddFriendAction implements Runnable {
  private final AddFriendWidgetFactory factory;
  private final FriendEntry entry;

  AddFriendAction(AddFriendWidgetFactory factory, FriendEntry entry) {
    this.factory = factory;
    this.entry = entry;
  }

  @Override
  public void run() {
    factory.factoryOwner.getFriendsService().sendFriendRequest(entry.getUser());
  }
}
