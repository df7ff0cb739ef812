/*
 * Value listener that, on any event, has its StateSource flush pending data, but only while some
 * is held.
 */
package unnamed;

class EventForwarder implements ValueListener2 {
  final StateSource owner;
  
  EventForwarder(final StateSource owner) {
    this.owner = owner;
  }
  
  public void handleEvent(final ValueEvent event) {
    if (this.owner.pending != null) {
      this.owner.flushPending();
    }
  }
  
  @Override
  public void eventOccurred(final Object o) {
    this.handleEvent((ValueEvent)o);
  }
}
