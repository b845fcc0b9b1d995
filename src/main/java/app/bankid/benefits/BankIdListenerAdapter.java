/*
 * Forwards each listener event to the holder's view model: result, cancel and error go to it as a
 * BankIdCallback, while disposal makes it navigate home. The view model is fetched from the holder
 * again on every call and never stored here.
 */
package app.bankid.benefits;

public final class BankIdListenerAdapter implements BankIdListener<Object> {
    public final BenefitLinkingFragment<?, ?> holder;

    public BankIdListenerAdapter(BenefitLinkingFragment<?, ?> holder) {
        this.holder = holder;
    }

    @Override
    public final void onResponse(Object response) {
        ((BankIdCallback) this.holder.provideViewModel()).onResponse(response);
    }

    @Override
    public final void onCancel() {
        ((BankIdCallback) this.holder.provideViewModel()).onCancel();
    }

    @Override
    public final void onError() {
        ((BankIdCallback) this.holder.provideViewModel()).onError();
    }

    @Override
    public final void onDispose() {
        // Disposal calls navigateHome instead of any callback method.
        this.holder.provideViewModel().navigateHome();
    }
}
