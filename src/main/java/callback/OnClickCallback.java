package callback;

import android.view.View;

/**
 * A data binding's click listener: a click on a bound view is handed to the binding's listener
 * with the id the binding gave that view.
 */
public final class OnClickCallback implements View.OnClickListener {
    public final Listener listener;
    public final int sourceId;

    public OnClickCallback(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onCallbackClick(sourceId);
    }

    public interface Listener {
        void onCallbackClick(int sourceId);
    }
}
