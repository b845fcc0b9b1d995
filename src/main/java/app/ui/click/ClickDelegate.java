package app.ui.click;

import android.view.View;

import databinding.flow.ComponentHolder;

public final class ClickDelegate implements View.OnClickListener {
    public final ComponentHolder delegate;

    public interface ClickCallback {
        void onIndexSelected(int index);
    }

    public ClickDelegate(ClickCallback clickCallback) {
        // The callback is cast to ComponentHolder, so any other ClickCallback implementation fails
        // here with ClassCastException.
        this.delegate = (ComponentHolder) clickCallback;
    }

    /**
     * Every click reports index 1, whichever view was clicked.
     */
    @Override
    public final void onClick(View view) {
        ((ClickCallback) this.delegate).onIndexSelected(1);
    }
}
