package callbacks;

import android.view.View;

/**
 * The click listener the partner account screen's binding gives its buttons: each click goes to
 * the binding with the button's source id.
 */
public final class FinnairClickListener implements View.OnClickListener {

    public interface FinnairClickHandler {
        void onClick(int sourceId);
    }

    public final FinnairClickHandler handler;
    public final int sourceId;

    public FinnairClickListener(final FinnairClickHandler handler, final int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(final View view) {
        handler.onClick(sourceId);
    }
}
