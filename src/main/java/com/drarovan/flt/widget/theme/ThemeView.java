/*
 * Answers all five position hooks of AbstractThemeView the same way, by constructing a Mapping
 * with its no-argument constructor, so the positions differ only in which hook the caller invoked.
 */
package com.drarovan.flt.widget.theme;

/** A theme view of the running program, made by ThemeSchema; each mapping it makes is new. */
public class ThemeView extends AbstractThemeView {
  @Override
  protected Mapping createLeftMapping() {
    return new Mapping();
  }

  @Override
  protected Mapping createRightMapping() {
    return new Mapping();
  }

  @Override
  protected Mapping createTopMapping() {
    return new Mapping();
  }

  @Override
  protected Mapping createBottomMapping() {
    return new Mapping();
  }

  @Override
  protected Mapping createCenterMapping() {
    return new Mapping();
  }
}
