package callback;

import fi.velriria.mobile.merchantinfo.view.paymenttype.PaymentTypeView;

/** The merchant info module's forwarder of a payment type's expansion to its binding. */
public final class PaymentTypeExpansionListener implements PaymentTypeView.OnExpansionListener {
    public final ClickListener.Listener listener;
    public final int sourceId;

    public PaymentTypeExpansionListener(ClickListener.Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onExpansionChanged(boolean expanded) {
        listener._internalCallbackOnClick(sourceId);
    }
}
