/*
 * Semantics block that sets no properties; it only casts and checks its receiver.
 */
package app.ui.compose;

public final class EmptySemantics implements oh0.l_2 {
    @Override
    public final Object invoke(Object obj) {
        ph0.k_2.h((g4.j0_2) obj, "$this$semantics");
        return ah0.i0_2.a;
    }
}
