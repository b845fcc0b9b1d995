package app.bankid.benefits;

/**
 * BankIdListenerAdapter casts the fragment's view model to this type to pass on each outcome.
 */
public interface BankIdCallback<TCompleteResult> {
    void onResponse(TCompleteResult response);

    void onCancel();

    void onError();
}
