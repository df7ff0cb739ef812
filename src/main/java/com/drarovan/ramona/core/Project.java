/*
 * Adds a list of documents to ProjectRef. contains(Document) is a direct lookup that uses the
 * documents' equals and does not search contained projects.
 */
package com.drarovan.ramona.core;

import com.drarovan.flt.document.core.iface.Document;
import java.util.ArrayList;
import java.util.List;

/** A project: its documents and the projects it contains. */
public class Project extends ProjectRef {
  private final List<Document> documents = new ArrayList<>();

  public void addDocument(Document document) {
    documents.add(document);
  }

  public boolean contains(Document document) {
    return documents.contains(document);
  }
}
