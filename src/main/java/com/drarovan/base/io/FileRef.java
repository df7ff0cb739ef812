package com.drarovan.base.io;

/** A file as the library and the document name it. */
public class FileRef {}
