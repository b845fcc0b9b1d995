/*
 * Semantics callback that applies g4.g0_2.d with the value 0 to the receiver it is given.
 */
package app.ui.compose;

public final class SemanticsConfigurer implements oh0.l_2 {
   @Override
   public final Object invoke(Object p1) {
      g4.j0_2 semantics = (g4.j0_2) p1;
      ph0.k_2.h(semantics, "$this$semantics");
      g4.g0_2.d(semantics, 0);
      return ah0.i0_2.a;
   }
}
