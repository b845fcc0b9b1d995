/*
 * Holds a CashAppWaitingView root and a TextView inside it. Only the waiting view is returned by
 * getRoot; the text is reached through textView.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import app.cashpay.ui.CashAppWaitingView;
import view.ViewBinding;

public final class TextViewBinding implements ViewBinding {
    public final CashAppWaitingView rootView;

    public final TextView textView;

    public TextViewBinding(
            CashAppWaitingView rootView,
            TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
