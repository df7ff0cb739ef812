/*
 * Holds child projects and answers whether a project appears anywhere below. The check recurses
 * through each child's own contains, so if A contains B and B contains C, A reports C.
 */
package com.drarovan.ramona.core;

import java.util.ArrayList;
import java.util.List;

/** A project as others refer to it: it may contain other projects. */
public class ProjectRef {
  private final List<Project> projects = new ArrayList<>();

  public void addProject(Project project) {
    projects.add(project);
  }

  /** The project is one of this one's projects, at any depth. */
  public boolean contains(Project project) {
    for (Project p : projects) {
      if (p == project || p.contains(project)) {
        return true;
      }
    }
    return false;
  }
}
