package unnamed;

/** Forwards the value of each event to its owner. */
class EventForwarder2 implements ValueListener2 {
    final ReloadController owner;

    EventForwarder2(ReloadController owner) {
        this.owner = owner;
    }

    public void forwardEvent(ValueEvent event) {
        // Assumes every event is a ValueEvent carrying a ModelValue; any other type throws
        // ClassCastException.
        owner.onValueChanged((ModelValue) event.getValue());
    }

    /** {@inheritDoc} */
    @Override
    public void eventOccurred(Object event) {
        forwardEvent((ValueEvent) event);
    }
}
