/*
 * Maps each Resource to an error enum and hands it to a k0_2 sink through j: Error resources are
 * translated from their AuthError, and any other resource hands over null.
 */
package app.cashpay.viewmodel;

import domain.resource.AuthError;
import domain.resource.Resource;

import errors.ErrorInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import l7.k0_2;

public final class WalletResultStatusHandler implements Function1 {
    public final k0_2 stateSink;

    public WalletResultStatusHandler(k0_2 stateSink) {
        this.stateSink = stateSink;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        k0_2 sink = this.stateSink;
        Enum error;
        if (resource instanceof Resource.Error) {
            AuthError authError = ((Resource.Error) resource).type;
            // Message errors go through ErrorMessages.fromAuthError and all others through
            // ErrorInfo.fromAuthError; both results are held as an Enum.
            if (authError instanceof AuthError.ApiError2.MessageError) {
                error = ErrorMessages.Companion.fromAuthError(authError);
            } else {
                error = ErrorInfo.Companion.fromAuthError(authError);
            }
        } else {
            // Loading and success states pass null, which replaces any error handed over before.
            error = null;
        }
        sink.j(error);
        return Unit.INSTANCE;
    }
}
