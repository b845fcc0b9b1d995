/*
 * Three mappers keyed by kind. Kind 0 turns an error Resource into a payment failure reason or
 * site status, kind 1 ignores its argument, and other kinds give a placeholder image for a site's
 * benefit category. Results of kind 0 have different types, so callers receive a plain Object.
 */
package app.checkout;

import app.payment6.BenefitUiMappersKt;
import app.site.SiteLocal;
import domain.resource.AuthError;
import domain.resource.Resource;
import errors.ErrorInfo;
import errors.PaymentFailureReason;
import errors.SiteStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import payment.PaymentFailureSource;
import sitedata.SiteWrapper;

public final class StatusMapper implements Function1 {
    public final /* synthetic */ int kind;

    public /* synthetic */ StatusMapper(int i) {
        this.kind = i;
    }

    /**
     * Ignores both arguments and always selects kind 1.
     */
    public StatusMapper(int i, s1.a0_2 layoutInfo) {
        this.kind = 1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PaymentFailureReason paymentFailureReason;
        switch (this.kind) {
            case 0:
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(resource, "resource");
                // Only Resource.Error is mapped; any other resource yields null.
                if (resource instanceof Resource.Error) {
                    AuthError authError = ((Resource.Error) resource).type;
                    // Payment errors use their PaymentFailureSource when present and fall back to
                    // PAYMENT_ERROR; a missing site maps to SITE_NOT_FOUND; every other error type
                    // goes through ErrorInfo.Mapper.map.
                    if (authError instanceof AuthError.ApiError2.PaymentError) {
                        PaymentFailureSource paymentError = ((AuthError.ApiError2.PaymentError) authError).paymentError;
                        if (paymentError != null) {
                            paymentFailureReason = BenefitUiMappersKt.toPaymentFailureReason(paymentError);
                        } else {
                            paymentFailureReason = PaymentFailureReason.PAYMENT_ERROR;
                        }
                        return paymentFailureReason;
                    } else if (authError instanceof AuthError.ApiError2.SiteNotFoundError) {
                        return SiteStatus.SITE_NOT_FOUND;
                    } else {
                        ErrorInfo.INSTANCE.getClass();
                        return ErrorInfo.Mapper.map(authError);
                    }
                } else {
                    return null;
                }
            case 1:
                t1.s0_2.c setupState = (t1.s0_2.c) obj;
                // The argument is cast but not used; the result is always Unit.
                return Unit.INSTANCE;
            default:
                Resource resource2 = (Resource) obj;
                Intrinsics.checkNotNullParameter(resource2, "it");
                SiteWrapper siteWrapper = (SiteWrapper) resource2.data;
                // Returns null when the resource has no data or the wrapper has no site; otherwise
                // the site is converted to a benefit category and then to its placeholder image.
                if (siteWrapper != null) {
                    SiteLocal site = siteWrapper.getSite();
                    if (site != null) {
                        boolean wellnessEnabled = BenefitUiMappersKt.wellnessEnabled;
                        return BenefitUiMappersKt.placeholderImage(BenefitUiMappersKt.toBenefitCategory(site));
                    }
                    return null;
                }
                return null;
        }
    }
}
