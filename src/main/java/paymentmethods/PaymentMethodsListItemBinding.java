/*
 * Inflates the payment_methods_list_item layout and binds its logo image and three text views. The
 * inflated root must be a LinearLayout. Lookups run in a fixed order: logo, amount, detail, title.
 * The first one that returns null stops the chain and causes a NullPointerException naming that
 * id.
 */
package paymentmethods;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.adyen.checkout.ui.core.internal.ui.view.RoundCornerImageView;

import fi.eventbrokers.sporttipassimobile.R;

import view.ViewBinding;
import view.ViewBindings;

public final class PaymentMethodsListItemBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final AppCompatTextView amountView;

    public final AppCompatTextView detailView;

    public final RoundCornerImageView logoView;

    public final AppCompatTextView titleView;

    /**
     * Parameter order (root, logo, amount, detail, title) differs from field declaration order.
     * inflate passes the arguments in the order listed here.
     */
    public PaymentMethodsListItemBinding(
            LinearLayout rootView,
            RoundCornerImageView logoView,
            AppCompatTextView amountView,
            AppCompatTextView detailView,
            AppCompatTextView titleView) {
        this.rootView = rootView;
        this.logoView = logoView;
        this.amountView = amountView;
        this.detailView = detailView;
        this.titleView = titleView;
    }

    public static PaymentMethodsListItemBinding inflate(
            LayoutInflater inflater,
            ViewGroup root) {
        // attachToRoot is false, so the item is not added to the parent; the parent only supplies
        // layout parameters. This suits a list adapter that attaches the view later.
        View rootView = inflater.inflate(R.layout.payment_methods_list_item, root, false);

        // id is reassigned before each lookup, so after a failure it still names the view that was
        // not found.
        int id = R.id.imageView_logo;
        RoundCornerImageView logoView = ViewBindings.findChildViewById(rootView, id);
        if (logoView != null) {
            id = R.id.textView_amount;
            AppCompatTextView amountView = ViewBindings.findChildViewById(rootView, id);
            if (amountView != null) {
                id = R.id.textView_detail;
                AppCompatTextView detailView = ViewBindings.findChildViewById(rootView, id);
                if (detailView != null) {
                    id = R.id.textView_title;
                    AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
                    if (titleView != null) {
                        // The cast runs only after all four children are found. If the layout's
                        // top element is not a LinearLayout, it throws ClassCastException instead.
                        return new PaymentMethodsListItemBinding(
                                (LinearLayout) rootView,
                                logoView,
                                amountView,
                                detailView,
                                titleView
                        );
                    }
                }
            }
        }

        // For example, if logo and amount are found but detail is not, id equals
        // R.id.textView_detail and the message names it.
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(id))
        );
    }

    /**
     * Returns the inflated top-level view, which is the one a list adapter should attach.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
