/*
 * Content lambda with two modes: mode 0 calls SecurityComposables.b and mode 1 calls
 * RatingThankYouScreen.ThankYouContent, each with the stored callback and flag.
 */
package app.security2;

import app.rating.feedback.RatingThankYouScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchLambda implements Function2 {
    /**
     * Set only by the constructors: 1 for the (Function0, boolean, int) form and 0 for the
     * (boolean, Function0, int) form, so argument order alone picks the mode.
     */
    public final int mode;
    public final Function0 action;
    public final boolean enabled;

    public SwitchLambda(Function0 callback, boolean checked, int unused) {
        this.mode = 1;
        this.action = callback;
        this.enabled = checked;
    }

    public SwitchLambda(boolean enabled, Function0 action, int unused) {
        this.mode = 0;
        this.enabled = enabled;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int mode = this.mode;
        l2.k_2 currentComposer = (l2.k_2) composer;
        // The changed argument is ignored; each branch passes ch0.c.c(1), the composer, action and
        // enabled, so SecurityComposables.b receives enabled as its checked value.
        switch (mode) {
            case 0:
                SecurityComposables.b(ch0.c.c(1), currentComposer, this.action, this.enabled);
                return Unit.INSTANCE;
            default:
                RatingThankYouScreen.ThankYouContent(ch0.c.c(1), currentComposer, this.action, this.enabled);
                return Unit.INSTANCE;
        }
    }
}
