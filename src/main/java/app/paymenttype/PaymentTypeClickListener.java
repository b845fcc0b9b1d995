/*
 * Click listener that calls the static PaymentTypeView.expanded with the view it was built with.
 * The view passed to onClick is ignored.
 */
package app.paymenttype;

import android.view.View;

import fi.velriria.mobile.merchantinfo.view.paymenttype.PaymentTypeView;

public final class PaymentTypeClickListener implements View.OnClickListener {
    public final PaymentTypeView view;

    public PaymentTypeClickListener(PaymentTypeView view) {
        this.view = view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view2) {
        PaymentTypeView.expanded(this.view);
    }
}
