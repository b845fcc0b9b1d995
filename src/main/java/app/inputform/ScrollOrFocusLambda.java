/*
 * Kind is fixed at construction and decides how the one argument is used. Kind 0 treats target as
 * a focus manager, calls u(true) after the name check on the argument, and returns i0_2.a. Every
 * other kind treats target as list state and the argument as an index, and returns TRUE.
 * InputField uses kind 0 for imeAction 7 on single-line fields.
 */
package app.inputform;

import ah0.i0_2;

import t1.a1_2;
import t1.a1_2$a;
import t1.z_2;

import x1.r1_2;

/**
 * Single-argument lambda: a keyboard action on the focus manager (kind 0),
 * or a bounds-checked scroll of a list state to an index (other kinds).
 */
public final class ScrollOrFocusLambda implements oh0.l_2 {
    public final Object target;
    public final int kind;

    public ScrollOrFocusLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                d3.m focusManager = (d3.m) target;
                ph0.k_2.h((r1_2) arg, "$this$KeyboardActions");
                focusManager.u(true);
                return i0_2.a;
            }
            default: {
                // Bounds-checked scroll to index
                a1_2 state = (a1_2) target;
                // A null argument fails here while being unboxed.
                int index = ((Integer) arg).intValue();
                z_2 layoutInfo = state.o.invoke();
                // e() is the exclusive upper bound. For example, with e() = 5, indexes 0–4 pass,
                // and 5 builds "Can't scroll to index 5, it is out of bounds [0, 5)".
                if (index < 0 || index >= layoutInfo.e()) {
                    StringBuilder sb = new StringBuilder("Can't scroll to index ");
                    sb.append(index);
                    sb.append(", it is out of bounds [0, ");
                    sb.append(layoutInfo.e());
                    sb.append(')');
                    p1.c.a(sb.toString());
                }
                // Passes state and index to a new a1_2$a, handing it to jk0.e_2.c together with
                // state.K1().
                jk0.e_2.c(state.K1(), null, null, new a1_2$a(state, index, null), 3);
                return Boolean.TRUE;
            }
        }
    }
}
