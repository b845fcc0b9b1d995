package callback;

import android.view.View;

/** The merchant info module's data-binding click forwarder: a click hands its id to the binding. */
public final class ClickListener implements View.OnClickListener {
    public final Listener listener;
    public final int sourceId;

    public ClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener._internalCallbackOnClick(sourceId);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId);
    }
}
