package unnamed;

public interface InspectorTarget {}
