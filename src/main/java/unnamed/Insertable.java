/*
 * fromFile turns a dropped file into something insertable, or null. The other methods report
 * validity, whether it belongs to a loaded document, and whether it is a placeholder. They also
 * give its session owner, an optional callback, the document, the project and the name to show.
 */
package unnamed;

import com.drarovan.base.io.FileRef;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.ramona.core.ProjectRef;
import java.io.File;

/** Something to insert into a document with a confirm session. */
public interface Insertable {
  /** What a dropped file inserts, or null when it gives nothing to insert. */
  static Insertable fromFile(FileRef fileRef) {
    // A null FileRef, or one that has no file, yields null instead of throwing.
    File file = fileRef == null ? null : fileRef.getFile();
    // Only names with an extension pass: "song.wav" does, while "README" or ".hidden" returns
    // null.
    if (file == null || !FileUtils.isSupported(file.toPath())) {
      return null;
    }
    // Every supported file becomes a SourceFileInsertable wrapping a SourceRef of the same
    // FileRef.
    return new SourceFileInsertable(new SourceRef(fileRef));
  }

  boolean isValid();

  /** Whether it belongs to a loaded document. */
  boolean isLinked();

  boolean isPlaceholder();

  SessionOwner getOwner();

  /** Told of a new context, or null. */
  InsertCallback getCallback();

  Document getDocument();

  ProjectRef getProject();

  /** The name the confirm dialog shows. */
  String getName();
}
