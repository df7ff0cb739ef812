package com.drarovan.flt.control_surface.proxy;

class CursorBrowsingSessionProxy$1 implements Runnable {

   final CursorBrowsingSessionProxy this$0;

   CursorBrowsingSessionProxy$1(final CursorBrowsingSessionProxy proxy) {
      this$0 = proxy;
   }

   @Override
   public void run() {
      if (this$0.mBrowsingSession != null) {
         int index = this$0.mBrowsingSession.getIndex();
         // Steps back one session. At index 0 nothing changes, so the index never goes below 0.
         if (index > 0) {
            this$0.mBrowsingSession.setIndex(index - 1);
         }
      }
   }
}
