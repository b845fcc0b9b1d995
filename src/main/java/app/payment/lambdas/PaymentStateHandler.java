/*
 * Holds two callbacks. Case 0 copies an observed Boolean into the Finnair checked state of the
 * payment popup view. The default case handles a failed OTP resource. A requirements-not-met error
 * navigates to the matching screen. Any other error is tracked as an analytics event, chosen from
 * the OTP purpose and whether the current proof is an email or a phone number; nothing is tracked
 * when no proof exists.
 */
package app.payment.lambdas;

import analytics.AnalyticsEvent;
import analytics.AnalyticsParam;
import app.payment.binding.PaymentScreenBindingBase;
import domain.resource.AuthError;
import domain.resource.Resource;
import fi.velriria.mobile.payment.PaymentFragment;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import onboarding.OnboardingCredentialsProofTokenUseCase.Proof;
import onboarding.otp.OtpPurpose;
import onboarding.otp.OtpViewModel;

public final class PaymentStateHandler implements Function1 {
    public final int caseIndex;
    public final Object target;

    public PaymentStateHandler(int i, Object obj) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                Boolean bool = (Boolean) obj;
                PaymentScreenBindingBase paymentScreenBindingBase = ((PaymentFragment) this.target).binding;
                // Throws when the fragment's binding has not been set yet.
                if (paymentScreenBindingBase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A null value throws here, so the popup only ever receives a non-null Boolean.
                Intrinsics.checkNotNull(bool);
                paymentScreenBindingBase.popupView.setFinnairChecked(bool);
                return Unit.INSTANCE;
            default:
                Resource.Error error = (Resource.Error) obj;
                // A null error fails this check before any navigation or tracking.
                Intrinsics.checkNotNullParameter(error, "it");
                OtpViewModel otpViewModel = (OtpViewModel) this.target;
                AuthError authError = error.type;
                // Requirements-not-met errors only navigate and are never tracked.
                if (authError instanceof AuthError.OnboardingError.RequirementsNotMetError) {
                    otpViewModel.navigateToRequirementsNotMet();
                } else {
                    Proof proof = otpViewModel.proofTokenUseCase.getProof();
                    // Without a proof nothing is tracked.
                    if (proof != null) {
                        OtpPurpose otpPurpose = otpViewModel.otpPurpose;
                        if (otpPurpose == null) {
                            // An OTP purpose that was never set throws instead of being tracked.
                            Intrinsics.throwUninitializedPropertyAccessException("otpPurpose");
                            throw null;
                        }
                        // The event is chosen by ordinal: 0 and 2 depend on the proof type, and 1
                        // ignores it. For example, ordinal 2 with an email proof gives
                        // ONB2_EMAIL_SECOND_OTP_FAIL. Reordering the OtpPurpose constants would
                        // change which event is sent.
                        int ordinal = otpPurpose.ordinal();
                        AnalyticsEvent analyticsEvent;
                        if (ordinal == 0) {
                            if (proof instanceof Proof.Email) {
                                analyticsEvent = AnalyticsEvent.ONB2_EMAIL_OTP_FAIL;
                            } else {
                                // Only email and phone proofs are handled, and any other proof
                                // type throws.
                                if (!(proof instanceof Proof.Phone)) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                analyticsEvent = AnalyticsEvent.ONB2_PHONE_NUMBER_OTP_FAIL;
                            }
                        } else if (ordinal == 1) {
                            analyticsEvent = AnalyticsEvent.ONB2_ADD_PERSONAL_EMAIL_FAIL;
                        } else {
                            // Any ordinal above 2 throws.
                            if (ordinal != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            if (proof instanceof Proof.Email) {
                                analyticsEvent = AnalyticsEvent.ONB2_EMAIL_SECOND_OTP_FAIL;
                            } else {
                                if (!(proof instanceof Proof.Phone)) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                analyticsEvent = AnalyticsEvent.ONB2_PHONE_NUMBER_SECOND_OTP_FAIL;
                            }
                        }
                        // The failed error's code is sent as the only parameter, under
                        // AnalyticsParam.ERROR.
                        otpViewModel.analyticsTracker.track(analyticsEvent, MapsKt.mapOf(new Pair(AnalyticsParam.ERROR, authError.getCode())));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
