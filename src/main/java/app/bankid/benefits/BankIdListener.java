/*
 * Listener for a request's result, cancel or error, extending BaseListener.
 */
package app.bankid.benefits;

import listener.BaseListener;

public interface BankIdListener<VerifyResponse> extends BaseListener {
    void onResponse(VerifyResponse response);

    void onCancel();

    void onError();
}
