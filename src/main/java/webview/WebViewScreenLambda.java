package webview;

import core.Unit;

import functions.Function2;

import recompose.ChangedFlags;

import runtime.Composer;

// Composable lambda — the Compose runtime calls this for recomposition passes.
public final class WebViewScreenLambda implements Function2 {
    /**
     * Restart block for WebViewScreen. It keeps the view model and the caller's changed flags.
     */
    public final WebViewViewModel viewModel;

    private final int changed;

    public WebViewScreenLambda(WebViewViewModel webViewViewModel, int changed) {
        this.viewModel = webViewViewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The restart builds its flags from the int passed to the constructor, with the force bit
        // set.
        int changedFlags = ChangedFlags.update(this.changed | 1);
        WebViewScreenKt.WebViewScreen(this.viewModel, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
