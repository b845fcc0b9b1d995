/*
 * Captures every argument of RatingFeedbackScreenKt.RatingFeedbackScreen so that y() can call it
 * again with the same values and with the composer taken from its first argument.
 */
package app.rating.feedback;

import ah0.i0_2;

import java.util.List;

public final class RatingSheetLambda implements oh0.p_2 {
    public final int ratingValue;
    public final boolean allowFeedback;
    public final String message;
    /**
     * options is kept as a raw List and handed through to the screen unchanged, with no copy or
     * check here.
     */
    public final List options;
    public final oh0.l_2 onOptionSelected;
    public final oh0.l_2 onDismissed;
    public final oh0.a_2 onPrimaryAction;
    public final oh0.a_2 onSecondaryAction;
    public RatingSheetLambda(int ratingValue, boolean allowFeedback, String message, List options, oh0.l_2 onOptionSelected, oh0.l_2 onDismissed, oh0.a_2 onPrimaryAction, oh0.a_2 onSecondaryAction, int changedFlags) {
        this.ratingValue = ratingValue;
        this.allowFeedback = allowFeedback;
        this.message = message;
        this.options = options;
        this.onOptionSelected = onOptionSelected;
        this.onDismissed = onDismissed;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
    }
    @Override
    public final Object y(Object o, Object o2) {
        l2.k_2 composer = (l2.k_2) o;
        // The constructor's changedFlags is not stored; the call uses ch0.c.c(1) instead, and the
        // second argument of y() is ignored.
        int updatedFlags = ch0.c.c(1);
        RatingFeedbackScreenKt.RatingFeedbackScreen(ratingValue, allowFeedback, message, options, onOptionSelected, onDismissed, onPrimaryAction, onSecondaryAction, composer, updatedFlags);
        return i0_2.a;
    }
}
