package app.otp;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Parcelable;

import app.common2.Event;
import app.otp2.IxsaLorProvider;
import app.payment6.OtpResult;
import app.view.support.SubstringClickListener;

import common.base.BaseViewModel;

import domain.resource.AuthError;

import errors.ErrorInfo;
import errors.ErrorMessage;
import errors.ErrorMessageCode;
import errors.ErrorMessageDetail;
import errors.ErrorMessageField;
import errors.ErrorMessageOnboarding;

import java.time.ZonedDateTime;
import java.time.chrono.ChronoZonedDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;

import kotlin.NotImplementedError;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import l7.h0_2;
import l7.k0_2;
import l7.k1_2;
import l7.l0_2;

import logging.AppLogger;

import onboarding2.ValueProvider;

import otpflow.CooldownTimer;
import otpflow.OtpInteractor;

public final class OtpViewModel extends BaseViewModel implements SubstringClickListener {
    public IxsaLorProvider delegate;
    public final OtpInteractor interactor;
    public final ArgumentMapper argumentsParser;
    public Function0<Unit> onSuccess;
    public Function0<Unit> onFragmentResume;
    public Function1<? super AuthError, Unit> onAction;

    /**
     * Each ...Data field and its untyped alias below point to the same object, so writes through
     * one are seen through the other.
     */
    public final l0_2<String> errorMessageData;
    public final l0_2 errorMessage;

    public final l0_2<Boolean> isLoadingData;
    public final l0_2 isLoading;

    public final l0_2<Boolean> isSubmitEnabledData;
    public final l0_2 isSubmitEnabled;

    public final l0_2<Unit> cooldownFinishedEvent;

    public final l0_2<Integer> cooldownRemainingData;
    public final l0_2 cooldownRemaining;

    public final l0_2<Event<OtpResult>> resultEvent;
    public final l0_2 result;

