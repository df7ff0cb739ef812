/*
 * Static helpers that relate files to folders; isAncestor and relativize both compare absolute,
 * normalized paths, so relative inputs and '..' segments give consistent results.
 */
package com.drarovan.base.io;

import java.io.File;

public final class FilePaths {
  private FilePaths() {}

  public static File resolve(File directory, String relativePath) {
    return new File(directory, relativePath);
  }

  /** The folder contains the file, at any depth. */
  public static boolean isAncestor(File folder, File file) {
    // Matches whole path elements, so /a/bc is not inside /a/b, and a folder counts as its own
    // ancestor.
    return file.toPath().toAbsolutePath().normalize()
        .startsWith(folder.toPath().toAbsolutePath().normalize());
  }

  /** The path of the file from the folder, with '/' between names. */
  public static String relativize(File folder, File file) {
    // Separators become '/' so the result looks the same on every platform; a file outside the
    // folder yields leading '..' segments.
    return folder.toPath().toAbsolutePath().normalize()
        .relativize(file.toPath().toAbsolutePath().normalize())
        .toString()
        .replace(File.separatorChar, '/');
  }
}
