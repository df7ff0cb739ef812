/*
 * Two handles match only when their id paths are equal strings; a null path or a null argument
 * throws.
 */
package com.drarovan.flt.packaging.core;

/** Names a file inside an installed content package by its id path. */
public class PackageHandle {
  private final String idPath;

  public PackageHandle(String idPath) {
    this.idPath = idPath;
  }

  public boolean matches(PackageHandle other) {
    return idPath.equals(other.idPath);
  }
}
