package com.drarovan.flt.control_surface.proxy;

import unnamed.BrowserResultItem;
import unnamed.Listener;
import unnamed.ValueEvent;

class CursorBrowserResultItemProxy$3 implements Listener {
   final CursorBrowserResultItemProxy this$0;

   CursorBrowserResultItemProxy$3(final CursorBrowserResultItemProxy proxy) {
      this$0 = proxy;
   }

   /**
    * The event value is the session's new current item, and it becomes this proxy's target
    * unchanged.
    */
   public void eventOccurred(final ValueEvent event) {
      final BrowserResultItem item = (BrowserResultItem) event.getValue();
      this$0.setTarget(item);
   }

   @Override
   public void eventOccurred(final Object event) {
      // Any event that is not a ValueEvent throws ClassCastException here.
      eventOccurred((ValueEvent) event);
   }
}
