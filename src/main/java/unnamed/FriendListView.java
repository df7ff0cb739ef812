package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The dashboard's list of users to add as friends: a row per entry, made by its row factory. */
public class FriendListView extends Properties {
  private final FriendsService friendsService;
  private final ListWidgetFactory rowFactory = new AddFriendWidgetFactory(this);
  private final List<EntityRef> rows = new ArrayList<>();

  public FriendListView(FriendsService friendsService) {
    this.friendsService = friendsService;
  }

  public FriendsService getFriendsService() {
    return friendsService;
  }

  public void setEntries(List<FriendEntry> entries) {
    for (EntityRef row : rows) {
      remove(row);
    }
    rows.clear();
    for (FriendEntry entry : entries) {
      EntityRef row = rowFactory.createWidget(entry);
      rows.add(row);
      add(row);
    }
  }
}
