/*
 * Holds the arguments of one ClickableLinkTextKt.LinkWithCloseIcon call and replays it on each y
 * call with the supplied Composer, passing the stored defaults mask unchanged.
 */
package app.profile;

import ah0.Unit;

import androidx.compose.ui.Modifier;

import l2.Composer;

import oh0.Function0;
import oh0.Function2;

public final class VerificationRowContent implements Function2 {
    public final Modifier modifier;
    public final int messageRes;
    public final int actionRes;
    public final Function0 onClick;
    public final int defaults;

    public VerificationRowContent(Modifier modifier, int messageRes, int actionRes, Function0 onClick, int changed,
            int defaults) {
        this.modifier = modifier;
        this.messageRes = messageRes;
        this.actionRes = actionRes;
        this.onClick = onClick;
        this.defaults = defaults;
    }

    @Override
    public final Object y(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // The changed flags passed on come from ch0.c.c(1), a fixed input; the Integer second
        // argument of y is only cast and not otherwise used.
        int changedFlags = ch0.c.c(1);
        ClickableLinkTextKt.LinkWithCloseIcon(modifier, messageRes, actionRes, onClick, composer, changedFlags,
                defaults);
        return Unit.a;
    }
}
