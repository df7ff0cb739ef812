package unnamed;

public abstract class EntityRef extends DescriptorSource {}
