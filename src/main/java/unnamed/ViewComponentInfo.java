package unnamed;

public abstract class ViewComponentInfo extends ParameterOwner {
  protected ViewComponentInfo(String name, int classId) {
    super(name, classId);
  }
}
