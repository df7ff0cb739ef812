package unnamed;

/**
 * An inspector target that exposes an item descriptor plus an input port and an output port.
 */
public interface DeviceNode extends InspectorTarget {
    com.drarovan.ramona.core.ItemDescriptor getDescriptor();

    NodePort getInput();

    NodePort getOutput();
}
