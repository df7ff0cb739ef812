/*
 * Keeps installed package ids in one static set. Both methods lock on the class, so calls from
 * different threads never overlap, and repeated adds keep one entry.
 */
package com.drarovan.flt.packaging.core;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/** The content packages installed on this machine, by id. */
public final class PackageRegistry {
  private static final Set<UUID> packages = new HashSet<>();

  private PackageRegistry() {}

  public static synchronized void addPackage(UUID id) {
    packages.add(id);
  }

  public static synchronized boolean containsPackage(UUID id) {
    return packages.contains(id);
  }
}
