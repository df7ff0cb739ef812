package unnamed;

public interface Owner extends OwnerNode {}
