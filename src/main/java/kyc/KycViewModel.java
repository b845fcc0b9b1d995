/*
 * Drives the web-based identity verification screen. The constructor fixes the start request from
 * the session: the session name joined with the init path, sent with the session payload as the
 * Authorization header. Once the click-source argument arrives, a start event is tracked and
 * StartWebProcess is launched unless a load is already in progress. The bridge callback then
 * reacts to page URLs, load errors and the result deep link by launching state updates, tracking
 * analytics tagged with the click source and navigating home.
 */
package kyc;

import android.webkit.WebResourceRequest;

import kotlin.Pair;

import android.os.Build;
import android.os.Bundle;

import app.calmetia.state.PaymentStateMachine;

import kotlin.collections.MapsKt;

import domain.user.AuthStore;

import fi.eventbrokers.sporttipassimobile.R;

import app.util.UrlUtils;

import kotlin.text.StringsKt;

import java.io.Serializable;
import java.util.LinkedHashMap;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

import analytics.Analytics;
import analytics.AnalyticsEvent;
import analytics.AnalyticsParam;
import tracking.ClickFrom;

import qa0.WebViewRepository;

import callbacks.WebViewCallback;

import webview.BaseWebViewModel;
import webview.FailedStateUpdate;
import webview.LoadedStateUpdate;
import webview.StartWebProcess;
import webview.SucceededStateUpdate;
import webview.client.HttpAuthHandlerHolder;

