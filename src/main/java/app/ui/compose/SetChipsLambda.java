/*
 * Stores BenefitInfoContent's arguments so the call can be repeated with a given composer. The
 * integer argument of y is unboxed and then dropped. changed gets bit 1 set and passes through
 * ch0.c.c to become the change mask. changedCount goes through unchanged as the final argument,
 * and state, modifier and tags are passed as stored.
 */
package app.ui.compose;

import app.balance2.BenefitType;

import java.util.Set;

public final class SetChipsLambda implements oh0.p_2 {
    public final BenefitType state;
    public final androidx.compose.ui.e_2 modifier;
    public final Set tags;
    public final int changed;
    public final int changedCount;


    public SetChipsLambda(BenefitType state, androidx.compose.ui.e_2 modifier, Set tags, int changed, int changedCount) {
        this.state = state;
        this.modifier = modifier;
        this.tags = tags;
        this.changed = changed;
        this.changedCount = changedCount;
    }

    @Override
    public final Object y(Object composerObj, Object changedObj) {
        l2.k_2 composer = (l2.k_2) composerObj;
        ((Integer) changedObj).intValue();
        int updatedFlags = ch0.c.c(this.changed | 1);
        BenefitInfoHeader.BenefitInfoContent(this.state, this.modifier, this.tags, composer, updatedFlags, this.changedCount);
        return ah0.i0_2.a;
    }
}
