/*
 * Holds every argument of one InfoScreenKt.Content call so that the call can be repeated with the
 * same values; Content stores an instance in the d field of its RecomposeScopeImpl after drawing.
 */
package app.onboarding.info;

import ah0.Unit;

import app.error.ErrorMessage;

import j4.AnnotatedString;

import l2.Composer;

import oh0.Function0;
import oh0.Function2;

public final class ContentLambda implements Function2 {
    public final AnnotatedString primaryModifier;
    public final AnnotatedString secondaryModifier;
    public final ButtonType buttonType;
    public final ErrorMessage banner;
    public final String title;
    public final Function0 onPrimaryClick;
    public final String subtitle;
    public final Function0 onSecondaryClick;
    public final Function0 onBack;

    /**
     * The trailing int is accepted but not stored; invoke works out its own flags.
     */
    public ContentLambda(
            AnnotatedString primaryModifier,
            AnnotatedString secondaryModifier,
            ButtonType buttonType,
            ErrorMessage banner,
            String title,
            Function0 onPrimaryClick,
            String subtitle,
            Function0 onSecondaryClick,
            Function0 onBack, int changed) {
        this.primaryModifier = primaryModifier;
        this.secondaryModifier = secondaryModifier;
        this.buttonType = buttonType;
        this.banner = banner;
        this.title = title;
        this.onPrimaryClick = onPrimaryClick;
        this.subtitle = subtitle;
        this.onSecondaryClick = onSecondaryClick;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        ((Integer) changed).intValue();
        int flags = ch0.c.c(1);
        InfoScreenKt.Content(
                this.primaryModifier,
                this.secondaryModifier,
                this.buttonType,
                this.banner,
                this.title,
                this.onPrimaryClick,
                this.subtitle,
                this.onSecondaryClick,
                this.onBack,
                $composer,
                flags);
        return Unit.INSTANCE;
    }
}
