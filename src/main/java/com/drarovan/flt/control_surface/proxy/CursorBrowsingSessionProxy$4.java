package com.drarovan.flt.control_surface.proxy;

class CursorBrowsingSessionProxy$4 implements Runnable {
   final CursorBrowsingSessionProxy this$0;

   CursorBrowsingSessionProxy$4(final CursorBrowsingSessionProxy proxy) {
      this$0 = proxy;
   }

   @Override
   public void run() {
      // Jumps to the last index, so count 5 selects 4. An empty list is skipped, so setIndex(-1)
      // is never called.
      if (this$0.mBrowsingSession != null && this$0.mBrowsingSession.getCount() > 0) {
         this$0.mBrowsingSession.setIndex(this$0.mBrowsingSession.getCount() - 1);
      }
   }
}
