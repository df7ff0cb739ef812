package com.drarovan.flt.document.file;

/** A document as stored in a file. */
public class DocumentFile {}
