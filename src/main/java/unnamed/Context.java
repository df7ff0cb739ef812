package unnamed;

import java.util.UUID;

public class Context {
  private final String identifier = UUID.randomUUID().toString();

  /** The context's identity among the program's contexts. */
  public Object getIdentifier() {
    return identifier;
  }
}
