package com.drarovan.flt.control_surface.proxy;

class CursorBrowsingSessionProxy$2 implements Runnable {
   final CursorBrowsingSessionProxy this$0;

   CursorBrowsingSessionProxy$2(final CursorBrowsingSessionProxy proxy) {
      this$0 = proxy;
   }

   @Override
   public void run() {
      if (this$0.mBrowsingSession != null) {
         int index = this$0.mBrowsingSession.getIndex();
         // Steps forward one session. The index stops at count - 1; for example, with count 4 it
         // never passes 3.
         if (index < this$0.mBrowsingSession.getCount() - 1) {
            this$0.mBrowsingSession.setIndex(index + 1);
         }
      }
   }
}
