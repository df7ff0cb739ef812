/*
 * Owns a row factory that is built with this view. setEntries replaces every child row with one
 * new row per entry, in list order.
 */
package unnamed;

import java.util.List;

/** The dashboard's list of users to add as friends: a row per entry, made by its row factory. */
public class FriendListView extends Properties {
  private final FriendsService friendsService;
  private final ListWidgetFactory rowFactory = new AddFriendWidgetFactory(this);

  public FriendListView(FriendsService friendsService) {
    this.friendsService = friendsService;
  }

  public FriendsService getFriendsService() {
    return friendsService;
  }

  public void setEntries(List<FriendEntry> entries) {
    // Copies the children before removing them, so removal doesn't change the list being walked.
    for (EntityRef row : List.copyOf(getChildren())) {
      remove(row);
    }
    for (FriendEntry entry : entries) {
      // The factory builds each row from its entry; an empty list leaves the view with no rows.
      add(rowFactory.createWidget(entry));
    }
  }
}
