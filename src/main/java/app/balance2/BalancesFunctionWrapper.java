/*
 * Single-argument function whose behaviour is fixed by the variant and the object captured at
 * construction. Variant 0 pairs a captured user with the list passed in. Any other variant treats
 * the argument as a login-verification resource: it passes successes to the captured view model's
 * tracker and errors to its navigator, then returns the resource unchanged.
 */
package app.balance2;

import ah0.Pair;

import domain.resource.Resource;

import oh0.Function1;

import app.otp2.OtpViewModel;

import ph0.Intrinsics;

import domain.user.User;

import java.util.List;

public final class BalancesFunctionWrapper implements Function1<Object, Object> {

    // Selects the body: 0 pairs the captured user with a list, anything else handles a login verification result.
    public final int variant;

    /**
     * Holds a User for variant 0 and an OtpViewModel otherwise; a mismatched object fails with
     * ClassCastException in invoke.
     */
    public final Object captured;

    public BalancesFunctionWrapper(int variant, Object captured) {
        this.variant = variant;
        this.captured = captured;
    }

    @Override // oh0.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return new Pair<>((User) this.captured, (List) obj);
            default:
                Resource result = (Resource) obj;
                Intrinsics.h(result, "verifyLoginResult");
                OtpViewModel otpViewModel = (OtpViewModel) this.captured;
                if (result instanceof Resource.Success) {
                    otpViewModel.getTracker().invoke(result);
                } else if (result instanceof Resource.Error) {
                    otpViewModel.getNavigator().invoke(result);
                }
                // Returned for both outcomes, and also for any other Resource subtype, which
                // triggers neither callback.
                return result;
        }
    }
}
