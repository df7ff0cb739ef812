package com.drarovan.flt.control_surface.proxy;

import unnamed.Listener;
import unnamed.SearchSession;
import unnamed.ValueEvent;

class CursorBrowsingSessionProxy$5 implements Listener {
   final CursorBrowsingSessionProxy this$0;

   CursorBrowsingSessionProxy$5(final CursorBrowsingSessionProxy proxy) {
      this$0 = proxy;
   }

   /**
    * The event value is the new current search session, and it becomes this proxy's target.
    */
   public void eventOccurred(final ValueEvent event) {
      final SearchSession session = (SearchSession) event.getValue();
      this$0.setTarget(session);
   }

   @Override
   public void eventOccurred(final Object event) {
      // Any event that is not a ValueEvent throws ClassCastException here.
      eventOccurred((ValueEvent) event);
   }
}
