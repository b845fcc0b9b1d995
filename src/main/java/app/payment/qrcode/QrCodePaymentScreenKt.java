/*
 * Draws the QR payment screen inside AppTheme. The themed lambda builds a background modifier from
 * AppColors.background, remembers a transition spec and a content key, and passes the state, these
 * values and a QrCodePaymentAnimatedContent to the animation call labelled "QrCodePaymentScreen".
 * A restart object with the same arguments is stored afterwards.
 */
package app.payment.qrcode;

import app.qrpayment.PaymentState;
import app.ui.base.AppThemeKt;
import app.ui.theme.AppColors;

import f3.r1_2;
import f3.r1_2$a;

import j1.w0_2;

import l2.k_2$a_2$a;
import l2.p2_2;

public final class QrCodePaymentScreenKt {
  public static final void QrCodePaymentScreen(PaymentState qRCodePaymentUiState, QrCodePaymentScreenLambdas screenLambdas, l2.k_2 composer, int changed) {
    ph0.k_2.h(qRCodePaymentUiState, "qRCodePaymentUiState");
    l2.n_2 ss = composer.h(1742714517);
    if ((((ss.L(qRCodePaymentUiState) ? 4 : 2) | changed | (ss.L(screenLambdas) ? 32 : 16)) & 0x13) == 18 && ss.i()) {
      ss.F();
    } else {
      AppThemeKt.AppTheme(null, t2.f_2.b(-532679969, new oh0.p_2() {
        @Override
        public final Object y(Object composerArg, Object changedArg) {
          l2.k_2 innerComposer = (l2.k_2) composerArg;
          // The themed lambda is bypassed only when its flags masked with 3 equal 2 and i()
          // returns true; flags of 2 or 6 qualify, 3 does not.
          if ((((Number) changedArg).intValue() & 3) == 2 && innerComposer.i()) {
            innerComposer.F();
          } else {
            long backgroundColor = AppColors.background;
            r1_2$a rectangleShape = r1_2.a;
            androidx.compose.ui.e_2 backgroundModifier = androidx.compose.foundation.a_2.b(androidx.compose.ui.e_2.a_2.a, backgroundColor,
                rectangleShape);
            innerComposer.M(2094605839);
            PaymentState uiState = qRCodePaymentUiState;
            // The transition spec w0_2(1, uiState) is rebuilt whenever z reports a new state, so
            // it captures the state last reported changed.
            boolean stateChanged = innerComposer.z(uiState);
            Object rememberedSpec = innerComposer.x();
            k_2$a_2$a emptyValue = l2.k_2.a_2.a;
            if (stateChanged || rememberedSpec == emptyValue) {
              rememberedSpec = new w0_2(1, uiState);
              innerComposer.r(rememberedSpec);
            }
            oh0.l_2 transitionSpec = (oh0.l_2) rememberedSpec;
            innerComposer.G();
            innerComposer.M(2094604133);
            Object rememberedKey = innerComposer.x();
            // The key function depends on no input, so it is checked only against the empty slot,
            // built once and reused.
            if (rememberedKey == emptyValue) {
              // Content is keyed by the state's class.
              rememberedKey = new ScreenStateLambda(0);
              innerComposer.r(rememberedKey);
            }
            // Two ShowCodeToPayState values therefore give the same key; only a switch between
            // state classes changes it.
            oh0.l_2 contentKey = (oh0.l_2) rememberedKey;
            innerComposer.G();
            t2.e_2 content = t2.f_2.b(-991936895, new QrCodePaymentAnimatedContent(screenLambdas), innerComposer);
            androidx.compose.animation.b_2.b(qRCodePaymentUiState, backgroundModifier, transitionSpec, null, "QrCodePaymentScreen", contentKey, content, innerComposer, 1794048,
                8);
          }
          return ah0.i0_2.a;
        }
      }, ss), ss, 48);
    }
    p2_2 scope = ss.X();
    if (scope != null) {
      scope.d = new QrCodePaymentScreenContent(qRCodePaymentUiState, screenLambdas, changed);
    }
  }
}
