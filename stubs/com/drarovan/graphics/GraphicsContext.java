// Stand-in for the renderer's drawing context (com.drarovan.graphics), which the project cannot
// have. Nothing in the program draws, so it holds no drawing: widgets paint into it and it keeps
// nothing.
package com.drarovan.graphics;

public class GraphicsContext {}
