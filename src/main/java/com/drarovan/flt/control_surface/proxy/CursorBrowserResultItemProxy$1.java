package com.drarovan.flt.control_surface.proxy;

/**
 * Select the first item in the list
 */
class CursorBrowserResultItemProxy$1 implements Runnable {
   final CursorBrowserResultItemProxy this$0;

   CursorBrowserResultItemProxy$1(final CursorBrowserResultItemProxy proxy) {
      this$0 = proxy;
   }

   @Override
   public void run() {
      // Runs later through exec. If no session is connected by then, nothing is selected.
      if (this$0.mSession != null) {
         this$0.mSession.selectFirst();
      }
   }
}
