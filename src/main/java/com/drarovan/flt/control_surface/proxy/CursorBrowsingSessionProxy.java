/*
 * Gives controller scripts a cursor over the search sessions of one browsing session. The proxy
 * targets the browsing session's current search session, and next/previous/first/last change the
 * browsing session's index. A listener on the browsing session retargets the proxy when its search
 * session changes. Each connect recomputes hasNext/hasPrevious from the target's index, and each
 * disconnect resets them to false. The moves are queued Runnables that re-check mBrowsingSession
 * when they run and keep the index within 0 to count-1.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.extension.controller.api.CursorBrowsingSession;
import com.drarovan.flt.control_surface.values.ComputedBooleanValue;

import unnamed.BrowsingSession;
import unnamed.Checks;
import unnamed.Listener;
import unnamed.SearchSession;
import unnamed.ValueEvent;

public class CursorBrowsingSessionProxy extends GenericBrowsingSessionProxy implements CursorBrowsingSession
{
   /**
    * Null when detached. connectToTarget dereferences it, so targets can only be connected while
    * it is set.
    */
   BrowsingSession mBrowsingSession;
   private final ComputedBooleanValue mCanSelectPrevious;
   /**
    * Both flags start false until a search session is connected.
    */
   private final ComputedBooleanValue mCanSelectNext = new ComputedBooleanValue(this, false);


   /**
    * Kept as one instance, so removeListener can unregister what addListener added.
    */
   private Listener mCurrentSearchSessionListener = new CurrentSearchSessionListener(this);

   protected CursorBrowsingSessionProxy(ControlSurfaceObject parent, BrowserProxy browserProxy,
                                        int sendIndex, int trackNumber) {
      super(parent, browserProxy, sendIndex, trackNumber);
      mCanSelectPrevious = new ComputedBooleanValue(this, false);

   }

   @Override
   public BooleanValue hasNext() {
      return mCanSelectNext;
   }

   @Override
   public BooleanValue hasPrevious() {
      return mCanSelectPrevious;
   }

   @Override
   public void selectPrevious() {
      // Does nothing at index 0 or with no browsing session attached.
      exec(new SelectPreviousAction(this));
   }

   @Override
   public void selectNext() {
      exec(new SelectNextAction(this));
   }

   @Override
   public void selectFirst() {
      exec(new SelectFirstAction(this));
   }

   @Override
   public void selectLast() {
      exec(new SelectLastAction(this));
   }

   @Override
   public void addCanSelectPreviousObserver(BooleanValueChangedCallback callback) {
      deprecated(1, 2, "Use hasPrevious() instead");
      mCanSelectPrevious.addValueObserver(callback);
   }

   @Override
   public void addCanSelectNextObserver(BooleanValueChangedCallback callback) {
      deprecated(1, 2, "Use hasNext() instead");
      mCanSelectNext.addValueObserver(callback);
   }

   public void connectToBrowsingSession(BrowsingSession session) {
      assert Checks.verify(session != null);

      // Set before setTarget, because connectToTarget computes the flags from mBrowsingSession.
      mBrowsingSession = session;
      mBrowsingSession.addListener(mCurrentSearchSessionListener);

      SearchSession targetSession = mBrowsingSession.getSearchSession();
      if (targetSession != null) {
         setTarget(targetSession);
      }

      // The observers connect after the initial target is set.
      connectObservers(mBrowsingSession);
   }

   public void disconnectFromBrowsingSession(BrowsingSession session) {
      assert Checks.verify(session != null);

      // Order: target cleared first, then listener and observers removed, and the field nulled
      // last.
      if (session.getSearchSession() != null) {
         setTarget(null);
      }

      session.removeListener(mCurrentSearchSessionListener);
      disconnectObservers(session);

      mBrowsingSession = null;
   }

   @Override
   protected void connectToTarget(SearchSession newTarget) {
      assert Checks.verify(newTarget != null);
      super.connectToTarget(newTarget);

      // Example: with count 3 and the target at index 2, hasNext is false (2 < 2) and hasPrevious
      // is true (2 > 0).
      mCanSelectNext.setBoolValue(mBrowsingSession.indexOf(newTarget) < mBrowsingSession.getCount() - 1);
      mCanSelectPrevious.setBoolValue(mBrowsingSession.indexOf(newTarget) > 0);
   }

   @Override
   protected void disconnectFromTarget(SearchSession oldTarget) {
      assert Checks.verify(oldTarget != null);

      // Reset before the base disconnect, so no stale true is visible while untargeted.
      mCanSelectNext.setBoolValue(false);
      mCanSelectPrevious.setBoolValue(false);
      super.disconnectFromTarget(oldTarget);
   }

   @Override
   protected void disconnectFromTarget(Object target) {
      // Casts so that the typed overloads run; a target of another type throws ClassCastException.
      disconnectFromTarget((SearchSession) target);
   }

   @Override
   protected void connectToTarget(Object target) {
      connectToTarget((SearchSession) target);
   }

   static class SelectPreviousAction implements Runnable {

      final CursorBrowsingSessionProxy proxy;

      SelectPreviousAction(final CursorBrowsingSessionProxy proxy) {
         this.proxy = proxy;
      }

      @Override
      public void run() {
         if (proxy.mBrowsingSession != null) {
            int index = proxy.mBrowsingSession.getIndex();
            // Example: index 2 moves to 1; index 0 stays at 0.
            if (index > 0) {
               proxy.mBrowsingSession.setIndex(index - 1);
            }
         }
      }
   }

   static class SelectNextAction implements Runnable {
      final CursorBrowsingSessionProxy proxy;

      SelectNextAction(final CursorBrowsingSessionProxy proxy) {
         this.proxy = proxy;
      }

      @Override
      public void run() {
         if (proxy.mBrowsingSession != null) {
            int index = proxy.mBrowsingSession.getIndex();
            // Example: with count 3, index 1 moves to 2 and index 2 stays. With count 0 the bound
            // is -1, so nothing moves.
            if (index < proxy.mBrowsingSession.getCount() - 1) {
               proxy.mBrowsingSession.setIndex(index + 1);
            }
         }
      }
   }

   static class SelectFirstAction implements Runnable {
      final CursorBrowsingSessionProxy proxy;

      SelectFirstAction(final CursorBrowsingSessionProxy proxy) {
         this.proxy = proxy;
      }

      @Override
      public void run() {
         // The count > 0 guard keeps setIndex from running on an empty browsing session.
         if (proxy.mBrowsingSession != null && proxy.mBrowsingSession.getCount() > 0) {
            proxy.mBrowsingSession.setIndex(0);
         }
      }
   }

   static class SelectLastAction implements Runnable {
      final CursorBrowsingSessionProxy proxy;

      SelectLastAction(final CursorBrowsingSessionProxy proxy) {
         this.proxy = proxy;
      }

      @Override
      public void run() {
         if (proxy.mBrowsingSession != null && proxy.mBrowsingSession.getCount() > 0) {
            // The guard above means count-1 is at least 0 here, so setIndex never gets -1.
            proxy.mBrowsingSession.setIndex(proxy.mBrowsingSession.getCount() - 1);
         }
      }
   }

   /**
    * Registered on the browsing session. Each event value is cast to SearchSession and passed to
    * setTarget, which drives connect/disconnect and the flag updates.
    */
   static class CurrentSearchSessionListener implements Listener {
      final CursorBrowsingSessionProxy proxy;

      CurrentSearchSessionListener(final CursorBrowsingSessionProxy proxy) {
         this.proxy = proxy;
      }

      public void eventOccurred(final ValueEvent event) {
         final SearchSession session = (SearchSession) event.getValue();
         proxy.setTarget(session);
      }

      @Override
      public void eventOccurred(final Object event) {
         // A non-ValueEvent throws ClassCastException here.
         eventOccurred((ValueEvent) event);
      }
   }
}
