package unnamed;

/** A listener for value changes; ChangeSupport hands it a ValueEvent. */
public interface ValueListener2<E> extends Listener<E> {}
