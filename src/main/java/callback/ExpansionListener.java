package callback;

import fi.velriria.mobile.common.view.paymentmethod.PaymentMethodView;

/** The merchant info module's forwarder of a payment method's expansion to its binding. */
public final class ExpansionListener implements PaymentMethodView.OnExpansionListener {
    public final ClickListener.Listener listener;
    public final int sourceId;

    public ExpansionListener(ClickListener.Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onExpansionChanged(boolean expanded) {
        listener._internalCallbackOnClick(sourceId);
    }
}
