/*
 * Exception for a failed metadata read that stores one message, taken from the cause or passed in,
 * as the sole argument of its localized message.
 */
package com.drarovan.flt.library.metadata.reader.exception;

import unnamed.LocalizedMessageException;

public class CouldNotReadMetadataException extends LocalizedMessageException {

   private final String message;

   public CouldNotReadMetadataException(final Throwable e) {
      super(e);
      // A null cause yields an empty message rather than null.
      if (e != null) {
         message = e.getLocalizedMessage();
      }
      else {
         message = "";
      }
   }


   public CouldNotReadMetadataException(final String message, final Throwable cause) {
      super(cause);
      this.message = message;
   }


   public CouldNotReadMetadataException(final String message) {
      this.message = message;
   }


   /** Arguments used to fill in the localized error message. */
   @Override
   protected Object[] getMessageArguments() {
      // Always one element, and null if a constructor was passed a null message.
      return new String[] { message };
   }

}
