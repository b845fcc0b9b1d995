/*
 * Semantics lambda that casts its receiver to g4.j0_2, rejects null, sets key g4.b0_2.o to the
 * unit value and g4.b0_2.a_6 to bh0.b0_2.a, and returns unit.
 */
package app.ui.compose;

public final class ClearSemanticsAction implements oh0.l_2 {
    @Override
    public final Object invoke(Object o) {
        g4.j0_2 receiver = (g4.j0_2) o;
        ph0.k_2.h(receiver, "$this$semantics");
        wh0.k_2<Object>[] properties = g4.g0_2.a;
        g4.i0_2 key = g4.b0_2.o;
        ah0.i0_2 unit = ah0.i0_2.a;
        receiver.b(key, unit);
        receiver.b(g4.b0_2.a_6, bh0.b0_2.a);
        return unit;
    }
}