    @Override
    public void onClick() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }
    /**
     * Replaces the inherited navigation with onFragmentResume; the base behaviour is reachable
     * only through superNavigateHome.
     */
    @Override
    public void navigateHome() {
        onFragmentResume.invoke();
    }
    public final l0_2<ErrorMessage> stateData;

    public final k0_2 mediator;
    public final ah0.v_2 lazyState;

    /**
     * delegate must be assigned here before any action succeeds, since OtpActionSuccessHandler
     * throws while it is unset. A null bundle still launches the challenge, with a null
     * parcelable.
     */
    @Override
    public void onArgumentsReceived(Bundle bundle) {
        delegate = (IxsaLorProvider) argumentsParser.invoke(bundle);
        Parcelable parcelable = bundle != null ? (Parcelable) bundle.getParcelable("ARGUMENT_OTP_DATA") : null;
        AppLogger.INSTANCE.log("launchChallenge(" + parcelable + ")");
        jk0.e_2.c(k1_2.a(this), null, null, new LaunchChallengeCoroutine(this, parcelable, null), 3);
    }
    /**
     * Maps an error to the message to show, where null means no message. The silent types are
     * tested first, so a type matching both a silent and a message branch stays silent. Unlisted
     * types fall through to ErrorInfo.
     */
    public final ErrorMessage mapEventToStatus(AuthError authError) {
        // Errors that are not shown as a message
        if ((authError instanceof AuthError.ApiError2.SecretError.FullAuthenticationRequiredError)
                || (authError instanceof AuthError.ApiError2.OtpError.OtpErrorWithReasons)
                || (authError instanceof AuthError.ApiError2.OtpError.OtpErrorWithCauses)
                || (authError instanceof AuthError.ApiError2.OtpError.LegacyLoginError)
                || (authError instanceof AuthError.ApiError2.OtpError.LegacyLoginAndRegistrationError)
                ||(authError instanceof AuthError.ApiError2.ChallengeRequiredError)
                ||(authError instanceof AuthError.ApiError2.EmployeeDeactivatedError)
                ||(authError instanceof AuthError.ApiError2.EmployeeInactiveError))
        {
            return null;
        }else if(authError instanceof AuthError.OnboardingError.EmailAlreadyUsedError){
            return ErrorMessageCode.EMAIL_ALREADY_USED;
        }else if (authError instanceof AuthError.ApiError2.OtpError.InvalidCodeError){
            return ErrorMessageCode.INVALID_CODE;
        }else if(authError instanceof AuthError.ApiError2.OtpError.LoginNotAllowedError){
            return ErrorMessageCode.LOGIN_NOT_ALLOWED;
        }else if(authError instanceof AuthError.ApiError2.OtpError.OtpLoginNotSupportedError){
            return ErrorMessageCode.OTP_LOGIN_NOT_SUPPORTED;
        }else if(authError instanceof AuthError.ApiError2.InvalidEmailError){
            return ErrorMessageField.INVALID_EMAIL;
        }else if(authError instanceof AuthError.ApiError2.InvalidPhoneNumberError){
            return ErrorMessageField.INVALID_PHONE_NUMBER;
        } else if (authError instanceof AuthError.ApiError2.UnsupportedCountryError) {
            return ErrorMessageField.UNSUPPORTED_COUNTRY;
        } else if (authError instanceof AuthError.PersonalDataError.PersonalDataMismatchError) {
            return ErrorMessageDetail.PERSONAL_DATA_MISMATCH;
        }else if(authError instanceof AuthError.PersonalDataError.PersonalIdentificationNumberMismatchError){
            return ErrorMessageDetail.PERSONAL_IDENTIFICATION_NUMBER_MISMATCH;
        }else if(authError instanceof AuthError.OnboardingError.OnboardingFailedError){
            return ErrorMessageOnboarding.INSTANCE;
        }else if(authError instanceof AuthError.ApiError2.CooldownPeriodActiveError){
            // Every cooldown path returns COOLDOWN; only the timing of cooldownFinishedEvent
            // differs.
            ChronoZonedDateTime cooldownEnd = ((AuthError.ApiError2.CooldownPeriodActiveError) authError).cooldownEnd;
            if(cooldownEnd!= null){
                PageSelectorFunction pageSelectorFunction = new PageSelectorFunction(this);
                OnCooldownExpiredFunction onCooldownExpiredFunction = new OnCooldownExpiredFunction(0, this, OtpViewModel.class, "onCooldownTimerExpired", "onCooldownTimerExpired()V", 0);
                // Example: a cooldownEnd 90,000 ms after now gives a 90-second timer. Exactly 0
                // still starts a timer; only a past end skips it.
                long remainingMillis = cooldownEnd.toInstant().toEpochMilli()
                        - ZonedDateTime.now().toInstant().toEpochMilli();
                CountDownTimer timer;
                // A past end writes -1 to cooldownRemainingData, which OtpStateReducer treats as
                // re-enabling submit.
                if (remainingMillis < 0L) {
                    // Cooldown already over
                    cooldownRemainingData.j(-1);
                    timer = null;
                } else {
                    timer = new CooldownTimer(remainingMillis, pageSelectorFunction, onCooldownExpiredFunction);
                }
                // start() returns the timer itself, so the event fires here only when no timer was
                // created.
                if ((timer != null ? timer.start() : null) == null) {
                    cooldownFinishedEvent.j(Unit.INSTANCE);
                }
            }
            // No end time
            else {
                cooldownFinishedEvent.j(Unit.INSTANCE);
            }
            return ErrorMessageCode.COOLDOWN;
        }else {
            return ErrorInfo.Companion.map(authError);
        }
    }

    /**
     * Values are read in LinkedHashMap insertion order: loading, error state, cooldown remaining.
     * Sources must be registered in that order and all three must be present, or the casts or
     * get(2) throw.
     */
    public static final class OtpStateReducer implements Function1 {
        public final LinkedHashMap map;
        public final h0_2 key;
        public final k0_2 mediator;
        public OtpStateReducer(LinkedHashMap map, h0_2 key, k0_2 mediator) {
            this.map = map;
            this.key = key;
            this.mediator = mediator;
        }

        /**
         * Stores the new value for its source and decides whether submitting is allowed:
         * not loading and no cooldown error, or the cooldown countdown reported -1.
         */
        @Override
        public Object invoke(Object obj) {
            // Each entry holds the latest value of its source. A repeated key replaces its entry
            // without moving its position.
            Pair pairTo = new Pair<>(Boolean.TRUE, obj);
            this.map.put(this.key, pairTo);
            Collection collectionValues = this.map.values();
            Intrinsics.checkNotNullExpressionValue(collectionValues, "<get-values>(...)");
            Iterable iterable = (Iterable) collectionValues;
            ArrayList arrayList = new ArrayList(bh0.t_2.p(iterable, 10));
            for (Object next : iterable) {
                arrayList.add(((Pair) next).getSecond());
            }
            // Examples: loading false with INVALID_CODE enables submit. Loading false with
            // COOLDOWN disables it until the countdown reports -1. Loading true with remaining 5
            // disables it.
            Boolean loading = (Boolean) arrayList.get(0);
            ErrorMessage state = (ErrorMessage) arrayList.get(1);
            Integer cooldownRemaining = (Integer) arrayList.get(2);
            boolean isSubmitEnabled = (Intrinsics.areEqual(loading, Boolean.FALSE) && state != ErrorMessageCode.COOLDOWN) || (cooldownRemaining != null && cooldownRemaining.intValue() == -1);
            mediator.j(Boolean.valueOf(isSubmitEnabled));
            return Unit.INSTANCE;
        }
    }
    /**
     * isLoading and isSubmitEnabled start false and stateData starts null, so submit starts
     * disabled until a source changes them.
     */
    public OtpViewModel(OtpInteractor otpInteractor) {
        super();
        this.interactor = otpInteractor;
        this.argumentsParser = new ArgumentMapper(0);
        this.onSuccess = new DeferredAction(0, this);
        this.onFragmentResume = new ValueProvider(this, 1);
        this.onAction = new ListToDataFunction(0);

        this.errorMessageData = new l0_2<>();
        this.errorMessage = errorMessageData;

        this.isLoadingData = new l0_2<>(false);
        this.isLoading = isLoadingData;
        this.isSubmitEnabledData = new l0_2<>(false);
        this.isSubmitEnabled = isSubmitEnabledData;
        this.cooldownFinishedEvent = new l0_2<>();
        this.cooldownRemainingData = new l0_2<>();
        this.cooldownRemaining = cooldownRemainingData;
        this.resultEvent = new l0_2<>();
        this.result = resultEvent;
        this.stateData = new l0_2<>(null);
        k0_2 mediatorData = new k0_2<>();
        ToastOrSetterAction toastOrSetterAction = new ToastOrSetterAction(0, mediatorData);
        mediatorData.l(this.stateData, new FunctionObserverAdapter(toastOrSetterAction));
        ValueSetterAction valueSetterAction = new ValueSetterAction(0, mediatorData);
        mediatorData.l(this.cooldownFinishedEvent, new FunctionObserverAdapter(valueSetterAction));
        this.mediator = mediatorData;
        this.lazyState = ah0.m.b(new LazyStateInitializer(0, this));
    }

    // Runs the inherited navigateHome() for callers outside this class.
    public static Unit superNavigateHome(OtpViewModel viewModel) {
        viewModel.callSuperNavigateHome();
        return Unit.INSTANCE;
    }

    private void callSuperNavigateHome() {
        super.navigateHome();
    }
}
