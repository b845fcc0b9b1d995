/*
 * Pairs a LinearLayout root with the RecyclerView it contains. getRoot returns the layout, and the
 * list itself is reached through recyclerView.
 */
package paymentmethods;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import view.ViewBinding;

public final class RecyclerViewBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final RecyclerView recyclerView;

    public RecyclerViewBinding(
            LinearLayout rootView,
            RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
