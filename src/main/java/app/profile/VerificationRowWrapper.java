/*
 * Holds the arguments of one ClickableLinkTextKt.ClickableText call and replays it on each y call
 * with the supplied Composer.
 */
package app.profile;

import ah0.Unit;

import l2.Composer;

import oh0.Function0;
import oh0.Function2;

public final class VerificationRowWrapper implements Function2 {
    public final int messageRes;
    public final int actionRes;
    public final Function0 onClick;
    public final int changed;

    public VerificationRowWrapper(int messageRes, int actionRes, int changed, Function0 onClick) {
        this.messageRes = messageRes;
        this.actionRes = actionRes;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object y(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // The stored changed value is ORed with 1 before ch0.c.c; for example changed 6 becomes
        // ch0.c.c(7).
        int changedFlags = ch0.c.c(changed | 1);
        ClickableLinkTextKt.ClickableText(messageRes, actionRes, onClick, composer, changedFlags);
        return Unit.a;
    }
}
