/*
 * Pairs two TextViews. The root is itself a TextView, so getRoot returns a text view and the
 * second one is held in secondView.
 */
package paymentmethods;

import android.view.View;
import android.widget.TextView;

import view.ViewBinding;

public final class TextPairBinding implements ViewBinding {
    public final TextView rootView;

    public final TextView secondView;

    public TextPairBinding(
            TextView rootView,
            TextView secondView) {
        this.rootView = rootView;
        this.secondView = secondView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
