/*
 * No-argument callback that does nothing and returns the shared value ah0.i0_2.a.
 */
package app.ui.compose;

public final class EmptyAction2 implements oh0.a_2 {
   @Override
   public final Object invoke() {
      return ah0.i0_2.a;
   }
}
