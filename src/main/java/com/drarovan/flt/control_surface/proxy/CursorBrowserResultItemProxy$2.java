package com.drarovan.flt.control_surface.proxy;

class CursorBrowserResultItemProxy$2 implements Runnable {
   final CursorBrowserResultItemProxy this$0;

   CursorBrowserResultItemProxy$2(final CursorBrowserResultItemProxy proxy) {
      this$0 = proxy;
   }

   @Override
   public void run() {
      // Runs later through exec. It is skipped when no session is connected.
      if (this$0.mSession != null) {
         this$0.mSession.selectLast();
      }
   }
}
