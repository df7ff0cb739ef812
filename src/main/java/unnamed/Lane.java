package unnamed;

/** A zone of the lanes node. */
public class Lane extends AbstractZone {
  /** A zone does nothing with its events. */
  @Override
  protected void handleEvent(String type, ZoneEvent event) {}
}
