/*
 * Restart callback stored on LoadedContent's recompose scope: it keeps the four content arguments
 * and, when given a composer, calls LoadedContent again with them and the flags from ch0.c.c(1).
 */
package app.ui.screens;

import ah0.Unit;

import app.ui.error.ErrorMessage;

import l2.Composer;

import oh0.Function0;
import oh0.Function2;

public final class LoadedContentLambda implements Function2 {
    public final Function0 onNextClick;
    public final ErrorMessage errorDescription;

    public final boolean isEnabled;
    public final boolean isLoading;

    public LoadedContentLambda(boolean isEnabled, Function0 onNextClick, ErrorMessage errorDescription, boolean isLoading, int i) {
        this.isEnabled = isEnabled;
        this.onNextClick = onNextClick;
        this.errorDescription = errorDescription;
        this.isLoading = isLoading;
    }

    @Override
    public final Object y(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        LauncherWelcomeScreenKt.LoadedContent(this.isEnabled, this.onNextClick, this.errorDescription, this.isLoading, composer, ch0.c.c(1));
        return Unit.a;
    }
}
