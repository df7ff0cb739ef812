package unnamed;

public interface NodePort {}
