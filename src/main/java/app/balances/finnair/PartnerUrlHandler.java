/*
 * Starts the partner login for a given URL. It marks the view model as loading, installs a web
 * client that reports to a PartnerWebViewClient bound to that URL, loads the page and animates the
 * panel to its end state.
 */
package app.balances.finnair;

import kotlin.Unit;

import android.webkit.WebView;

import app.balance.AbstractFinnairBinding;

import fi.velriria.mobile.balances.finnair.AddFinnairFragment;

import kotlin.jvm.functions.Function1;

import logging.AppLogger;

import webview.client.WebClient;

public final class PartnerUrlHandler implements Function1<String, Unit> {

    public final AbstractFinnairBinding binding;

    public final AddFinnairFragment fragment;

    public PartnerUrlHandler(final AbstractFinnairBinding binding, final AddFinnairFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(final String url) {
        final WebView loginWebView = binding.loginWebView;
        final AddFinnairViewModel viewModel = fragment.provideViewModel();
        // The URL is kept so that onReceivedError can recognise failures of this very page.
        final PartnerWebViewClient webViewCallback = new PartnerWebViewClient(viewModel, url);
        AppLogger.logger.log("connectingPartnerLoading()");
        viewModel.loadingState.setValue(true);
        // The client is set before loadUrl so that callbacks for the first page already reach the
        // partner callback.
        loginWebView.setWebViewClient(new WebClient(webViewCallback));
        loginWebView.loadUrl(url);

        // Reaching the end state is what MotionStateChangeListener uses to enable interaction.
        binding.rootLayout.transitionToEnd();
        return Unit.INSTANCE;
    }
}
