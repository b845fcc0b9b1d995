package app.payment.error;

import android.view.View;

/** The external payment screen's data-binding click forwarder: a click hands its id to the binding. */
public final class ExternalPaymentClickListener implements View.OnClickListener {
    public final Handler handler;
    public final int sourceId;

    public ExternalPaymentClickListener(Handler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        handler.onClick(sourceId);
    }

    public interface Handler {
        void onClick(int sourceId);
    }
}
