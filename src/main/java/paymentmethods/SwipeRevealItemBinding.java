/*
 * Binds a swipe-to-reveal list row: the root AdyenSwipeToRevealLayout plus a logo, an underlay
 * FrameLayout and three text views. bind looks children up under the given view in a fixed order
 * and throws a NullPointerException naming the first id that is missing. The root view is stored
 * in two fields, so rootView and swipeRevealLayout refer to the same object whenever bind builds
 * the instance.
 */
package paymentmethods;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.adyen.checkout.ui.core.internal.ui.view.AdyenSwipeToRevealLayout;
import com.adyen.checkout.ui.core.internal.ui.view.RoundCornerImageView;

import fi.eventbrokers.sporttipassimobile.R;

import view.ViewBinding;
import view.ViewBindings;

public final class SwipeRevealItemBinding implements ViewBinding {

    public final AppCompatTextView amountView;

    public final AppCompatTextView detailView;

    public final RoundCornerImageView logoView;

    public final AppCompatTextView titleView;

    public final FrameLayout underlayButton;

    /**
     * Returned by getRoot. When built by bind, this is the same object as swipeRevealLayout.
     */
    public final AdyenSwipeToRevealLayout rootView;

    /**
     * When built by bind, this is the root view itself rather than a separately found child.
     */
    public final AdyenSwipeToRevealLayout swipeRevealLayout;

    /**
     * Takes the root and the swipe layout as separate arguments, although bind passes the same
     * object for both.
     */
    public SwipeRevealItemBinding(
            AdyenSwipeToRevealLayout rootView,
            RoundCornerImageView logoView,
            FrameLayout underlayButton,
            AdyenSwipeToRevealLayout swipeRevealLayout,
            AppCompatTextView amountView,
            AppCompatTextView detailView,
            AppCompatTextView titleView) {
        this.rootView = rootView;
        this.logoView = logoView;
        this.underlayButton = underlayButton;
        this.swipeRevealLayout = swipeRevealLayout;
        this.amountView = amountView;
        this.detailView = detailView;
        this.titleView = titleView;
    }

    /**
     * Expects view to be the row's own AdyenSwipeToRevealLayout, because it is cast rather than
     * searched for.
     */
    public static SwipeRevealItemBinding bind(View view) {
        // id tracks the lookup in progress so the final exception names the exact missing view.
        int id = R.id.imageView_logo;
        RoundCornerImageView logoView = ViewBindings.findChildViewById(view, id);
        if (logoView != null) {
            id = R.id.payment_method_item_underlay_button;
            FrameLayout underlayButton = ViewBindings.findChildViewById(view, id);
            if (underlayButton != null) {
                // The cast comes after the logo and underlay are found but before the text views.
                // A view of another type fails here with ClassCastException even if the text views
                // exist.
                AdyenSwipeToRevealLayout swipeRevealLayout = (AdyenSwipeToRevealLayout) view;
                id = R.id.textView_amount;
                AppCompatTextView amountView = ViewBindings.findChildViewById(view, id);
                if (amountView != null) {
                    id = R.id.textView_detail;
                    AppCompatTextView detailView = ViewBindings.findChildViewById(view, id);
                    if (detailView != null) {
                        id = R.id.textView_title;
                        AppCompatTextView titleView = ViewBindings.findChildViewById(view, id);
                        if (titleView != null) {
                            // swipeRevealLayout fills both the rootView and swipeRevealLayout
                            // slots.
                            return new SwipeRevealItemBinding(
                                    swipeRevealLayout,
                                    logoView,
                                    underlayButton,
                                    swipeRevealLayout,
                                    amountView,
                                    detailView,
                                    titleView
                            );
                        }
                    }
                }
            }
        }

        // For example, if only textView_title is missing, id holds R.id.textView_title here and
        // the message names it.
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(view.getResources().getResourceName(id))
        );
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
