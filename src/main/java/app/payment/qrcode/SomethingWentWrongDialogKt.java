/*
 * Shows the error dialog through j2.c0_2.a, passing the dismiss callback, content from
 * QrLogoLambda, the shared dialog title and text, and b5.h0_2(4) properties. It then stores a
 * BalanceBubbleLambda with the same arguments on the scope from X().
 */
package app.payment.qrcode;

import l2.p2_2;

public final class SomethingWentWrongDialogKt {
  public static final void SomethingWentWrongDialog(androidx.compose.ui.e_2 modifier, SomethingWentWrongDialogLambdas dismissLambdas, l2.k_2 composer, int changed) {
    ph0.k_2.h(modifier, "modifier");
    l2.n_2 ss = composer.h(-1108616632);
    int dirty = changed | (ss.L(modifier) ? 4 : 2) | (ss.L(dismissLambdas) ? 32 : 16);
    if ((dirty & 0x13) == 18 && ss.i()) {
      ss.F();
    } else {
      ss.w0();
      if ((changed & 1) != 0 && !ss.d0()) {
        ss.F();
      }
      ss.W();
      oh0.a_2<ah0.i0_2> dismissLambda = dismissLambdas.dismissLambda;
      b5.h0_2 properties = new b5.h0_2(4);
      // dirty << 6 & 0x380 keeps only the modifier's flag: 4 becomes 0x100, while the lambdas' 32
      // becomes 0x800 and is masked off.
      j2.c0_2.a(dismissLambda, t2.f_2.b(-552427376, new QrLogoLambda(dismissLambdas), ss), modifier, null,
          QrCodePaymentComposables.dialogTitle, QrCodePaymentComposables.dialogText, null, 0L, 0L, properties,
          ss, dirty << 6 & 0x380 | 0x30036030, 456);
    }
    p2_2 scope = ss.X();
    if (scope != null) {
      scope.d = new BalanceBubbleLambda(modifier, dismissLambdas, changed);
    }
  }
}
