/*
 * Drives the OTP screen's state. onArgumentsReceived stores the provider built from the arguments
 * bundle in delegate and starts the challenge coroutine. mapEventToStatus turns each AuthError
 * into the ErrorMessage to show and starts a countdown for a cooldown error. Screen state lives in
 * MutableLiveData exposed twice, under a typed and an untyped field that hold the same object.
 * mediator follows stateData and cooldownFinishedEvent, and the lazily built input state combines
 * isLoading, mediator and cooldownRemaining through OtpStateReducer. At most one CountDownTimer is
 * kept; it is replaced on each cooldown error and cancelled in onCleared.
 */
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
import errors.CooldownError;
import errors.FieldError;
import errors.ErrorMessageOnboarding;

import java.time.ZonedDateTime;
import java.time.chrono.ChronoZonedDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.NotImplementedError;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.LazyKt;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import logging.AppLogger;

import countdown.CooldownTimer;
import otpflow.OtpInteractor;

public final class OtpViewModel extends BaseViewModel implements SubstringClickListener {
    /**
     * Null until onArgumentsReceived stores what argumentsParser returns for the bundle, and
     * OtpActionSuccessHandler throws if it is still null when a success arrives.
     */
    public IxsaLorProvider delegate;
    public final OtpInteractor interactor;
    public final ArgumentMapper argumentsParser;
    public Function0<Unit> onSuccess;
    public Function0<Unit> onFragmentResume;
    /**
     * Defaults to a function that ignores the error and returns Unit.
     */
    public Function1<? super AuthError, Unit> onAction;

    /**
     * errorMessage and errorMessageData are set to the same object in the constructor, as are the
     * other Data and plain pairs below, so a write through either name reaches the same observers.
     */
    public final MutableLiveData<String> errorMessageData;
    public final MutableLiveData errorMessage;

    public final MutableLiveData<Boolean> isLoadingData;
    public final MutableLiveData isLoading;

    public final MutableLiveData<Boolean> isSubmitEnabledData;
    public final MutableLiveData isSubmitEnabled;

    /**
     * Set to Unit when a cooldown has no end time or has already ended, and
     * OnCooldownExpiredFunction, which is handed to each CooldownTimer, sets it as well. Both
     * mediator and the input-enabled state observe it.
     */
    public final MutableLiveData<Unit> cooldownFinishedEvent;

    /**
     * Set to -1 once a cooldown is found to be already over, and OtpStateReducer reads -1 as
     * permission to submit.
     */
    public final MutableLiveData<Integer> cooldownRemainingData;
    public final MutableLiveData cooldownRemaining;

    /**
     * OtpActionSuccessHandler posts each success result here, wrapped in an Event.
     */
    public final MutableLiveData<Event<OtpResult>> resultEvent;
    /** A six-digit code read from the clipboard, offered for pasting. */
    public final MutableLiveData<String> clipboardOtp = new MutableLiveData<>();
    public final MutableLiveData result;

