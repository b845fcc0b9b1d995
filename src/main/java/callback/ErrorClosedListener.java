package callback;

/** The merchant info module's forwarder of the error view's close (no id: the binding has no case for it). */
public final class ErrorClosedListener {
    public final ClickListener.Listener listener;

    public ErrorClosedListener(ClickListener.Listener listener) {
        this.listener = listener;
    }

    public void onClosed() {
    }
}
