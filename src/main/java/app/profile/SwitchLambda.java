/*
 * Function1 with two behaviours chosen by kind: kind 0 wraps the Function0 held in target in a
 * SemanticsClickAction and passes it to g0_2.b with the j0_2 argument; any other kind forwards the
 * argument to a Function1 held by the s1_2 target.
 */
package app.profile;

import ah0.Unit;

import g4.g0_2;
import g4.j0_2;

import l2.g4_2;
import l2.s1_2;

import oh0.Function0;
import oh0.Function1;

import ph0.Intrinsics;

public final class SwitchLambda implements Function1 {
    public final int kind;
    public final Object target;

    public SwitchLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object object) {
        switch (kind) {
            case 0: {
                Function0 onClick = (Function0) this.target;
                j0_2 receiver = (j0_2) object;
                Intrinsics.h(receiver, "$this$semantics");
                g0_2.b(receiver, null, new SemanticsClickAction(onClick));
                return Unit.a;
            }
            default: {
                // getValue is read on every call, so the Function1 held at call time is the one
                // invoked, without rebuilding this object.
                g4_2 state = (s1_2) this.target;
                e3.c value = (e3.c) object;
                ((Function1) state.getValue()).invoke(value);
                return Unit.a;
            }
        }
    }
}