    @Override
    public void onSubstringClicked() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }
    @Override
    public void navigateHome() {
        onFragmentResume.invoke();
    }
    /**
     * Starts as null, and the source added in the constructor copies every value into mediator.
     */
    public final MutableLiveData<ErrorMessage> stateData;

    /**
     * Gets its values from stateData and, through ValueSetterAction, from cooldownFinishedEvent.
     * It is the second input of OtpStateReducer, which reads it as an ErrorMessage.
     */
    public final MediatorLiveData mediator;
    /**
     * Built by inputEnabledState on first access, so its sources are attached only when something
     * asks for it.
     */
    public final kotlin.Lazy lazyState;
    /**
     * Holds at most one live countdown: mapEventToStatus cancels the old one before building
     * another, and onCleared cancels the last one.
     */
    private CountDownTimer cooldownTimer;

    /**
     * A null bundle gives launchChallenge a null parcelable. The coroutine runs in viewModelScope,
     * so it is cancelled when the view model is cleared.
     */
    @Override
    public void onArgumentsReceived(Bundle bundle) {
        // delegate is set before the coroutine starts, so the challenge and later results can use
        // it.
        delegate = (IxsaLorProvider) argumentsParser.invoke(bundle);
        Parcelable parcelable = bundle != null ? (Parcelable) bundle.getParcelable("ARGUMENT_OTP_DATA") : null;
        AppLogger.INSTANCE.log("launchChallenge(" + parcelable + ")");
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> LaunchChallengeCoroutineKt.launchChallenge(this, parcelable, continuation));
    }
    /**
     * Checks run top to bottom and the first matching type decides the result, while types not
     * listed fall through to ErrorInfo.from. Only the cooldown branch has side effects, on
     * cooldownTimer and the cooldown LiveData, so callers must be on the main thread.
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
            return FieldError.INVALID_EMAIL;
        }else if(authError instanceof AuthError.ApiError2.InvalidPhoneNumberError){
            return FieldError.INVALID_PHONE_NUMBER;
        } else if (authError instanceof AuthError.ApiError2.UnsupportedCountryError) {
            return FieldError.UNSUPPORTED_COUNTRY;
        } else if (authError instanceof AuthError.PersonalDataError.PersonalDataMismatchError) {
            return ErrorMessageDetail.PERSONAL_DATA_MISMATCH;
        }else if(authError instanceof AuthError.PersonalDataError.PersonalIdentificationNumberMismatchError){
            return ErrorMessageDetail.PERSONAL_IDENTIFICATION_NUMBER_MISMATCH;
        }else if(authError instanceof AuthError.OnboardingError.OnboardingFailedError){
            return ErrorMessageOnboarding.INSTANCE;
        }else if(authError instanceof AuthError.ApiError2.CooldownPeriodActiveError){
            ChronoZonedDateTime cooldownEnd = ((AuthError.ApiError2.CooldownPeriodActiveError) authError).cooldownEnd;
            // Any earlier countdown is cancelled first, so two timers never report at once.
            if (cooldownTimer != null) {
                cooldownTimer.cancel();
                cooldownTimer = null;
            }
            if(cooldownEnd!= null){
                PageSelectorFunction pageSelectorFunction = new PageSelectorFunction(this);
                OnCooldownExpiredFunction onCooldownExpiredFunction = new OnCooldownExpiredFunction(0, this, OtpViewModel.class, "onCooldownTimerExpired", "onCooldownTimerExpired()V", 0);
                // Time left in milliseconds; e.g. an end 30 s from now gives about 30000, and an
                // end in the past gives a negative value.
                long remainingMillis = cooldownEnd.toInstant().toEpochMilli()
                        - ZonedDateTime.now().toInstant().toEpochMilli();
                CountDownTimer timer;
                // A remainder of exactly 0 still builds a timer; only a negative remainder skips
                // it.
                if (remainingMillis < 0L) {
                    // Cooldown already over
                    cooldownRemainingData.setValue(-1);
                    timer = null;
                } else {
                    // The timer gets the page selector and the expiry function, both bound to this
                    // view model.
                    timer = new CooldownTimer(remainingMillis, pageSelectorFunction, onCooldownExpiredFunction);
                }
                cooldownTimer = timer;
                // start() returns the timer itself, so the event is set here only when no timer
                // was built, which makes the inputs usable again at once.
                if ((timer != null ? timer.start() : null) == null) {
                    cooldownFinishedEvent.setValue(Unit.INSTANCE);
                }
            }
            // No end time
            else {
                cooldownFinishedEvent.setValue(Unit.INSTANCE);
            }
            // COOLDOWN is returned on every path of this branch, even when the cooldown is already
            // over.
            return CooldownError.COOLDOWN;
        }else {
            return ErrorInfo.from(authError);
        }
    }

    /**
     * There is one instance per source, and all of them share one LinkedHashMap and one target
     * mediator. Each writes its source's latest value into the map and recomputes the result from
     * all three values.
     */
    public static final class OtpStateReducer implements Function1 {
        public final LinkedHashMap map;
        public final LiveData key;
        public final MediatorLiveData mediator;
        public OtpStateReducer(LinkedHashMap map, LiveData key, MediatorLiveData mediator) {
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
            // TRUE marks that this source has delivered a value, while seeded entries hold FALSE
            // with a null value.
            Pair pairTo = new Pair<>(Boolean.TRUE, obj);
            // Putting an existing key keeps its place in a LinkedHashMap, so the order stays
            // isLoading, mediator, cooldownRemaining as seeded.
            this.map.put(this.key, pairTo);
            Collection collectionValues = this.map.values();
            Intrinsics.checkNotNullExpressionValue(collectionValues, "<get-values>(...)");
            Iterable iterable = (Iterable) collectionValues;
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Object next : iterable) {
                arrayList.add(((Pair) next).getSecond());
            }
            // Positions 0, 1 and 2 depend on that order and on all three keys being present.
            Boolean loading = (Boolean) arrayList.get(0);
            ErrorMessage state = (ErrorMessage) arrayList.get(1);
            Integer cooldownRemaining = (Integer) arrayList.get(2);
            // E.g. loading false, state null and remaining null give true. Loading true gives
            // false unless remaining is -1. Loading false with COOLDOWN gives false until
            // remaining becomes -1. A null loading does not count as false.
            boolean isSubmitEnabled = (Intrinsics.areEqual(loading, Boolean.FALSE) && state != CooldownError.COOLDOWN) || (cooldownRemaining != null && cooldownRemaining.intValue() == -1);
            mediator.setValue(Boolean.valueOf(isSubmitEnabled));
            return Unit.INSTANCE;
        }
    }
    /**
     * Builds the fixed LiveData graph, while the input-enabled state is only prepared lazily.
     */
    public OtpViewModel(OtpInteractor otpInteractor) {
        super();
        this.interactor = otpInteractor;
        this.argumentsParser = new ArgumentMapper(0);
        // Default success path: navigateHome() here invokes onFragmentResume, whose default runs
        // the base navigateHome, so replacing either function changes where a success leads.
        this.onSuccess = () -> {
            navigateHome();
            return Unit.INSTANCE;
        };
        this.onFragmentResume = () -> superNavigateHome(this);
        this.onAction = authError -> Unit.INSTANCE;

        this.errorMessageData = new MutableLiveData<>();
        this.errorMessage = errorMessageData;

        // Loading and submit-enabled both start false, and the other LiveData start empty.
        this.isLoadingData = new MutableLiveData<>(false);
        this.isLoading = isLoadingData;
        this.isSubmitEnabledData = new MutableLiveData<>(false);
        this.isSubmitEnabled = isSubmitEnabledData;
        this.cooldownFinishedEvent = new MutableLiveData<>();
        this.cooldownRemainingData = new MutableLiveData<>();
        this.cooldownRemaining = cooldownRemainingData;
        this.resultEvent = new MutableLiveData<>();
        this.result = resultEvent;
        this.stateData = new MutableLiveData<>(null);
        MediatorLiveData mediatorData = new MediatorLiveData<>();
        // mediator copies each stateData value unchanged, including null.
        mediatorData.addSource(this.stateData, new FunctionObserverAdapter(error -> { mediatorData.setValue(error); return Unit.INSTANCE; }));
        ValueSetterAction valueSetterAction = new ValueSetterAction(0, mediatorData);
        // cooldownFinishedEvent feeds mediator through ValueSetterAction(0).
        mediatorData.addSource(this.cooldownFinishedEvent, new FunctionObserverAdapter(valueSetterAction));
        this.mediator = mediatorData;
        this.lazyState = LazyKt.lazy(this::inputEnabledState);
    }

    /**
     * Whether the code inputs take input: true at first, then what OtpStateReducer makes of
     * isLoading, mediator and cooldownRemaining, and true again when a cooldown ends.
     */
    private MediatorLiveData<Boolean> inputEnabledState() {
        MediatorLiveData<Boolean> mediatorState = new MediatorLiveData<>();
        // The list order fixes the key order of the shared map, and with it the indices that
        // OtpStateReducer reads.
        List<LiveData> flags = CollectionsKt.listOf(new LiveData[]{this.isLoading, this.mediator, this.cooldownRemaining});
        MediatorLiveData loadingState = new MediatorLiveData();
        // Latest state per source, keyed by the source
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (LiveData field : flags) {
            // Every key is seeded with (FALSE, null). loadingState has no observers during this
            // loop, so no reducer runs until all three keys exist.
            linkedHashMap.put(field, new Pair(Boolean.FALSE, null));
            OtpStateReducer sourceObserver = new OtpStateReducer(linkedHashMap, field, loadingState);
            loadingState.addSource(field, new FunctionObserverAdapter(sourceObserver));
        }
        // loadingState feeds mediatorState through BooleanSetter.
        mediatorState.addSource(loadingState, new FunctionObserverAdapter(new BooleanSetter(mediatorState)));
        // A finished cooldown forces true, whatever the reducer last produced.
        mediatorState.addSource(this.cooldownFinishedEvent, new FunctionObserverAdapter(unit -> {
            mediatorState.setValue(true);
            return Unit.INSTANCE;
        }));
        // Starts true so the inputs are enabled before any source reports.
        mediatorState.setValue(Boolean.TRUE);
        return mediatorState;
    }

    @Override
    protected void onCleared() {
        // Stops the countdown so its callbacks no longer run into a cleared view model.
        if (cooldownTimer != null) {
            cooldownTimer.cancel();
            cooldownTimer = null;
        }
        super.onCleared();
    }

    // Runs the inherited navigateHome() for callers outside this class.
    public static Unit superNavigateHome(OtpViewModel viewModel) {
        viewModel.callSuperNavigateHome();
        return Unit.INSTANCE;
    }

    private void callSuperNavigateHome() {
        // Calls the base version directly, because calling navigateHome() here would reach
        // onFragmentResume again and loop back into this method.
        super.navigateHome();
    }
}
