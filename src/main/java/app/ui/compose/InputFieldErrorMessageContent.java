/*
 * Callback that calls InputFieldErrorMessage.showErrorMessage again for the stored resource id
 * with the composer it receives. It passes ch0.c.c(1) as the flags.
 */
package app.ui.compose;

public final class InputFieldErrorMessageContent implements oh0.p_2 {
   public final int messageResId;

   public InputFieldErrorMessageContent(int messageResId, int changed) {
      this.messageResId = messageResId;
   }

   @Override
   public final Object y(Object p1, Object p2) {
      l2.k_2 composer = (l2.k_2) p1;
      ((Integer) p2).getClass();
      int updatedChanged = ch0.c.c(1);
      InputFieldErrorMessage.showErrorMessage(this.messageResId, composer, updatedChanged);
      return ah0.i0_2.a;
   }
}
