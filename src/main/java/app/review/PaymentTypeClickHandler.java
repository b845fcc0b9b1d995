/*
 * Adapter that casts its single untyped field differently for each callback: a failure is
 * forwarded to a ReviewFailureHandler, and a click is forwarded to a PaymentTypeView's
 * performClick.
 */
package app.review;

import android.view.View;

import com.google.android.gms.tasks.OnFailureListener;

import fi.velriria.mobile.merchantinfo.view.paymenttype.PaymentTypeView;

import ui.ViewClickListener;

public final class PaymentTypeClickHandler implements OnFailureListener, ViewClickListener {
    /**
     * Whichever callback runs casts this object to its own type, so an object of the other type
     * fails with ClassCastException.
     */
    public final Object view;

    public PaymentTypeClickHandler(Object view) {
        this.view = view;
    }

    @Override
    public void onFailure(Exception e) {
        ((ReviewFailureHandler) view).invoke(e);
    }

    @Override
    public boolean onClick(View view) {
        return ((PaymentTypeView) this.view).performClick();
    }
}
