/*
 * Behaviour is picked by kind. Kind 0 treats target as the instruction string, checks that the
 * received semantics receiver is not null, and applies the string to it through g0_2.c. Any other
 * kind casts target to k0_2 and calls j with the received ErrorMessage. Both kinds return i0_2.a.
 */
package app.searchfield;

import ah0.i0_2;

import app.error.ErrorMessage;

import g4.g0_2;
import g4.j0_2;

import l7.k0_2;

public final class SemanticsLambda implements oh0.l_2 {
    public final int kind;
    public final Object target;

    public SemanticsLambda(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                String instructions = (String) this.target;
                j0_2 semantics = (j0_2) obj;
                ph0.k_2.h(semantics, "$this$semantics");
                g0_2.c(semantics, instructions);
                return i0_2.a;
            }
            default:
                ((k0_2) this.target).j((ErrorMessage) obj);
                return i0_2.a;
        }
    }
}
