/*
 * Handles a failed benefit-linking authorization in BenefitsActivationOtpViewModel. Inactive and
 * deactivated employee errors are tracked as an authorize success with a reason string, and they
 * still navigate to the success screen with the benefit carried by the error. Every other error is
 * logged as BENEFIT_LINKING_AUTHORIZE_FAIL with the source screen, the linking method and the
 * error code.
 */
package app.otp2;

import app.payment6.ScreenSource;
import kotlin.collections.MapsKt;
import domain.resource.AuthError;
import domain.resource.Resource;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import domain.benefit.LinkingMethod;
import analytics.Analytics;
import analytics.AnalyticsEvent;
import analytics.AnalyticsParam;

import java.util.Locale;

public final class BenefitLinkErrorHandler implements Function1 {
    public final BenefitsActivationOtpViewModel viewModel;

    public BenefitLinkErrorHandler(BenefitsActivationOtpViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource.Error error = (Resource.Error) obj;
        Intrinsics.checkNotNullParameter(error, "error");
        AuthError authError = error.getType();
        boolean z = authError instanceof AuthError.ApiError2.EmployeeInactiveError;
        BenefitsActivationOtpViewModel benefitsActivationOtpViewModel = this.viewModel;
        if (z) {
            benefitsActivationOtpViewModel.trackAuthorizeSuccess("EMPLOYEE_IS_INACTIVE");
            benefitsActivationOtpViewModel.navigateToSuccess(((AuthError.ApiError2.EmployeeInactiveError) authError).benefit);
        } else if (authError instanceof AuthError.ApiError2.EmployeeDeactivatedError) {
            benefitsActivationOtpViewModel.trackAuthorizeSuccess("EMPLOYEE_IS_DEACTIVATED");
            benefitsActivationOtpViewModel.navigateToSuccess(((AuthError.ApiError2.EmployeeDeactivatedError) authError).benefit);
        } else {
            Analytics analytics = benefitsActivationOtpViewModel.getAnalytics();
            AnalyticsEvent analyticsEvent = AnalyticsEvent.BENEFIT_LINKING_AUTHORIZE_FAIL;
            AnalyticsParam analyticsParam = AnalyticsParam.SOURCE;
            // sourceScreen and sourceMethod must be set on the view model before an error arrives.
            // If either is null, this throws UninitializedPropertyAccessException and no event is
            // logged.
            ScreenSource screenSource = benefitsActivationOtpViewModel.sourceScreen;
            if (screenSource == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sourceScreen");
                throw null;
            }
            // Locale.ROOT keeps the lowercasing independent of the device language; for example, a
            // constant named SOME_SCREEN always becomes some_screen, even under a Turkish locale.
            String lowerCase = screenSource.name().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            Pair pair = new Pair(analyticsParam, lowerCase);
            AnalyticsParam analyticsParam2 = AnalyticsParam.METHOD;
            LinkingMethod linkingMethod = benefitsActivationOtpViewModel.sourceMethod;
            if (linkingMethod == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sourceMethod");
                throw null;
            }
            String lowerCase2 = linkingMethod.name().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
            // The event carries three parameters: source, method and the raw error code from
            // getCode.
            analytics.logEvent(analyticsEvent, MapsKt.mapOf(pair, new Pair(analyticsParam2, lowerCase2), new Pair(AnalyticsParam.ERROR, authError.getCode())));
        }
        // Returns Unit in every branch; the handler reports no result to its caller.
        return Unit.INSTANCE;
    }
}
