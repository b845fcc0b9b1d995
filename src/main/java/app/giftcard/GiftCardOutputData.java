/*
 * Pairs the number field state and the PIN field state, each a j_2 of String, into one output
 * value. equals compares both states, and hashCode combines them as pin + number * 31.
 */
package app.giftcard;

import ph0.Intrinsics;

import app.session.j_2;
import app.session.l_2;

public final class GiftCardOutputData implements l_2 {
    public final j_2<String> numberFieldState;
    public final j_2<String> pinFieldState;

    public GiftCardOutputData(j_2<String> j_2Var, j_2<String> j_2Var2) {
        this.numberFieldState = j_2Var;
        this.pinFieldState = j_2Var2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GiftCardOutputData)) {
            return false;
        }
        GiftCardOutputData giftCardOutputData = (GiftCardOutputData) obj;
        if (!Intrinsics.areEqual(this.numberFieldState, giftCardOutputData.numberFieldState)) {
            return false;
        }
        return Intrinsics.areEqual(this.pinFieldState, giftCardOutputData.pinFieldState);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, which tolerates nulls through areEqual, this dereferences both states
        // directly, so a null state throws NullPointerException here.
        return this.pinFieldState.hashCode() + (this.numberFieldState.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "GiftCardOutputData(numberFieldState=" + this.numberFieldState + ", pinFieldState=" + this.pinFieldState + ")";
    }
}
