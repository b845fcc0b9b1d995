package app.ui.click;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class ClickDelegate implements View.OnClickListener {
    public final ViewDataBinding delegate;

    public interface ClickCallback {
        void onIndexSelected(int index);
    }

    public ClickDelegate(ClickCallback clickCallback) {
        // The callback is cast to a binding (ViewDataBinding), so any other ClickCallback implementation fails
        // here with ClassCastException.
        this.delegate = (ViewDataBinding) clickCallback;
    }

    /**
     * Every click reports index 1, whichever view was clicked.
     */
    @Override
    public final void onClick(View view) {
        ((ClickCallback) this.delegate).onIndexSelected(1);
    }
}
