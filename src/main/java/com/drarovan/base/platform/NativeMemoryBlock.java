/*
 * Sequential reader over a ByteBuffer: each read advances the buffer's position and follows the
 * buffer's byte order. Calls must therefore match the block's layout, and reading past the end
 * throws BufferUnderflowException.
 */
package com.drarovan.base.platform;

import java.nio.ByteBuffer;

/** A block of bytes handed over by native code, read from its start. */
public class NativeMemoryBlock {
  private final ByteBuffer buffer;

  public NativeMemoryBlock(ByteBuffer buffer) {
    this.buffer = buffer;
  }

  public int readInt() {
    return buffer.getInt();
  }

  public long readLong() {
    return buffer.getLong();
  }

  public byte[] readRemaining() {
    byte[] bytes = new byte[buffer.remaining()];
    buffer.get(bytes);
    return bytes;
  }
}
