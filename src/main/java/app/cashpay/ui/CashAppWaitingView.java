/*
 * Centred horizontal LinearLayout that inflates a waiting layout and fails at construction unless
 * its progress bar and description text view both exist. It keeps the description in a binding,
 * a(...) later styles binding.b, and b() does nothing.
 */
package app.cashpay.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import fi.eventbrokers.sporttipassimobile.R;

import g0.w0_2;

import l7.y_2;

import lk.i_2;

public final class CashAppWaitingView extends LinearLayout implements i_2 {
    public final of.c binding;

    public CashAppWaitingView(Context context) {
        super(context, null, 0);
        LayoutInflater.from(context).inflate(R.layout.cash_app_pay_waiting_view, this);
        // missingId tracks which view is being checked, so the exception names the first required
        // view that is absent: the progress bar first, then the description.
        int missingId = R.id.progressBar_paymentInProgress;
        if ((ProgressBar) ViewBindings.findChildViewById(this, R.id.progressBar_paymentInProgress) != null) {
            missingId = R.id.textView_paymentInProgress_description;
            TextView description = (TextView) ViewBindings.findChildViewById(this, R.id.textView_paymentInProgress_description);
            if (description != null) {
                binding = new of.c(this, description);
                // 0 is LinearLayout.HORIZONTAL, and 17 is Gravity.CENTER (CENTER_VERTICAL 16
                // combined with CENTER_HORIZONTAL 1).
                setOrientation(0);
                setGravity(17);
                // getDimension returns pixels as a float, and the cast truncates, so 16.5 becomes
                // 16; the same margin is used on all four sides.
                int margin = (int) getResources().getDimension(R.dimen.standard_margin);
                setPadding(margin, margin, margin, margin);
                return;
            }
        }
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void a(yf.b_2 delegate, y_2 scope, Context context) {
        // Applies the waiting-description text style to binding.b, resolved against the context
        // that is passed in.
        w0_2.f(binding.b, R.style.AdyenCheckout_LandaTro_WaitingDescriptionTextView, context, false);
    }

    @Override
    public final void b() {}

    @Override
    public View getView() {
        return this;
    }
}
