/*
 * One Function1 class whose branch is chosen by variant, and first and second are cast differently
 * in each branch, so a mismatched pair fails with ClassCastException. Variant 0 passes a
 * NavigationEventHandler to ia.c.a and returns a BackCallback wrapping it. Variant 1 calls b on an
 * f1_2 with a value derived from the argument and the orientation. Every other variant turns an
 * OTP Resource into an error kind, or null, and hands it to a k0_2 through j, also managing the
 * view model's cooldown timer and resend signal along the way.
 */
package app.navigation2;

import ah0.Unit;

import android.os.CountDownTimer;

import app.balances.DispatchLambda;
import app.cooldown.CooldownTimer;
import app.errors.ErrorInfo;
import app.errors.FieldErrorKind;
import app.errors.LoginErrorKind;
import app.errors.PersonalDataErrorKind;
import app.otp2.OtpViewModel;
import app.policy.ui.LinkClickAction;

import domain.resource.AuthError;
import domain.resource.Resource;

import java.time.ZonedDateTime;
import java.time.chrono.ChronoZonedDateTime;

import l7.k0_2;

import n1.f1_2;
import n1.g1_2;
import n1.i2_2;
import n1.p_2;

import oh0.Function1;

public final class ResultMapper implements Function1 {
    /**
     * Only 0 and 1 are matched explicitly; any other value, negative ones included, takes the
     * Resource branch.
     */
    public final int variant;
    public final Object first;
    public final Object second;

    public ResultMapper(Object first, int variant, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result;
        switch (this.variant) {
            case 0: {
                NavigationEventHandler eventHandler = (NavigationEventHandler) this.second;
                ia.c.a((ia.c) this.first, eventHandler);
                // The returned callback wraps the same handler, so disposing it later reaches the
                // handler that was just passed to ia.c.a.
                return new BackCallback(eventHandler);
            }
            case 1: {
                // Horizontal orientation passes 1 to e3.c.a and every other orientation passes 2;
                // the argument's a value and 0.0f are passed either way.
                g1_2 orientation = ((i2_2) this.second).d;
                ((f1_2) this.first).b(1, orientation == g1_2.Horizontal ? e3.c.a(((p_2.b_2) obj).a, 0.0f, 1) : e3.c.a(((p_2.b_2) obj).a, 0.0f, 2));
                return Unit.INSTANCE;
            }
            default: {
                Resource resource = (Resource) obj;
                OtpViewModel viewModel = (OtpViewModel) this.second;
                // Anything that is not Resource.Error maps to null.
                if (resource instanceof Resource.Error) {
                    AuthError error = ((Resource.Error) resource).type;
                    // The checks run in order, so an error matching several types takes the first
                    // branch. The first six types all map to null, which the observer cannot tell
                    // apart from a non-error resource.
                    if (error instanceof AuthError.ApiError2.OtpError.LegacyLoginError) {
                        result = null;
                    } else {
                        boolean isLegacyLoginAndRegistration = error instanceof AuthError.ApiError2.OtpError.LegacyLoginAndRegistrationError;
                        if (isLegacyLoginAndRegistration) {
                            result = null;
                        } else {
                            boolean isEmployeeInactive = error instanceof AuthError.ApiError2.EmployeeInactiveError;
                            if (isEmployeeInactive) {
                                result = null;
                            } else if (error instanceof AuthError.ApiError2.EmployeeDeactivatedError) {
                                result = null;
                            } else if (error instanceof AuthError.ApiError2.ChallengeRequiredError) {
                                result = null;
                            } else if (error instanceof AuthError.ApiError2.AccountBlockedError) {
                                result = null;
                            } else if (error instanceof AuthError.PersonalDataError.PersonalDataMismatchError) {
                                // Personal-data, field and login errors each map to one enum
                                // constant.
                                result = PersonalDataErrorKind.PERSONAL_DATA_MISMATCH;
                            } else if (error instanceof AuthError.PersonalDataError.PersonalIdentificationNumberMismatchError) {
                                result = PersonalDataErrorKind.PERSONAL_IDENTIFICATION_NUMBER_MISMATCH;
                            } else if (error instanceof AuthError.ApiError2.InvalidEmailError) {
                                result = FieldErrorKind.INVALID_EMAIL;
                            } else if (error instanceof AuthError.ApiError2.InvalidPhoneNumberError) {
                                result = FieldErrorKind.INVALID_PHONE_NUMBER;
                            } else if (error instanceof AuthError.ApiError2.OtpError.InvalidCodeError) {
                                result = LoginErrorKind.INVALID_CODE;
                            } else if (error instanceof AuthError.ApiError2.OtpError.LoginNotAllowedError) {
                                result = LoginErrorKind.LOGIN_NOT_ALLOWED;
                            } else if (error instanceof AuthError.ApiError2.OtpError.OtpLoginNotSupportedError) {
                                result = LoginErrorKind.OTP_LOGIN_NOT_SUPPORTED;
                            } else if (error instanceof AuthError.ApiError2.CooldownPeriodActiveError) {
                                ChronoZonedDateTime cooldownEnd = ((AuthError.ApiError2.CooldownPeriodActiveError) error).cooldownEnd;
                                result = null;
                                // A previous countdown is cancelled and dropped before a new one
                                // is considered, so it cannot keep ticking beside the new one.
                                if (viewModel.cooldownTimer != null) {
                                    viewModel.cooldownTimer.cancel();
                                    viewModel.cooldownTimer = null;
                                }
                                if (cooldownEnd != null) {
                                    DispatchLambda onTick = new DispatchLambda(1, viewModel);
                                    LinkClickAction onFinish = new LinkClickAction(0, viewModel, OtpViewModel.class, "onTimerExpired", "onTimerExpired()V", 0, 1);
                                    // Milliseconds left until cooldownEnd. For example, an end 90
                                    // s from now gives 90000 and a 90000 ms CooldownTimer, while
                                    // an end already past gives a negative value.
                                    long remainingMillis = cooldownEnd.toInstant().toEpochMilli() - ZonedDateTime.now().toInstant().toEpochMilli();
                                    CountDownTimer timer;
                                    // An end already past starts no timer and sets attempts to -1.
                                    if (remainingMillis < 0) {
                                        viewModel.mutableAttempts.j(-1);
                                        Unit unit = Unit.INSTANCE;
                                        timer = null;
                                    } else {
                                        timer = new CooldownTimer(remainingMillis, onTick, onFinish);
                                    }
                                    viewModel.cooldownTimer = timer;
                                    if (timer != null) {
                                        // CountDownTimer.start() returns the timer itself, so
                                        // result is non-null exactly when a timer was started.
                                        result = timer.start();
                                    }
                                    // No timer was started: resending is allowed right away.
                                    if (result == null) {
                                        viewModel.mutableResend.j(Unit.INSTANCE);
                                    }
                                } else {
                                    // A missing cooldownEnd also signals resend at once, with no
                                    // timer left running.
                                    viewModel.mutableResend.j(Unit.INSTANCE);
                                }
                                // The value emitted for this error is always COOLDOWN; the interim
                                // result only decides whether resend is signalled.
                                result = LoginErrorKind.COOLDOWN;
                            } else {
                                // Every error type not matched above goes to
                                // ErrorInfo.Companion.fromError.
                                result = ErrorInfo.Companion.fromError(error);
                            }
                        }
                    }
                } else {
                    result = null;
                }
                ((k0_2) this.first).j(result);
                return Unit.INSTANCE;
            }
        }
    }
}
