/*
 * Reports a checkbox toggle to the host view's delegate, passing the new checked state.
 */
package app.cashpay.ui;

import android.widget.CompoundButton;

public final class CashAppCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final LandaTroInputView host;

    public CashAppCheckedListener(LandaTroInputView host) {
        this.host = host;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        qf.b_2 delegate = host.delegate;
        // Gives the delegate a lambda that, when invoked, stores isChecked in the input data's a
        // field.
        delegate.a(new UpdateInputDataLambda(isChecked));
    }
}
