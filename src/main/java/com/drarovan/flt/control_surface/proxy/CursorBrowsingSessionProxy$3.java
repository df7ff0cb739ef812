package com.drarovan.flt.control_surface.proxy;

class CursorBrowsingSessionProxy$3 implements Runnable {
   final CursorBrowsingSessionProxy this$0;

   CursorBrowsingSessionProxy$3(final CursorBrowsingSessionProxy proxy) {
      this$0 = proxy;
   }

   @Override
   public void run() {
      // Jumps to index 0. With an empty session list or no browsing session, the index is left
      // untouched.
      if (this$0.mBrowsingSession != null && this$0.mBrowsingSession.getCount() > 0) {
         this$0.mBrowsingSession.setIndex(0);
      }
   }
}
