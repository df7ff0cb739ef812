package unnamed;

/** A zone of the lanes node. */
public class Lane extends AbstractZone {
  /** Nothing yet tells what a zone does with an event. */
  @Override
  protected void handleEvent(String type, ZoneEvent event) {}
}
