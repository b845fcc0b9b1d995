/*
 * Receives web view callbacks for the partner login page and turns them into view model state.
 * Three paths end the flow. An HTTP auth challenge is answered or failed. A matching deep link
 * reports success or failure. A load error on the login page or the connect endpoint fails the
 * connection. Every failure goes through AddFinnairViewModel.onConnectError. The remaining
 * callbacks do nothing.
 */
package app.balances.finnair;

import kotlin.Unit;

import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.WebResourceRequest;

import androidx.preference.PreferenceManager;

import org.koin.java.KoinJavaComponent;

import kotlin.text.StringsKt;

import java.util.LinkedHashMap;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModelKt;

import analytics.AnalyticsEvent;

import logging.AppLogger;

import callbacks.WebViewCallback;

import webview.client.HttpAuthHandlerHolder;

public final class PartnerWebViewClient implements WebViewCallback {

    public final AddFinnairViewModel viewModel;
    public final String url;

    public PartnerWebViewClient(final AddFinnairViewModel viewModel, final String url) {
        this.viewModel = viewModel;
        this.url = url;
    }

    @Override
    public void onReceivedHttpError(final int code, final String message) {

    }

    @Override
    public void onPageStarted(final String url) {

    }

    @Override
    public void onPageFinished(final String url) {

    }

    @Override
    public void onReceivedHttpAuthRequest(final HttpAuthHandlerHolder handler, final String host, final String realm) {
        // Only the partner's protected host is answered, with the account kept in the app's default
        // preferences (none is built in); any other challenge, or no account set, fails the connection
        final SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(KoinJavaComponent.<Context>get(Context.class));
        final String username = settings.getString("partner_auth_username", null);
        final String password = settings.getString("partner_auth_password", null);
        // The host, the realm and both stored values must all match. A right host with any other
        // realm still fails.
        if ((host.equals("preauth.partner.example")) && realm.equals("Partner Protected") && username != null && password != null) {
            handler.handler.proceed(username, password);
        } else {
            AddFinnairViewModel.onConnectError(viewModel);
        }
    }

    @Override
    public void onProgressChanged(final int progress) {

    }

    @Override
    public boolean onDeepLink(final String partner, final String eventName, final LinkedHashMap detail) {
        // Only the expected partner and event name are consumed, and the method returns true for
        // them. Any other deep link returns false and is left to other handling.
        if ("fi.velriria".equals(partner) && "connect-partner-benefit".equals(eventName)) {
            // A missing status reads as null, which is not "SUCCESS", so it takes the failure
            // path.
            final boolean success = "SUCCESS".equals((String) detail.get("status"));
            if (success) {

                AppLogger.logger.log("connectingPartnerSuccess()");
                // The coroutine is launched and not awaited. The state updates below run at once,
                // before it finishes.
                BuildersKt.launch(
                        ViewModelKt.getViewModelScope(viewModel),
                        EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT,
                        new ConnectingPartnerSuccessCoroutine(viewModel, null)
                );
                viewModel.loadingState.setValue(false);
                viewModel.connectEvent.setValue(Unit.INSTANCE);
                viewModel.viewState.setValue(FinnairStatus.SUCCESS);
                // The error is cleared, so a screen that failed before shows no stale error on
                // SUCCESS.
                viewModel.errorKey.setValue(null);

                viewModel.tracker.track(AnalyticsEvent.LOGIN_ADD_FINNAIR_ACCOUNT_SUCCESS);
            } else {
                AddFinnairViewModel.onConnectError(viewModel);
            }

            return true;
        }

        return false;
    }

    @Override
    public void onReceivedError(final int errorCode, final String description) {
        // An error is acted on only when its description equals the login URL or contains the
        // connect endpoint path. Other errors are ignored, which keeps the flow going.
        if (description.equals(url) || StringsKt.contains(description, "user/partner_benefits/v1/connect?integration_token=", false)) {
            AddFinnairViewModel.onConnectError(viewModel);
        }
    }

    @Override
    public void onUrlChanged(final String url) {

    }

    @Override
    public void onResourceRequest(final WebResourceRequest request) {

    }
}
