/*
 * Keeps the captcha solving state and builds the configuration a web view needs to load the
 * captcha page. The state starts as Loading and is exposed read-only through stateFlow. The URL
 * handlers built in getConfiguration are bound to this instance; they write the outcome into state
 * and report it to the listener given to setListener. resume moves a finished state back to
 * Loading for another attempt.
 */
package app.webview;

import common.base.BaseViewModel;

import config.AppConfig;

import domain.resource.ConfigValues;

import kotlinx.coroutines.flow.FlowKt;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import timber.log.Timber;

import app.calmetia.state.PaymentStateMachine;

import settings.CaptchaSettings;

/**
 * Captcha solving state machine.
 */
public final class CaptchaViewModel implements CaptchaHandler {

    /**
     * Mutable source of the state, written here and by the bound URL handlers.
     */
    public final MutableStateFlow<SolutionState> state;

    public final StateFlow<SolutionState> stateFlow;

    public final AppConfig appConfig;
    public final CaptchaSettings captchaSettings;
    public final PaymentStateMachine deviceInfo;
    public final ConfigValues appInfoProvider;

    /**
     * Stays null until setListener runs, and both handlers skip notifying while it is null.
     */
    public BaseViewModel listener;

    public CaptchaViewModel(AppConfig appConfig, CaptchaSettings captchaSettings,
                            PaymentStateMachine deviceInfo,
                            ConfigValues appInfoProvider) {
        this.appConfig = appConfig;
        this.captchaSettings = captchaSettings;
        this.deviceInfo = deviceInfo;
        this.appInfoProvider = appInfoProvider;

        this.state = StateFlowKt.MutableStateFlow(SolutionState.Loading.INSTANCE);

        this.stateFlow = FlowKt.asStateFlow(this.state);
    }

    @Override
    public final CaptchaConfiguration getConfiguration() {
        // With prefix P from deviceInfo.getName() and language code "en", the URL is P +
        // "ui/minimal/captcha?lang=en", so P must end with a slash.
        String format = "%sui/minimal/captcha?lang=%s";

        Object arg1 = this.deviceInfo.getName();
        Object arg2 = this.captchaSettings.getLanguage().code;

        Object[] args = new Object[]{arg1, arg2};

        String url = String.format(format, args);

        Map headers = MapsKt.mapOf(new Pair("X-VELRIRIA-APP", this.appInfoProvider.getLabel()));

        String appLang = this.captchaSettings.getAppLanguage().code;

        // Each call creates new handlers bound to this view model. UrlFailedHandler calls
        // getConfiguration again to compare a failing URL with this one, so the URL must come out
        // the same on every call.
        UrlLoadedHandler onUrlLoadedHandler = new UrlLoadedHandler(4, this, CaptchaViewModel.class, "onUrlLoaded", "onUrlLoaded(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)Z", 0);
        UrlFailedHandler onUrlFailed = new UrlFailedHandler(3, this, CaptchaViewModel.class, "onUrlFailed", "onUrlFailed(Ljava/lang/String;Ljava/lang/String;Ljava/lang/Integer;)V", 0);

        return new CaptchaConfiguration(url, headers, appLang, onUrlLoadedHandler, onUrlFailed);
    }

    @Override
    public final void resume() {
        Timber.Forest consoleLogger = Timber.Forest;

        String message = "resumeCaptcha(" + this.stateFlow + ")";
        consoleLogger.d(message);

        MutableStateFlow<SolutionState> mutableState = this.state;
        // A state that is already Loading is left as it is, so no value is emitted.
        if (!(mutableState.getValue() instanceof SolutionState.Loading)) {
            mutableState.setValue(SolutionState.Loading.INSTANCE);
        }
    }

    @Override
    public final StateFlow<SolutionState> getState() {
        return this.stateFlow;
    }

    @Override
    public final void setListener(CaptchaHandler.CaptchaListener listener) {
        this.listener = (BaseViewModel) listener;
    }
}
