/*
 * Reports the outcome of a strong authentication attempt to the analytics tracker, and every event
 * carries the provider "bankID". A success sends only that parameter. A failure also sends a null
 * hint code, and the failure's status code as the error.
 */
package app.onboarding.bankid;

import ah0.o_2;
import ah0.q_2;

import analytics.AnalyticsEvent;
import analytics.AnalyticsParam;

import auth.verify.ResultCallback;
import auth.verify.VerifyResult;

import app.collections.j0_2;
import app.collections.k0_2;

import onboarding2.AnalyticsEventTracker;

public final class BankIdAnalyticsListener implements ResultCallback {
    public final AnalyticsEventTracker analytics;

    public BankIdAnalyticsListener(AnalyticsEventTracker analyticsEventTracker) {
        this.analytics = analyticsEventTracker;
    }

    @Override
    public final void onResult(VerifyResult result) {
        if (result instanceof VerifyResult.Success) {
            this.analytics.track(AnalyticsEvent.ONB2_LOGIN_WITH_STRONG_AUTH_SUCCESSFUL, j0_2.h(new q_2<>(AnalyticsParam.PROVIDER, "bankID")));
        } else {
            // Only Success and Failure are handled, and any other result kind throws o_2.
            if (!(result instanceof VerifyResult.Failure)) {
                throw new o_2();
            }
            this.analytics.track(AnalyticsEvent.ONB2_LOGIN_WITH_STRONG_AUTH_FAIL, k0_2.k(new q_2[] {new q_2<>(AnalyticsParam.PROVIDER, "bankID"), new q_2<>(AnalyticsParam.HINT_CODE, null), new q_2<>(AnalyticsParam.ERROR, ((VerifyResult.Failure) result).statusCode)}));
        }
    }
}
