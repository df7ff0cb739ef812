// Stand-in for the outside friends service (user accounts and friend requests), which the project
// cannot have. It sends nothing: it keeps the friend requests it is given.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FriendsService {
  private final List<String> requests = new ArrayList<>();

  public void sendFriendRequest(String user) {
    requests.add(user);
  }

  /** The users asked to be friends, oldest first. */
  public List<String> getSentRequests() {
    return Collections.unmodifiableList(requests);
  }
}
