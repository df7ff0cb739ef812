package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.extension.controller.api.CursorBrowsingSession;
import com.drarovan.flt.control_surface.values.ComputedBooleanValue;

import unnamed.BrowsingSession;
import unnamed.Checks;
import unnamed.Listener;
import unnamed.SearchSession;

/**
 * Cursor over the search sessions of one browsing session. Its target is the browsing session's
 * current search session, and hasNext and hasPrevious reflect where that target sits in the list.
 */
public class CursorBrowsingSessionProxy extends GenericBrowsingSessionProxy implements CursorBrowsingSession
{
   BrowsingSession mBrowsingSession;
   private final ComputedBooleanValue mCanSelectPrevious;
   private final ComputedBooleanValue mCanSelectNext = new ComputedBooleanValue(this, false);


   /**
    * Retargets this proxy whenever the browsing session reports a different current search
    * session.
    */
   private Listener mCurrentSearchSessionListener = new CursorBrowsingSessionProxy$5(this);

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
      exec(new CursorBrowsingSessionProxy$1(this));
   }

   @Override
   public void selectNext() {
      exec(new CursorBrowsingSessionProxy$2(this));
   }

   @Override
   public void selectFirst() {
      exec(new CursorBrowsingSessionProxy$3(this));
   }

   @Override
   public void selectLast() {
      exec(new CursorBrowsingSessionProxy$4(this));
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

      // The field must be assigned before setTarget, because connectToTarget reads it to compute
      // the navigation flags.
      mBrowsingSession = session;
      mBrowsingSession.addListener(mCurrentSearchSessionListener);

      SearchSession targetSession = mBrowsingSession.getSearchSession();
      if (targetSession != null) {
         setTarget(targetSession);
      }

      connectObservers(mBrowsingSession);
   }

   public void disconnectFromBrowsingSession(BrowsingSession session) {
      assert Checks.verify(session != null);

      // The target is cleared while mBrowsingSession is still set, and that reference is dropped
      // only afterwards.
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

      // Example: with count 3, index 0 gives next true and previous false, index 1 gives both
      // true, and index 2 gives next false and previous true.
      mCanSelectNext.setBoolValue(mBrowsingSession.indexOf(newTarget) < mBrowsingSession.getCount() - 1);
      mCanSelectPrevious.setBoolValue(mBrowsingSession.indexOf(newTarget) > 0);
   }

   @Override
   protected void disconnectFromTarget(SearchSession oldTarget) {
      assert Checks.verify(oldTarget != null);

      // Both flags drop to false before the superclass disconnects, so observers never see
      // navigation offered without a target.
      mCanSelectNext.setBoolValue(false);
      mCanSelectPrevious.setBoolValue(false);
      super.disconnectFromTarget(oldTarget);
   }

   /**
    * The Object overloads narrow to SearchSession; any other type throws ClassCastException.
    */
   @Override
   protected void disconnectFromTarget(Object target) {
      disconnectFromTarget((SearchSession) target);
   }

   @Override
   protected void connectToTarget(Object target) {
      connectToTarget((SearchSession) target);
   }
}
