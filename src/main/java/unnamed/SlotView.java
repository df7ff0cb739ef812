package unnamed;

/** A view of the library's items in one slot. */
public class SlotView {}
