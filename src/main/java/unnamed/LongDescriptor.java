package unnamed;

public class LongDescriptor extends Link {
  private final long min;
  private final long max;

  public LongDescriptor(
      String name, int id, DeviceParameters owner, Object defaultValue, int flags, long min,
      long max) {
    super(name, id, owner, flags);
    this.min = min;
    this.max = max;
  }

  public long getMin() {
    return min;
  }

  public long getMax() {
    return max;
  }
}
