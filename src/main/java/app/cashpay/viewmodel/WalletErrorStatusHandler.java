/*
 * Turns each Resource it receives into the error value held by a MutableLiveData: an Error
 * resource produces an error built from its AuthError, and any other resource sets the sink to
 * null.
 */
package app.cashpay.viewmodel;

import domain.resource.AuthError;
import domain.resource.Resource;

import errors.ErrorInfo;
import errors.ErrorMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.lifecycle.MutableLiveData;

public final class WalletErrorStatusHandler implements Function1 {
    public final MutableLiveData stateSink;

    public WalletErrorStatusHandler(MutableLiveData stateSink) {
        this.stateSink = stateSink;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        MutableLiveData sink = this.stateSink;
        ErrorMessage error;
        if (resource instanceof Resource.Error) {
            AuthError authError = ((Resource.Error) resource).getType();
            // Message errors are built by ErrorMessages, and every other AuthError by ErrorInfo;
            // both end up in the same ErrorMessage slot.
            if (authError instanceof AuthError.ApiError2.MessageError) {
                error = ErrorMessages.Companion.fromAuthError(authError);
            } else {
                error = ErrorInfo.Companion.from(authError);
            }
        } else {
            // A non-error state clears the sink, so an earlier error does not linger once loading
            // or success arrives.
            error = null;
        }
        // LiveData's setValue must run on the main thread, so invoke has to be called there.
        sink.setValue(error);
        return Unit.INSTANCE;
    }
}
