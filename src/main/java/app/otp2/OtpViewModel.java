/*
 * Shared state for OTP verification screens. The login data comes from the screen's arguments, and
 * the entered code comes from the input fields through pendingInput. A PairMediator combines the
 * two and emits them as one pair once both are present. Several values are derived from loginData:
 * a status text, and whether email login is on offer. The title, empty and loading values start
 * with fixed defaults. Subclasses supply hint resources, the verification result, a tracker and a
 * navigator. The label, header and footer sources are built lazily.
 */
package app.otp2;

import android.os.Bundle;
import android.os.CountDownTimer;

import app.lazyinit.ConfigInitializer;
import app.lazyinit.otp.FooterInitializer;
import app.lazyinit.otp.HeaderInitializer;
import app.livedata.ObserverWrapperN;
import domain.resource.ComponentBinder;
import app.payment6.LoginData;
import app.calmetia.state.PaymentStateMachine;
import app.view.support.SubstringClickListener;

import domain.resource.AuthError;
import domain.resource.Resource;

import fi.velriria.mobile.discovery.MapFunction;

import java.util.LinkedHashMap;
import java.util.List;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import errors.ErrorMessage;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import text.format.TextSource;

/**
 * R is the payload type of the Resource that getVerificationResult provides.
 */
public abstract class OtpViewModel<R> extends BaseInputViewModel implements SubstringClickListener {
    public final ComponentBinder repository;
    public final MutableLiveData<String> mutableInput;
    public final MutableLiveData<String> input;
    public final MutableLiveData<String> pendingInput;
    public final MutableLiveData<LoginData> loginData;
    public final PairMediator loginDataMerger;
    public final LiveData<TextSource> loginStatus;
    public final MutableLiveData<Integer> mutableAttempts;
    public final MutableLiveData<Integer> attempts;
    public final MutableLiveData<kotlin.Unit> mutableResend;
    public final LiveData<Boolean> isLoginAvailable;
    public final Lazy lazyLabelProvider;
    public final MutableLiveData<TextSource> mutableTitle;
    public final MutableLiveData<Boolean> mutableLoading;
    public final MutableLiveData<TextSource> mutableEmpty;
    public final Lazy lazyHeader;
    public final Lazy lazyFooter;
    /** A six-digit code read from the clipboard, offered for pasting. */
    public final MutableLiveData<String> clipboardCode = new MutableLiveData<>();
    public CountDownTimer cooldownTimer;

    public OtpViewModel(ComponentBinder repository, PaymentStateMachine dependencies) {
        super(dependencies);
        this.repository = repository;
        this.mutableInput = new MutableLiveData<>();
        // input and mutableInput are the same object, as are attempts and mutableAttempts, so
        // writes through either name reach the same observers.
        this.input = this.mutableInput;
        this.pendingInput = new MutableLiveData<>();
        this.loginData = new MutableLiveData<>();
        // The order of this list matters. PairMergeObserver reads index 0 as the String input and
        // index 1 as the LoginData, and it relies on the LinkedHashMap keeping this insertion
        // order.
        List sources = CollectionsKt.listOf(new LiveData[]{this.pendingInput, this.loginData});
        PairMediator result = new PairMediator();
        // Emits the pair only once every source has delivered a value.
        LinkedHashMap pendingValues = new LinkedHashMap<>();
        for (LiveData source : (List<LiveData>) sources) {
            Boolean received = Boolean.FALSE;
            // Each source starts as not received with no value, so nothing is emitted until both
            // pendingInput and loginData have delivered at least once.
            pendingValues.put(source, new Pair<>(received, null));
            PairMergeObserver observer = new PairMergeObserver(pendingValues, source, result);
            // All observers share the pendingValues map, so each one sees the latest value from
            // the other source when it checks whether to emit.
            result.addSource(source, new ObserverWrapperN(observer));
        }
        this.loginDataMerger = result;
        this.loginStatus = Transformations.map((LiveData) this.loginData, new MapFunction(2, this));
        this.mutableAttempts = new MutableLiveData<>();
        this.attempts = this.mutableAttempts;
        this.mutableResend = new MutableLiveData<>();
        // distinctUntilChanged suppresses repeat values. For example, replacing one EmailLoginData
        // with another notifies observers only once.
        this.isLoginAvailable = Transformations.distinctUntilChanged(Transformations.map(this.loginData, new LoginDataPredicate()));
        List titleArgs = ArraysKt.asList(new Object[0]);
        // The title starts as a string resource with no format arguments. The empty-state text
        // below is built the same way.
        this.mutableTitle = new MutableLiveData<>(new TextSource.StringId(titleArgs, fi.eventbrokers.sporttipassimobile.R.string.otp_verification_title));
        this.mutableLoading = new MutableLiveData<>(Boolean.FALSE);
        List emptyArgs = ArraysKt.asList(new Object[0]);
        this.mutableEmpty = new MutableLiveData<>(new TextSource.StringId(emptyArgs, fi.eventbrokers.sporttipassimobile.R.string.common_empty));
        // These three lazy sources are not built until first read. getErrorMessage triggers the
        // label provider, and LoginStateIndexUpdater triggers the header.
        this.lazyLabelProvider = LazyKt.lazy(new ConfigInitializer(1, this));
        this.lazyHeader = LazyKt.lazy(new HeaderInitializer(1, this));
        this.lazyFooter = LazyKt.lazy(new FooterInitializer(1, this));
    }

