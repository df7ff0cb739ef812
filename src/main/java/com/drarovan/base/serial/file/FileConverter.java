/*
 * Base class for upgrading stored nodes. apply filters each node by the file's version and by the
 * node id's number, and passes the nodes that match to the subclass's convert along with their
 * parent.
 */
package com.drarovan.base.serial.file;

import com.drarovan.base.serial.SerialId;
import unnamed.SerialNode;

/** Brings nodes of files older than a version up to date; it is applied to nodes with the given ids. */
public abstract class FileConverter {
  private final long version;
  private final SerialId[] ids;

  protected FileConverter(long version, SerialId[] ids) {
    this.version = version;
    this.ids = ids;
  }

  /** Converts the node when the file predates this converter's version and the node has one of its ids. */
  public void apply(long fileVersion, SerialNode parent, SerialNode node) {
    // Files at or after the converter's version count as current: a converter for version 5
    // converts nodes from a version 4 file but not from a version 5 file.
    if (fileVersion >= version) {
      return;
    }
    // Returns after the first match, so an id listed twice still converts a node only once.
    for (SerialId id : ids) {
      if (id.getNumber() == node.getId().getNumber()) {
        convert(parent, node);
        return;
      }
    }
  }

  protected abstract void convert(SerialNode parent, SerialNode node);
}
