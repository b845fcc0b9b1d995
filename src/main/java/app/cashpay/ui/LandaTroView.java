/*
 * View that inflates the pay-button layout, refuses to construct without its CashAppPayButton, and
 * sends click listeners to binding.b; setText has no effect.
 */
package app.cashpay.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBindings;

import app.cash.paykit.core.ui.CashAppPayButton;

import fi.eventbrokers.sporttipassimobile.R;

import nk.i0_2;

public final class LandaTroView extends i0_2 {
    public final of.a_2 binding;

    public LandaTroView(Context context) {
        super(context, null, 0);
        LayoutInflater.from(context).inflate(R.layout.cash_app_pay_button_view, this);
        CashAppPayButton button = (CashAppPayButton) ViewBindings.findChildViewById(this, R.id.payButton);
        // A layout that lacks payButton makes construction throw a NullPointerException that names
        // the resource, so the binding is never built with a null button.
        if (button == null) {
            String resourceName = getResources().getResourceName(R.id.payButton);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = new of.a_2(this, button);
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        // The listener is registered on binding.b, not on this container view.
        binding.b.setOnClickListener(listener);
    }

    @Override
    public void setText(String text) {}
}
