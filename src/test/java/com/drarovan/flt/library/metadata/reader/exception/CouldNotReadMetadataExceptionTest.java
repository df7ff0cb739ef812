/*
 * Checks how CouldNotReadMetadataException chooses its one message argument: a message given
 * explicitly wins, otherwise the cause's message is used, and the cause is kept as the Throwable
 * cause.
 */
package com.drarovan.flt.library.metadata.reader.exception;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.IOException;
import org.junit.jupiter.api.Test;

class CouldNotReadMetadataExceptionTest {
  @Test
  void theMessageArgumentIsTheGivenMessageOrTheCauses() {
    IOException cause = new IOException("disk");
    CouldNotReadMetadataException fromCause = new CouldNotReadMetadataException(cause);
    assertArrayEquals(new Object[] {"disk"}, fromCause.getMessageArguments());
    assertSame(cause, fromCause.getCause());
    // getMessage also comes from the cause when no message is given.
    assertEquals("disk", fromCause.getMessage());
    // A null cause gives an empty-string argument.
    assertArrayEquals(new Object[] {""}, new CouldNotReadMetadataException((Throwable) null).getMessageArguments());
    assertArrayEquals(new Object[] {"m"}, new CouldNotReadMetadataException("m", cause).getMessageArguments());
    assertArrayEquals(new Object[] {"m"}, new CouldNotReadMetadataException("m").getMessageArguments());
    // A cause without a message gives a null argument, unlike the null-cause case above.
    assertArrayEquals(new Object[] {null}, new CouldNotReadMetadataException(new IOException()).getMessageArguments());
  }
}