    /**
     * Trace: Success or null gives true, because neither is Loading and neither carries a cooldown
     * error. Loading with 3 attempts gives false. A CooldownPeriodActiveError with -1 attempts
     * gives true.
     */
    public static final boolean shouldRetry(Resource<?> resource, Integer num) {
        Resource.Error error;
        if (!(resource instanceof Resource.Loading)) {
            if (!(resource instanceof Resource.Error)) {
                error = null;
            } else {
                error = (Resource.Error) resource;
            }
            // An Error of any other type also returns true here. Only the cooldown type goes on to
            // the attempt check.
            if (!((error != null ? error.getType() : null) instanceof AuthError.ApiError2.CooldownPeriodActiveError)) {
                return true;
            }
        }
        // Loading and cooldown errors both come here. A null count gives false, and so does any
        // count other than -1.
        return num != null && num.intValue() == -1;
    }

    public abstract int getEmailHintResId();

    public abstract LiveData<Resource<R>> getVerificationResult();

    public abstract int getPhoneHintResId();

    public abstract Function1<Resource.Success<R>, kotlin.Unit> createTracker();

    public abstract BenefitLinkErrorHandler createNavigator();

    public MutableLiveData<TextSource> getTitleLiveData() {
        return this.mutableTitle;
    }

    public MutableLiveData<TextSource> getEmptyLiveData() {
        return this.mutableEmpty;
    }

    public MutableLiveData<Boolean> getLoadingLiveData() {
        return this.mutableLoading;
    }

    /**
     * An empty hook, reached from onSubstringClicked. Subclasses override it to react.
     */
    public void onLoginDataUpdated() {
    }

    public void onArgumentsReceived(Bundle bundle) {
        LoginData loginDataArgument;
        // A missing bundle and a bundle without a LOGIN_DATA_ID parcelable are treated the same:
        // both throw, so the screen cannot start without login data.
        if (bundle == null || (loginDataArgument = (LoginData) bundle.getParcelable("LOGIN_DATA_ID")) == null) {
            throw new IllegalArgumentException("No login data provided! Expecting: LOGIN_DATA_ID.");
        }
        // This also provides the second source of loginDataMerger and drives loginStatus and
        // isLoginAvailable.
        this.loginData.setValue(loginDataArgument);
    }

    @Override
    protected void onCleared() {
        // Cancelling the timer stops further ticks after the view model is cleared. Setting the
        // field to null makes a second onCleared call do nothing.
        if (cooldownTimer != null) {
            cooldownTimer.cancel();
            cooldownTimer = null;
        }
        super.onCleared();
    }

    @Override
    public final void onSubstringClicked() {
        onLoginDataUpdated();
    }

    public LiveData<ErrorMessage> getErrorMessage() {
        // Unchecked cast: it assumes the label provider's lazy initializer yields LiveData of
        // ErrorMessage.
        return (LiveData<ErrorMessage>) this.lazyLabelProvider.getValue();
    }
}
