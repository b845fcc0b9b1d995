/*
 * Sends analytics for the outcome of a bank ID benefit-linking authorization. A success event
 * carries the source screen and the EmployeeConnect reference. A failure event carries the source
 * screen and the status code.
 */
package auth.verify;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import kotlin.collections.MapsKt;
import app.payment6.ScreenSource;

import bankid.EmployeeConnect;

import java.util.Locale;

import analytics.Analytics;
import analytics.AnalyticsEvent;
import analytics.AnalyticsParam;

/**
 * Implements the raw ResultCallback type, so onResult takes a VerifyResult of any payload type.
 */
public final class BenefitLinkingHandler implements ResultCallback {
    public final Analytics analytics;
    public final ScreenSource sourceScreen;

    public BenefitLinkingHandler(ScreenSource sourceScreen, Analytics analytics) {
        this.sourceScreen = sourceScreen;
        this.analytics = analytics;
    }

    @Override
    public void onResult(final VerifyResult verifResult) {
        if (verifResult instanceof VerifyResult.Success) {
            // The source is the enum constant's name lowercased with Locale.ROOT, so a constant
            // FOO logs "foo" on every device locale; the Success payload must be an
            // EmployeeConnect or the cast throws.
            analytics.track(AnalyticsEvent.BENEFIT_LINKING_AUTHORIZE_SUCCESS, MapsKt.mapOf(
                    new Pair(AnalyticsParam.SOURCE, sourceScreen.name().toLowerCase(Locale.ROOT)),
                    new Pair(AnalyticsParam.METHOD, "bank_id"),
                    new Pair(AnalyticsParam.RESULT, ((EmployeeConnect) (((VerifyResult.Success) verifResult).result)).reference)));
        } else if (verifResult instanceof VerifyResult.Failure) {
            analytics.track(AnalyticsEvent.BENEFIT_LINKING_AUTHORIZE_FAIL, MapsKt.mapOf(
                    new Pair(AnalyticsParam.SOURCE, sourceScreen.name().toLowerCase(Locale.ROOT)),
                    new Pair(AnalyticsParam.METHOD, "bank_id"),
                    new Pair(AnalyticsParam.ERROR, ((VerifyResult.Failure) verifResult).statusCode)));
        } else {
            // Any VerifyResult that is neither Success nor Failure throws instead of being
            // tracked.
            throw new NoWhenBranchMatchedException();
        }
    }
}
