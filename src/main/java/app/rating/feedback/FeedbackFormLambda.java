/*
 * Holds the three FeedbackForm arguments, and when y() runs it calls
 * FeedbackFormContent.FeedbackForm with them and the composer taken from its first argument.
 */
package app.rating.feedback;

import ah0.i0_2;

public final class FeedbackFormLambda implements oh0.p_2 {
    public final String userFeedbackMessage;
    public final oh0.l_2 onUserFeedbackMessageChanged;
    public final oh0.a_2 sendFeedback;
    public FeedbackFormLambda(String userFeedbackMessage, oh0.l_2 onUserFeedbackMessageChanged, oh0.a_2 sendFeedback, int changedFlags) {
        this.userFeedbackMessage = userFeedbackMessage;
        this.onUserFeedbackMessageChanged = onUserFeedbackMessageChanged;
        this.sendFeedback = sendFeedback;
    }
    @Override
    public final Object y(Object o, Object o2) {
        l2.k_2 composer = (l2.k_2) o;
        // The flags come from ch0.c.c(1), not from the changedFlags passed to the constructor, and
        // the second argument of y() is ignored.
        int updatedFlags = ch0.c.c(1);
        FeedbackFormContent.FeedbackForm(userFeedbackMessage, onUserFeedbackMessageChanged, sendFeedback, composer, updatedFlags);
        return i0_2.a;
    }
}
