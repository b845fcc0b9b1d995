package app.balances.finnair;

import ah0.Unit;

import a1.ResponseInfo;

import app.regex.StringsKt;

import java.util.LinkedHashMap;

import jk0.BuildersKt;

import l7.ViewModelKt;

import q90.Analytics;
import q90.AnalyticsEvent;

import rn0.AppLogger;

import wb0.WebViewCallback;

import webview.client.HttpAuthHandlerHolder;

/**
 * Callbacks for the partner login page. Only auth, partner events and load errors drive the flow.
 */
public final class PartnerWebViewClient implements WebViewCallback {

    public final AddFinnairViewModel viewModel;
    public final String url;

    public PartnerWebViewClient(final AddFinnairViewModel viewModel, final String url) {
        this.viewModel = viewModel;
        this.url = url;
    }

    @Override
    public void onHttpError(final int code, final String message) {

    }

    @Override
    public void onPageStarted(final String url) {

    }

    @Override
    public void onPageFinished(final String url) {

    }

    @Override
    public void onReceivedHttpAuthRequest(final HttpAuthHandlerHolder handler, final String host, final String realm) {
        // Only the partner's protected host is answered; any other challenge fails the connection
        if ((host.equals("preauth.partner.example")) && realm.equals("Partner Protected")) {
            handler.handler.proceed("user.example", "PASSWORD_PLACEHOLDER");
        } else {
            AddFinnairViewModel.onConnectError(viewModel);
        }
    }

    @Override
    public void onProgressChanged(final int progress) {

    }

    @Override
    public boolean onPartnerEvent(final String partner, final String eventName, final LinkedHashMap detail) {
        // Only this partner and event name are consumed. Anything else returns false and is left
        // to other handlers.
        if ("fi.velriria".equals(partner) && "connect-partner-benefit".equals(eventName)) {
            // The match is exact and case-sensitive. A missing status counts as failure.
            final boolean success = "SUCCESS".equals((String) detail.get("status"));
            if (success) {

                AppLogger.Companion.log("connectingPartnerSuccess()");
                // Launched in the view model scope, so it ends when the view model is cleared.
                BuildersKt.c(
                        ViewModelKt.getViewModelScope(viewModel),
                        null,
                        null,
                        new ConnectingPartnerSuccessCoroutine(viewModel, null),
                        3
                );
                viewModel.loadingState.j(false);
                viewModel.connectEvent.j(Unit.INSTANCE);
                viewModel.viewState.j(FinnairStatus.SUCCESS);
                // Null clears any error left from an earlier attempt.
                viewModel.errorKey.j(null);

                Analytics.DefaultImpls.track(viewModel.tracker, AnalyticsEvent.LOGIN_ADD_FINNAIR_ACCOUNT_SUCCESS);
            } else {
                AddFinnairViewModel.onConnectError(viewModel);
            }

            return true;
        }

        return false;
    }

    @Override
    public void onReceivedError(final int errorCode, final String description) {
        // Errors are acted on only when the description equals the loaded URL or passes the
        // connect-endpoint check. All other load errors are ignored.
        if (description.equals(url) || StringsKt.r(description, "user/partner_benefits/v1/connect?integration_token=", false)) {
            AddFinnairViewModel.onConnectError(viewModel);
        }
    }

    @Override
    public void onUrlLoaded(final String url) {

    }

    @Override
    public void onResponse(final ResponseInfo responseInfo) {

    }
}
