package errorview;

import callback.ErrorClosedListener;
import fi.velriria.mobile.common.view.error.ErrorView;

/** Hands the error view's close on to the binding's forwarder. */
public final class ErrorViewClosedListener implements ErrorView.ErrorViewClosedListener {
    public final ErrorClosedListener listener;

    public ErrorViewClosedListener(ErrorClosedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClosed() {
        listener.onClosed();
    }
}
