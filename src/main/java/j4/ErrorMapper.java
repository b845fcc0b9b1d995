package j4;

import app.balances.finnair.FinnairError;

import errors.ErrorInfo;

import kotlin.jvm.functions.Function1;

/**
 * The partner account screen's error as the message its error view shows (kind 1, the only one the
 * callers pass): a linking failure shows the generic error, no error shows nothing.
 */
public final class ErrorMapper implements Function1 {

    public final int kind;

    public ErrorMapper(final int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(final Object o) {
        final FinnairError error = (FinnairError) o;
        return error == null ? null : ErrorInfo.GENERIC;
    }
}
