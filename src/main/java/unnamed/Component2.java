package unnamed;

public abstract class Component2 extends EntityRef {}
