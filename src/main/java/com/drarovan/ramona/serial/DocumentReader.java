/*
 * Holds field values in a LinkedHashMap, so entries iterate in first-insertion order; putting the
 * same key again replaces the value without moving it.
 */
package com.drarovan.ramona.serial;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import unnamed.Link;

/** The values a document holds for one object, by field. */
public class DocumentReader {
  private final Map<Link, Object> values = new LinkedHashMap<>();

  public void put(Link key, Object value) {
    values.put(key, value);
  }

  public Set<Map.Entry<Link, Object>> entries() {
    return values.entrySet();
  }
}
