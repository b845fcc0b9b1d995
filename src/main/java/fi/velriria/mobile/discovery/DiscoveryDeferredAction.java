/*
 * Does one of two deferred jobs, picked by kind when constructed. With an Applier it asks for fine
 * and coarse location permission, logs any throwable and returns Unit. With a PaymentTypeView it
 * returns that view's child tagged "expandable", or null when there is none.
 */
package fi.velriria.mobile.discovery;

import android.view.View;

import fi.velriria.mobile.merchantinfo.view.paymenttype.PaymentTypeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import launcher.Applier;

import logging.AppLogger;

public final class DiscoveryDeferredAction implements Function0 {
   // 0: launch the location permission request, 1: look up the expandable view
   public final int kind;
   public final Object target;

   /**
    * The fragment argument is not stored; only the permission helper becomes the target.
    */
   public DiscoveryDeferredAction(DiscoveryFragment fragment, Applier permissionHelper) {
      this.kind = 0;
      this.target = permissionHelper;
   }

   public DiscoveryDeferredAction(PaymentTypeView view) {
      this.kind = 1;
      this.target = view;
   }

   @Override
   public Object invoke() {
      switch (kind) {
         case 0: {
            Applier permissionHelper = (Applier) target;
            try {
               permissionHelper.requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
            } catch (Throwable e) {
               AppLogger.instance.e(e, "Failed to launch permission request");
            }
            return Unit.INSTANCE;
         }
         // Every kind other than 0 lands here, so the target must be a PaymentTypeView or the cast
         // throws.
         default: {
            View view = (PaymentTypeView) target;
            return view.findViewWithTag("expandable");
         }
      }
   }
}
