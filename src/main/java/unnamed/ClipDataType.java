/*
 * Describes the timing properties of a launcher clip and maps each one to a getter and setter on
 * ClipData. The five descriptors are static Links owned by INSTANCE. registerProperties adds them
 * in a fixed order, and that order sets each property's change bit in changeBit. getValue and
 * setValue switch on the descriptor id, so the ids in both switches must match the ids the Links
 * were built with. Any other id falls through to DeviceParameters.
 */
package unnamed;

import com.drarovan.ramona.core.ChainNodeView;
import com.drarovan.ramona.core.NodePath;

/** The descriptor of a clip's timing data: the loop region, the play start, launch quantization. */
public class ClipDataType extends DeviceParameters {
  /**
   * Declared before the descriptors so that, by static initialization order, INSTANCE is already
   * set when each Link below takes it as owner.
   */
  public static final ClipDataType INSTANCE = new ClipDataType();

  /**
   * The ids 25011 to 25015 follow the type's own id 25010 and are the case labels in getValue and
   * setValue; the last argument is the flags, all 0.
   */
  static final Link LOOP_START = new Link("loop_start", 25011, INSTANCE, 0);
  static final Link LOOP_LENGTH = new Link("loop_length", 25012, INSTANCE, 0);
  static final Link PLAY_START = new Link("play_start", 25013, INSTANCE, 0);
  static final Link LAUNCH_QUANTIZATION = new Link("launch_quantization", 25014, INSTANCE, 0);
  static final Setting USE_LOOP_START =
      new Setting("use_loop_start_for_launch_quantization", 25015, INSTANCE, false, 0);

  private ClipDataType() {
    super("clip_data", 25010);
  }

  @Override
  protected void registerProperties(java.util.List properties) {
    // The base properties are added first and these five follow in this order. If the base adds
    // none, LOOP_START sits at index 0 with change bit 1, and USE_LOOP_START sits at index 4 with
    // bit 16.
    super.registerProperties(properties);
    addProperty(LOOP_START, properties);
    addProperty(LOOP_LENGTH, properties);
    addProperty(PLAY_START, properties);
    addProperty(LAUNCH_QUANTIZATION, properties);
    addProperty(USE_LOOP_START, properties);
  }

  @Override
  public Class getValueClass() {
    return LauncherClipData.class;
  }

  /** The change bit of a property (a NodePath of a clip data key): 1 << its place in the list. */
  public static long changeBit(Object parameter) {
    // The parameter must be a NodePath, or the cast throws. A key missing from the list gives
    // index -1, and Java masks a long shift count to six bits, so the result is bit 63.
    return 1L << INSTANCE.getPropertyList().indexOf(((NodePath) parameter).getKey());
  }

  @Override
  public Object getValue(ChainNodeView node, Link key) {
    ClipData clip = (ClipData) node;
    switch (key.getId()) {
      case 25011: return clip.getLoopStart();
      case 25012: return clip.getLoopLength();
      case 25013: return clip.getPlayStart();
      case 25014: return clip.getLaunchQuantization();
      case 25015: return clip.usesLoopStartForLaunchQuantization();
      default: return super.getValue(node, key);
    }
  }

  @Override
  public void setValue(ChainNodeView node, Link key, Object value) {
    ClipData clip = (ClipData) node;
    switch (key.getId()) {
      // Values are cast to Double, so a boxed Integer or other Number throws ClassCastException
      // here.
      case 25011 -> clip.setLoopStart((Double) value);
      case 25012 -> clip.setLoopLength((Double) value);
      case 25013 -> clip.setPlayStart((Double) value);
      case 25014 -> clip.setLaunchQuantization((Double) value);
      case 25015 -> clip.setUsesLoopStartForLaunchQuantization((Boolean) value);
      default -> super.setValue(node, key, value);
    }
  }
}
