package com.drarovan.flt.app;

import unnamed.Log;

/** The running application: one instance, created and started on the UI thread. */
public class Application {
  private static Application instance;

  public Application() {
    assert instance == null;
    instance = this;
  }

  public static Application instance() {
    return instance;
  }

  public void start() {
    Log.logger.info("Application started");
  }
}
