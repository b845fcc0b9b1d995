package app.otp2;

import ah0.i0_2;

import android.os.Bundle;

import app.lazyinit.ConfigInitializer;
import app.lazyinit.otp.FooterInitializer;
import app.lazyinit.otp.HeaderInitializer;
import app.livedata.ObserverWrapperN;
import app.login.LoginRepository;
import app.payment6.LoginData;
import app.calmetia.state.PaymentStateMachine;
import app.security2.SecurityDispatchLambda;
import app.view.support.SubstringClickListener;

import domain.resource.AuthError;
import domain.resource.Resource;

import fi.velriria.mobile.discovery.MapFunction;

import java.util.LinkedHashMap;
import java.util.List;

import l7.h0_2;
import l7.i1_2;
import l7.k0_2;
import l7.l0_2;

import s50.ErrorMessage;

import text.format.TextSource;

/**
 * Base view model for OTP screens. Subclasses supply result live data, OTP length, error text id,
 * tracker and navigator.
 */
public abstract class OtpViewModel<R> extends BaseInputViewModel implements SubstringClickListener {
    public final LoginRepository repository;
    public final l0_2<String> mutableInput;
    public final l0_2 input;
    public final l0_2<String> pendingInput;
    public final l0_2<LoginData> loginData;
    public final PairMediator loginDataMerger;
    public final k0_2 loginStatus;
    public final l0_2<Integer> mutableAttempts;
    public final l0_2 attempts;
    public final l0_2<i0_2> mutableResend;
    public final k0_2 isLoginAvailable;
    public final ah0.v_2 lazyLabelProvider;
    public final l0_2 mutableTitle;
    public final l0_2<Boolean> mutableLoading;
    public final l0_2 mutableEmpty;
    public final ah0.v_2 lazyHeader;
    public final ah0.v_2 lazyFooter;

    public OtpViewModel(LoginRepository repository, PaymentStateMachine dependencies) {
        super(dependencies);
        this.repository = repository;
        this.mutableInput = new l0_2<>();
        // input and mutableInput are the same object. attempts and mutableAttempts are too.
        this.input = this.mutableInput;
        this.pendingInput = new l0_2<>();
        this.loginData = new l0_2<>();
        // Order matters: PairMergeObserver reads index 0 as the String and index 1 as LoginData,
        // relying on LinkedHashMap insertion order.
        List sources = bh0.s_2.i(new h0_2[]{this.pendingInput, this.loginData});
        PairMediator result = new PairMediator();
        // Emits the pair only once every source has delivered a value.
        LinkedHashMap pendingValues = new LinkedHashMap<>();
        for (h0_2 source : (List<h0_2>) sources) {
            Boolean received = Boolean.FALSE;
            // Each source starts as (false, null). Once both have arrived, any later value
            // re-emits the pair with the other source's last value.
            pendingValues.put(source, new ah0.q_2<>(received, null));
            PairMergeObserver observer = new PairMergeObserver(pendingValues, source, result);
            result.l(source, new ObserverWrapperN(observer));
        }
        this.loginDataMerger = result;
        this.loginStatus = i1_2.b(this.loginData, new MapFunction(2, this));
        this.mutableAttempts = new l0_2<>();
        this.attempts = this.mutableAttempts;
        this.mutableResend = new l0_2<>();
        // isLoginAvailable follows LoginDataPredicate: true only for EmailLoginData.
        this.isLoginAvailable = i1_2.a(i1_2.b(this.loginData, new LoginDataPredicate()));
        List titleArgs = bh0.q_2.V(new Object[0]);
        this.mutableTitle = new l0_2<>(new TextSource.StringId(titleArgs, fi.eventbrokers.sporttipassimobile.R.string.otp_verification_title));
        this.mutableLoading = new l0_2<>(Boolean.FALSE);
        List emptyArgs = bh0.q_2.V(new Object[0]);
        this.mutableEmpty = new l0_2<>(new TextSource.StringId(emptyArgs, fi.eventbrokers.sporttipassimobile.R.string.common_empty));
        this.lazyLabelProvider = ah0.m.b(new ConfigInitializer(1, this));
        this.lazyHeader = ah0.m.b(new HeaderInitializer(1, this));
        this.lazyFooter = ah0.m.b(new FooterInitializer(1, this));
    }

    /**
     * Loading, or an error of type CooldownPeriodActiveError, yields true only when num is -1.
     * Anything else, including a null resource, yields true.
     */
    public static final boolean shouldRetry(Resource<?> resource, Integer num) {
        Resource.Error error;
        if (!(resource instanceof Resource.Loading)) {
            if (!(resource instanceof Resource.Error)) {
                error = null;
            } else {
                error = (Resource.Error) resource;
            }
            if (!((error != null ? error.type : null) instanceof AuthError.ApiError2.CooldownPeriodActiveError)) {
                return true;
            }
        }
        // Example: a cooldown error with num 3 gives false. With num -1 it gives true, and with
        // null it gives false.
        return num != null && num.intValue() == -1;
    }

    public abstract int getErrorTextId();

    public abstract h0_2<Resource<R>> getLoginResultLiveData();

    public abstract int getOtpLength();

    public abstract SecurityDispatchLambda getTracker();

    public abstract BenefitLinkErrorHandler getNavigator();

    public l0_2 getTitleLiveData() {
        return this.mutableTitle;
    }

    public l0_2 getEmptyLiveData() {
        return this.mutableEmpty;
    }

    public l0_2<Boolean> getLoadingLiveData() {
        return this.mutableLoading;
    }

    public void onLoginDataUpdated() {
    }

    public void onArgumentsReceived(Bundle bundle) {
        LoginData loginDataArgument;
        // A missing bundle or a missing "LOGIN_DATA_ID" parcelable throws, rather than leaving
        // loginData without a value.
        if (bundle == null || (loginDataArgument = (LoginData) bundle.getParcelable("LOGIN_DATA_ID")) == null) {
            throw new IllegalArgumentException("No login data provided! Expecting: LOGIN_DATA_ID.");
        }
        this.loginData.j(loginDataArgument);
    }

    @Override
    public final void onClick() {
        // A substring click re-runs onLoginDataUpdated, which does nothing unless a subclass
        // overrides it.
        onLoginDataUpdated();
    }

    public h0_2<ErrorMessage> getConfigLiveData() {
        return (h0_2) this.lazyLabelProvider.getValue();
    }
}
