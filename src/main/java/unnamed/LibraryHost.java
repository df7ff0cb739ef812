/*
 * Interface through which the library reaches its surroundings: settings, storage folder, slot
 * views, threads, timers, localization, error reporting and state queries. submit and postToUi
 * divide work between background and UI threads. isLoading, isIndexing, isSearchActive and
 * isPanelOpen report the host's current state.
 */
package unnamed;

import com.drarovan.base.io.FileRef;
import com.drarovan.flt.document.file.DocumentFile;
import java.io.File;
import java.util.Properties;
import java.util.Timer;

/** What the content library needs from the application around it; LibraryManager passes its calls here. */
public interface LibraryHost {
  Properties getSettings();

  /** The folder that holds the library's index files. */
  File getRootFolder();

  SlotView getSlotView(int n);

  /** Runs the task off the UI thread. */
  void submit(Runnable task);

  /**
   * Counterpart of submit, used to bring work back to the UI thread.
   */
  void postToUi(Runnable task);

  boolean isAvailable();

  void reportError(Throwable t);

  TaskQueue getTaskQueue();

  Timer getTimer();

  String localize(String text);

  /**
   * Localizes the pattern and fills it with the given arguments.
   */
  String localizeFormat(String pattern, Object... args);

  LibraryFilter getLibraryFilter();

  boolean isPanelOpen();

  void addToLibrary(FileRef fileRef, DocumentFile documentFile);

  String getItemName(ContentType contentType);

  boolean isSearchActive();

  boolean isLoading();

  boolean isIndexing();
}