public final class KycViewModel extends BaseWebViewModel {
    /**
     * Stays null until onArgumentsReceived sets it; every KYC analytics event sends this value as
     * its click-from parameter.
     */
    public ClickFrom clickedFrom;
    public final PaymentStateMachine session;
    public final AuthStore authStore;
    public final Analytics analytics;
    public final int iconRes;
    /**
     * Computed once in the constructor, so later changes to the session's name or payload do not
     * alter the URL or header that gets loaded.
     */
    public final BaseWebViewModel.RequestParameters requestParams;
    /**
     * Single callback instance handed out by getLoader; the empty methods deliberately ignore
     * those web view events.
     */
    public final WebViewCallback bridge = new WebViewCallback() {

        @Override
        public void onPageStarted(String url) {

        }

        @Override
        public void onPageFinished(String url) {

        }

        @Override
        public void onProgressChanged(int newProgress) {

        }

        @Override
        public void onUrlChanged(final String url) {
            final KycViewModel viewModel = KycViewModel.this;
            // Blank pages are ignored, so they neither advance the loading state nor trigger
            // analytics.
            if (!url.equals("about:blank")) {
                BaseWebViewModel.WebViewEvent webViewEvent = (BaseWebViewModel.WebViewEvent) viewModel.state.getValue();
                // A LoadedStateUpdate is launched only while the current state is the load event;
                // in any other state the URL change leaves state alone.
                if (webViewEvent instanceof BaseWebViewModel.WebViewEvent.WebViewLoad) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> {
                        new LoadedStateUpdate(viewModel).invoke();
                        return Unit.INSTANCE;
                    });
                }
                // Case-sensitive substring match, so the end path is recognized anywhere in the
                // URL, including when query parameters follow it.
                if (StringsKt.contains(url, "/ui/kyc/auth/end", false)) {
                    viewModel.analytics.track(AnalyticsEvent.KYC_STRONG_AUTH_SUCCESS, MapsKt.mapOf(new Pair(AnalyticsParam.CLICK_FROM, viewModel.clickedFrom)));
                }
            }
        }

        @Override
        public void onReceivedError(int errorCode, String failingUrl) {
            // Only failures on URLs containing the KYC auth path, which includes the init URL,
            // report failure; errors from other resources on the page are ignored.
            if (StringsKt.contains(failingUrl, "kyc/auth/v1/", false)) {
                KycViewModel.reportFailure(KycViewModel.this);
            }
        }

        @Override
        public void onReceivedHttpError(int errorCode, String failingUrl) {
            // Same filter as for network errors, applied to HTTP error responses.
            if (StringsKt.contains(failingUrl, "kyc/auth/v1/", false)) {
                KycViewModel.reportFailure(KycViewModel.this);
            }
        }

        @Override
        public void onReceivedHttpAuthRequest(HttpAuthHandlerHolder authHandler, String host, String realm) {

        }

        @Override
        public void onResourceRequest(WebResourceRequest request) {

        }

        // Handles the KYC result deep link; returns true when it was consumed.
        @Override
        public boolean onDeepLink(String scheme, String host, LinkedHashMap queryParams) {
            final KycViewModel viewModel = KycViewModel.this;
            final Analytics analytics = viewModel.analytics;
            // Only links with scheme fi.velriria and host kyc are consumed; any other link returns
            // false.
            if (!Intrinsics.areEqual(scheme, "fi.velriria") || !Intrinsics.areEqual(host, "kyc")) {
                return false;
            }
            // A missing status reads as null and, like any unknown value, falls to the failure
            // branch; the link still counts as consumed.
            String status = (String) queryParams.get("status");
            if (Intrinsics.areEqual(status, "SUCCESS")) {
                // On SUCCESS the success coroutine and the succeeded state update run as two
                // independent launches, and navigateHome is called without waiting for either.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new KycSuccessfulCoroutine(viewModel).invoke(scope, continuation));
                analytics.track(AnalyticsEvent.KYC_SUCCESS, MapsKt.mapOf(new Pair(AnalyticsParam.CLICK_FROM, viewModel.clickedFrom)));
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> {
                    new SucceededStateUpdate(viewModel).invoke();
                    return Unit.INSTANCE;
                });
                viewModel.navigateHome();
            } else if (Intrinsics.areEqual(status, "CANCEL")) {
                // Cancel navigates home and tracks the cancel event but launches no state update.
                viewModel.navigateHome();
                analytics.track(AnalyticsEvent.KYC_CANCEL, MapsKt.mapOf(new Pair(AnalyticsParam.CLICK_FROM, viewModel.clickedFrom)));
                return true;
            } else {
                KycViewModel.reportFailure(viewModel);
            }
            return true;
        }
    };

    public KycViewModel(PaymentStateMachine paymentStateMachine, AuthStore authStore, Analytics analytics, WebViewRepository webViewRepository) {
        super(webViewRepository);

        this.session = paymentStateMachine;
        this.authStore = authStore;
        this.analytics = analytics;
        // The init endpoint is resolved against the session name.
        String join = UrlUtils.join(paymentStateMachine.getName(), "kyc/auth/v1/init");
        // The session payload value is sent as the Authorization header of the start request.
        requestParams = new BaseWebViewModel.RequestParameters(join, MapsKt.mapOf(new Pair("Authorization", paymentStateMachine.getPayload().value)));
        this.iconRes = R.drawable.ic_kyc_circus;
    }

    /**
     * Static so the anonymous bridge can call it; launches the failed state update and tracks
     * KYC_FAIL with the current click source.
     */
    public static final void reportFailure(KycViewModel viewModel) {
        ErrorType kycError = ErrorType.GENERIC_ERROR;
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new FailedStateUpdate(viewModel).invoke(continuation));
        viewModel.analytics.track(AnalyticsEvent.KYC_FAIL, MapsKt.mapOf(new Pair(AnalyticsParam.CLICK_FROM, viewModel.clickedFrom)));
    }

    @Override
    public void onArgumentsReceived(Bundle bundle) {
        ClickFrom clickFrom;
        if (bundle != null) {
            String key = "ARGUMENT_CLICK_FROM";
            // From API 33 the typed lookup is used; older versions read the untyped value and drop
            // it unless it is a ClickFrom.
            if (Build.VERSION.SDK_INT >= 33) {
                clickFrom = (ClickFrom) bundle.getSerializable(key, ClickFrom.class);
            } else {
                Serializable serializable = bundle.getSerializable(key);
                if (!(serializable instanceof ClickFrom)) {
                    serializable = null;
                }
                clickFrom = (ClickFrom) serializable;
            }
            if (clickFrom != null) {
                clickedFrom = clickFrom;

                AnalyticsEvent event = AnalyticsEvent.KYC_START;
                AnalyticsParam param = AnalyticsParam.CLICK_FROM;
                // The start event is tracked on every delivery of arguments, even when a load is
                // already under way.
                analytics.track(event, MapsKt.mapOf(new Pair(param, clickFrom)));
                // A repeated delivery while the load event is current returns here, so no second
                // StartWebProcess is launched.
                if ((state.getValue() instanceof BaseWebViewModel.WebViewEvent.WebViewLoad)) {
                    return;
                }

                BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new StartWebProcess(this).invoke(continuation));

                return;
            }
        }
        throw new IllegalStateException("Required argument ARGUMENT_CLICK_FROM missing");
    }

    @Override
    public int getEmptyIconRes() {
        return this.iconRes;
    }

    @Override
    public BaseWebViewModel.WebViewEvent.WebViewLoad buildLoadEvent() {
        // Each call wraps the same precomputed request parameters in a new load event.
        return new BaseWebViewModel.WebViewEvent.WebViewLoad(this.requestParams);
    }

    @Override
    public WebViewCallback getLoader() {
        return bridge;
    }

}
