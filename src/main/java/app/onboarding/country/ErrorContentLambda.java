/*
 * Chooses the toast for the bottom sheet's error slot. An account-blocked API error shows
 * TOO_MANY_ATTEMPTS_ACCOUNT_BLOCKED and an unauthorized API error shows UNAUTHORIZED. Any other
 * error shows nothing.
 */
package app.onboarding.country;

import ah0.i0_2;

import domain.resource.AuthError;

import oh0.p_2;

import onboarding2.ErrorToast;

public final class ErrorContentLambda implements p_2 {
    public final AuthError error;

    @Override
    public final Object y(Object obj, Object obj2) {
        l2.k_2 composer = (l2.k_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.i()) {
            composer.F();
        } else if (this.error instanceof AuthError.ApiError.AccountBlockedError) {
            composer.M(-2077110981);
            CountryScreenKt.showToast(ErrorToast.TOO_MANY_ATTEMPTS_ACCOUNT_BLOCKED, composer, 6);
            composer.G();
        } else if (this.error instanceof AuthError.ApiError.UnauthorizedError) {
            composer.M(-2077104648);
            CountryScreenKt.showToast(ErrorToast.UNAUTHORIZED, composer, 6);
            composer.G();
        } else {
            composer.M(-2077102196);
            composer.G();
        }
        return i0_2.a;
    }

    public ErrorContentLambda(AuthError authError) {
        this.error = authError;
    }
}
