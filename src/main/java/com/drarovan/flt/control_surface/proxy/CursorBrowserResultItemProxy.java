/*
 * Gives controller scripts a cursor over the current item of one attached search session, and
 * tells them whether a next or previous item exists. Call connectToSearchSession before
 * disconnectFromSearchSession. While a session is attached, its listener retargets the proxy
 * whenever the current item changes. Each time a target connects, the hasNext/hasPrevious values
 * are refreshed from the session and every sibling bank created so far is scrolled to the new
 * item. Selection requests are queued through exec or execWithTime, and they act on whatever
 * session is attached when they run.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.extension.controller.api.BrowserResultsItemBank;
import com.drarovan.extension.controller.api.CursorBrowserResultItem;
import com.drarovan.flt.control_surface.values.ComputedBooleanValue;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import unnamed.BrowserResultItem;
import unnamed.Checks;
import unnamed.Listener;
import unnamed.ProxyTarget;
import unnamed.SearchSession;
import unnamed.ValueEvent;

public class CursorBrowserResultItemProxy extends BrowserResultsItemProxy implements CursorBrowserResultItem
{
   /**
    * Null while no session is attached. connectToTarget reads it with no null check, so a target
    * can only be connected while a session is attached.
    */
   SearchSession mSession;
   /**
    * Caches banks under the int passed to createSiblingsBank, so two calls with the same int
    * return one shared bank.
    */
   private Map mItemBankMap = new HashMap();

   private final ComputedBooleanValue mCanSelectPrevious;
   private final ComputedBooleanValue mCanSelectNext;

   /**
    * Created once and kept, so that removeListener gets the same instance that addListener
    * registered.
    */
   private Listener mCursorResultListener = new CurrentItemListener(this);

   public CursorBrowserResultItemProxy(BrowserResultsColumnProxy column) {
      super(column);

      // Both stay false until a target is connected.
      mCanSelectNext = new ComputedBooleanValue(this, false);
      mCanSelectPrevious = new ComputedBooleanValue(this, false);
   }

   @Override
   public BrowserResultsColumnProxy getColumn() {
      return super.getColumn();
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
   public BrowserResultsItemBank createSiblingsBank(int i) {
      // The int is boxed to Integer, so containsKey, get and put match keys by value.
      if (mItemBankMap.containsKey(i)) {
         return (BrowserResultsItemBank) mItemBankMap.get(i);
      }

      // New banks are also scrolled by connectToTarget. A bank created while a target is already
      // connected is not scrolled until the next retarget.
      BrowserResultsItemBankProxy newBank = getColumn().createItemBank(i);
      mItemBankMap.put(i, newBank);
      return newBank;
   }

   @Override
   public void selectPrevious() {
      assert Checks.check(isControlSurfaceThread());
      // The lambda is queued, and doSelectNextOrPrevious asserts that it runs on the document
      // thread.
      execWithTime(() -> doSelectNextOrPrevious(false));
   }

   @Override
   public void selectNext() {
      assert Checks.check(isControlSurfaceThread());
      execWithTime(() -> doSelectNextOrPrevious(true));
   }

   private void doSelectNextOrPrevious(boolean selectNext) {
      assert Checks.check(isDocumentThread());

      // The session may have been detached between queueing and running, and then the request does
      // nothing.
      if (mSession != null) {
         if (selectNext) {
            mSession.selectNext();
         } else {
            mSession.selectPrevious();
         }
      }
   }

   /**
    * Select the first item in the list
    */
   @Override
   public void selectFirst() {
      // The action re-reads mSession when it runs, not when it is queued.
      exec(new SelectFirstAction(this));
   }

   @Override
   public void selectLast() {
      exec(new SelectLastAction(this));
   }

   @Override
   public void addCanSelectPreviousObserver(BooleanValueChangedCallback callback) {
      deprecated(1, 2, "Use hasPrevious() instead");
      // This is the same value hasPrevious() returns, so old-style observers see the same updates.
      mCanSelectPrevious.addValueObserver(callback);
   }

   @Override
   public void addCanSelectNextObserver(BooleanValueChangedCallback callback) {
      deprecated(1, 2, "Use hasNext() instead");
      mCanSelectNext.addValueObserver(callback);
   }

   public void connectToSearchSession(SearchSession session) {
      // Only one session at a time: detach the current one before attaching another.
      assert Checks.check(session != null);
      assert Checks.check(mSession == null);

      // Must be assigned before setTarget, because connectToTarget reads
      // hasNextItem/hasPreviousItem from mSession.
      mSession = session;
      mSession.addListener(mCursorResultListener);


      // With no current item the proxy stays untargeted and both flags stay false until the
      // listener reports one.
      BrowserResultItem currentItem = session.getCurrentItem();
      if (currentItem != null) {
         setTarget(currentItem);
      }

      connectObservers(session);
   }

   public void disconnectFromSearchSession(SearchSession session) {
      assert Checks.check(session != null);
      assert Checks.check(session == mSession);

      // Tear-down runs in reverse of connect: observers, then target, then listener; mSession is
      // cleared last.
      disconnectObservers(session);
      if (session.getCurrentItem() != null) {
         setTarget(null);
      }
      session.removeListener(mCursorResultListener);

      mSession = null;

   }

   @Override
   protected void connectToTarget(BrowserResultItem target) {
      super.connectToTarget(target);
      // The flags come from the session's own cursor state, not from the item.
      mCanSelectNext.setBoolValue(mSession.hasNextItem());
      mCanSelectPrevious.setBoolValue(mSession.hasPreviousItem());

      // Keeps each cached sibling bank scrolled to the item the cursor now points at.
      Iterator iterator = mItemBankMap.values().iterator();
      while (iterator.hasNext()) {
         ((BrowserResultsItemBankProxy) iterator.next()).scrollToItem(target);
      }
   }

   @Override
   protected void disconnectFromTarget(BrowserResultItem target) {
      // Cleared before the base disconnect, so observers see false whenever no item is connected.
      mCanSelectNext.setBoolValue(false);
      mCanSelectPrevious.setBoolValue(false);
      super.disconnectFromTarget(target);
   }

   @Override
   protected void disconnectFromTarget(ProxyTarget target) {
      // These bridging overloads cast so that the typed overload runs; a target of any other type
      // throws ClassCastException.
      disconnectFromTarget((BrowserResultItem) target);
   }

   @Override
   protected void connectToTarget(ProxyTarget target) {
      connectToTarget((BrowserResultItem) target);
   }

   @Override
   protected void disconnectFromTarget(Object target) {
      disconnectFromTarget((BrowserResultItem) target);
   }

   @Override
   protected void connectToTarget(Object target) {
      connectToTarget((BrowserResultItem) target);
   }

   /**
    * Select the first item in the list
    */
   static class SelectFirstAction implements Runnable {
      final CursorBrowserResultItemProxy proxy;

      SelectFirstAction(final CursorBrowserResultItemProxy proxy) {
         this.proxy = proxy;
      }

      @Override
      public void run() {
         // Checks at run time, because the session may have been detached after the action was
         // queued.
         if (proxy.mSession != null) {
            proxy.mSession.selectFirst();
         }
      }
   }

   /**
    * Moves the attached session to its last item when run, and does nothing if no session is
    * attached.
    */
   static class SelectLastAction implements Runnable {
      final CursorBrowserResultItemProxy proxy;

      SelectLastAction(final CursorBrowserResultItemProxy proxy) {
         this.proxy = proxy;
      }

      @Override
      public void run() {
         if (proxy.mSession != null) {
            proxy.mSession.selectLast();
         }
      }
   }

   /**
    * Registered on the attached session. Each event value is cast to BrowserResultItem and passed
    * to setTarget, which drives connectToTarget/disconnectFromTarget.
    */
   static class CurrentItemListener implements Listener {
      final CursorBrowserResultItemProxy proxy;

      CurrentItemListener(final CursorBrowserResultItemProxy proxy) {
         this.proxy = proxy;
      }

      public void eventOccurred(final ValueEvent event) {
         final BrowserResultItem item = (BrowserResultItem) event.getValue();
         proxy.setTarget(item);
      }

      @Override
      public void eventOccurred(final Object event) {
         // Entry point from the untyped interface; a non-ValueEvent throws ClassCastException.
         eventOccurred((ValueEvent) event);
      }
   }
}
