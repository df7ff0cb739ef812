/*
 * Gives the content library everything it asks of the application: folders, settings, a background
 * worker, a timer, a path to the UI thread, text, and a filter. Application.start hands this host
 * to LibraryManager.init. Submitted tasks run in order on one daemon thread, while postToUi hands
 * work to the UI dispatcher. The slot views and the added documents are the only state that
 * changes, and both are guarded by this object's lock. The search, loading, indexing and panel
 * queries always answer false, and the filter allows everything.
 */
package com.drarovan.flt.app;

import com.drarovan.base.io.FileRef;
import com.drarovan.flt.document.file.DocumentFile;
import java.io.File;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Timer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import unnamed.ContentType;
import unnamed.Dispatcher;
import unnamed.DocumentFileType;
import unnamed.LibraryFilter;
import unnamed.LibraryHost;
import unnamed.Log;
import unnamed.SlotView;
import unnamed.TaskQueue;

/**
 * The application's library host. Its root folder is the system property {@code library.dir}, or
 * {@code library} in the temporary folder when that is not set.
 */
public class AppLibraryHost implements LibraryHost {
  /**
   * Read once when the host is constructed, so setting library.dir later has no effect on this
   * host.
   */
  private final File rootFolder =
      new File(System.getProperty("library.dir", new File(System.getProperty("java.io.tmpdir"), "library").getPath()));
  private final Properties settings = new Properties();
  /**
   * One daemon thread runs the submitted tasks one at a time, in submission order, and never keeps
   * the JVM alive.
   */
  private final ExecutorService worker =
      Executors.newSingleThreadExecutor(
          task -> {
            Thread thread = new Thread(task, "Library worker");
            thread.setDaemon(true);
            return thread;
          });
  /**
   * The timer's thread is a daemon, so scheduled tasks don't keep the program running.
   */
  private final Timer timer = new Timer("Library timer", true);
  private final TaskQueue taskQueue = new TaskQueue();
  /**
   * Filled on demand, with one view per number that is reused on every later request.
   */
  private final Map<Integer, SlotView> slotViews = new HashMap<>();
  /**
   * Keeps insertion order; adding the same FileRef instance again replaces its document and keeps
   * its place, because FileRef compares by identity.
   */
  private final Map<FileRef, DocumentFile> added = new LinkedHashMap<>();
  private final LibraryFilter filter =
      new LibraryFilter() {
        public boolean allowsAll() {
          return true;
        }

        public boolean allowsDevice(String deviceId) {
          return true;
        }

        public boolean allowsPlugin(String pluginId) {
          return true;
        }

        public boolean allowsComponent(String componentId) {
          return true;
        }
      };

  public Properties getSettings() {
    return settings;
  }

  public File getRootFolder() {
    return rootFolder;
  }

  /**
   * Synchronized so that two threads asking for the same number share one view.
   */
  public synchronized SlotView getSlotView(int n) {
    return slotViews.computeIfAbsent(n, k -> new SlotView());
  }

  public void submit(Runnable task) {
    worker.execute(task);
  }

  public void postToUi(Runnable task) {
    Dispatcher.get().invokeLater(task);
  }

  public boolean isAvailable() {
    return true;
  }

  public void reportError(Throwable t) {
    Log.logger.error("Library error", t);
  }

  public TaskQueue getTaskQueue() {
    return taskQueue;
  }

  public Timer getTimer() {
    return timer;
  }

  /** There are no translations, so the text is its own. */
  public String localize(String text) {
    return text;
  }

  public String localizeFormat(String pattern, Object... args) {
    // The pattern goes through localize first, and MessageFormat then fills the {0}, {1} slots, so
    // "{0} items" with 3 gives "3 items".
    return MessageFormat.format(localize(pattern), args);
  }

  public LibraryFilter getLibraryFilter() {
    return filter;
  }

  public boolean isPanelOpen() {
    return false;
  }

  public synchronized void addToLibrary(FileRef fileRef, DocumentFile documentFile) {
    added.put(fileRef, documentFile);
  }

  public String getItemName(ContentType contentType) {
    // Only DocumentFileType content is accepted; any other ContentType throws ClassCastException
    // at the cast.
    return localize(((DocumentFileType) contentType).getTypeName());
  }

  public boolean isSearchActive() {
    return false;
  }

  public boolean isLoading() {
    return false;
  }

  public boolean isIndexing() {
    return false;
  }
}
