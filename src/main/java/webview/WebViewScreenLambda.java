package webview;

import core.Unit;

import functions.Function2;

import recompose.ChangedFlags;

import runtime.Composer;

// Composable lambda — the Compose runtime calls this for recomposition passes.
public final class WebViewScreenLambda implements Function2 {
    /**
     * Restart block for WebViewScreen. It keeps only the view model.
     */
    public final WebViewViewModel viewModel;

    public WebViewScreenLambda(WebViewViewModel webViewViewModel, int i) {
        this.viewModel = webViewViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The restart builds its flags from a fixed value, so the int passed to the constructor is
        // not used.
        int iUpdateChangedFlags = ChangedFlags.update(9);
        WebViewScreenKt.WebViewScreen(this.viewModel, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
