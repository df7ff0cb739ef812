package unnamed;

public abstract class ParameterOwner extends BaseSchema {
  protected ParameterOwner(String name, int classId) {
    super(name, classId);
  }
}
