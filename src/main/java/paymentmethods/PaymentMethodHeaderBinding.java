/*
 * Binds a LinearLayout header to its action and title TextViews by looking up two resource ids
 * under a given view. It fails fast with a NullPointerException that names the first id not found.
 */
package paymentmethods;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import fi.eventbrokers.sporttipassimobile.R;

import view.ViewBinding;
import view.ViewBindings;

public final class PaymentMethodHeaderBinding implements ViewBinding {
    public final TextView actionView;

    public final TextView titleView;

    public final LinearLayout root;

    /**
     * The first TextView becomes actionView and the second becomes titleView; bind passes them in
     * that order.
     */
    public PaymentMethodHeaderBinding(LinearLayout linearLayout,
            TextView textView, TextView textView2) {

        this.root = linearLayout;
        this.actionView = textView;
        this.titleView = textView2;
    }

    public static PaymentMethodHeaderBinding bind(View view) {
        // The variable i always holds the id currently being looked up. When a lookup fails, the
        // error message reports exactly that id.
        int i = R.id.payment_method_header_action;
        TextView headerActionTextView = ViewBindings.findChildViewById(view, i);
        if (headerActionTextView != null) {
            i = R.id.payment_method_header_title;
            TextView paymentMethodHeaderTitleView = ViewBindings.findChildViewById(view, i);
            if (paymentMethodHeaderTitleView != null) {
                return new PaymentMethodHeaderBinding(
                        (LinearLayout) view,
                        headerActionTextView,
                        paymentMethodHeaderTitleView
                );
            }
        }

        // Reached only when a lookup returned null. For example, if the action view is found but
        // the title is not, i holds the title id here.
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(view.getResources().getResourceName(i))
        );
    }

    public final View getRoot() {
        return this.root;
    }
}
