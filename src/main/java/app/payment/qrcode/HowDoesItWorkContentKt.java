/*
 * Draws the QR payment explanation screen: an outer full-width column with a back button, then a
 * padded inner column passed through scrollingLayout that holds a heading, a machine section, a
 * cashier section and, when the payment status is an error, an error dialog. Both columns are
 * emitted with the same sequence: D(), then A(constructor) or p(), then measure policy,
 * composition locals, key hash and modifier. Afterwards a HowDoesItWorkStateContent with the same
 * arguments is stored on the scope from X(), so the function can be called again.
 */
package app.payment.qrcode;

import app.qrpayment.PaymentState;
import app.qrpayment.PaymentStatusKt;
import app.ui.components.BackButtonContentKt;
import app.ui.theme.AppTypography;
import app.ui.theme.Dimens;
import app.ui.theme.ParagraphTextStyle;
import app.ui.theme.TitleTextStyle;
import app.ui.util.AppScreenPadding;
import app.ui.util.TextStyleUtils;

import fi.eventbrokers.sporttipassimobile.R;

import j2.c6_2;

import l2.g2_2;
import l2.l4_2;
import l2.p2_2;

import q1.b_2$k;

import y3.d0_2$a;
import y3.g_2$a_2$a;
import y3.g_2$a_2$d;
import y3.g_2$a_2$e;
import y3.g_2$a_2$f;

public final class HowDoesItWorkContentKt {
  public static final void HowDoesItWorkContent(PaymentState.HowDoesItWorkState howDoesItWorkState, HowDoesItWorkScreenLambdas howDoesItWorkScreenLambdas, l2.k_2 composer, int changed) {
    ph0.k_2.h(howDoesItWorkState, "howDoesItWorkState");
    ph0.k_2.h(howDoesItWorkScreenLambdas, "howDoesItWorkScreenLambdas");
    l2.n_2 ss = composer.h(1800045345);
    // Folds per-argument flags into changed: the state adds 4 when z reports it changed and 2
    // otherwise, and the lambdas add 32 or 16 the same way via L. With changed 0 and neither
    // argument reported changed, dirty is 18.
    int dirty = changed | (ss.z(howDoesItWorkState) ? 4 : 2) | (ss.L(howDoesItWorkScreenLambdas) ? 32 : 16);
    // Mask 0x13 keeps the values 1, 2 and 16, so the body is bypassed only when both arguments
    // took their unchanged flag, bit 1 is clear and i() returns true. A changed state puts 4 in
    // place of 2, and the columns are rebuilt.
    if ((dirty & 0x13) == 18 && ss.i()) {
      ss.F();
    } else {
      androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.a;
      androidx.compose.ui.e_2 fillWidth = androidx.compose.foundation.layout.f_2.c(modifierCompanion, 1.0F);
      b_2$k columnPolicy = q1.b_2.c;
      y2.e_2.a_2 horizontalAlignment = y2.c.a_2.m;
      q1.u_2 measurePolicy = q1.s_2.a(columnPolicy, horizontalAlignment, ss, 0);
      int compositeKeyHash = ss.H();
      g2_2 compositionLocalMap = ss.P();
      androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c.c(fillWidth, ss);
      y3.g_2.o0.getClass();
      d0_2$a constructor = y3.g_2.a_2.b_5;
      ss.D();
      if (ss.S) {
        ss.A(constructor);
      } else {
        ss.p();
      }
      g_2$a_2$d setMeasurePolicy = y3.g_2.a_2.g_4;
      l4_2.a(measurePolicy, ss, setMeasurePolicy);
      g_2$a_2$f setCompositionLocals = y3.g_2.a_2.f_4;
      l4_2.a(compositionLocalMap, ss, setCompositionLocals);
      g_2$a_2$a setCompositeKeyHash = y3.g_2.a_2.j;
      // The key hash is written only when S is true or x() returns a different value.
      if (ss.S || !ph0.k_2.c(ss.x(), compositeKeyHash)) {
        i1.b_2.d(compositeKeyHash, ss, compositeKeyHash, setCompositeKeyHash);
      }
      g_2$a_2$e setModifier = y3.g_2.a_2.d_4;
      l4_2.a(materializedModifier, ss, setModifier);
      float screenPadding = Dimens.screenPadding;
      ss.M(1538369853);
      // 0x70 isolates the lambdas' flag, which equals 32 only when L reported them changed; with
      // dirty 0x12 it gives 0x10, and the remembered TaggedAction is reused.
      int lambdasChanged = (dirty & 0x70) == 32 ? 1 : 0;
      Object rememberedValue = ss.x();
      if (lambdasChanged != 0 || rememberedValue == l2.k_2.a_2.a) {
        // Tag 0 makes the action call onBack of the lambdas captured here, so the back button uses
        // whichever lambdas were current when this was last rebuilt.
        rememberedValue = new TaggedAction(0, howDoesItWorkScreenLambdas);
        ss.r(rememberedValue);
      }
      oh0.a_2 onBackClick = (oh0.a_2) rememberedValue;
      ss.V(false);
      BackButtonContentKt.BackButtonContent(null, 0, screenPadding, onBackClick, ss, 0, 3);
      androidx.compose.ui.e_2 contentWidth = androidx.compose.foundation.layout.f_2.c(modifierCompanion, 1.0F);
      float topPadding = Dimens.topPadding;
      // The second padding value is topPadding minus screenPadding, so with 40 and 16 it is 24;
      // the other three values are screenPadding.
      androidx.compose.ui.e_2 paddingModifier = AppScreenPadding.scrollingLayout(
          androidx.compose.foundation.layout.e_2.f(contentWidth, screenPadding, topPadding - screenPadding, screenPadding, screenPadding),
          AppScreenPadding.rememberScrollState(ss));
      q1.u_2 contentPolicy = q1.s_2.a(columnPolicy, horizontalAlignment, ss, 0);
      int contentKeyHash = ss.H();
      g2_2 contentLocalMap = ss.P();
      androidx.compose.ui.e_2 contentModifier = androidx.compose.ui.c.c(paddingModifier, ss);
      ss.D();
      if (ss.S) {
        ss.A(constructor);
      } else {
        ss.p();
      }
      l4_2.a(contentPolicy, ss, setMeasurePolicy);
      l4_2.a(contentLocalMap, ss, setCompositionLocals);
      if (ss.S || !ph0.k_2.c(ss.x(), contentKeyHash)) {
        i1.b_2.d(contentKeyHash, ss, contentKeyHash, setCompositeKeyHash);
      }
      l4_2.a(contentModifier, ss, setModifier);
      ss.M(323281907);
      // The dialog appears only for an error status, and its dismiss callback is onClose, not
      // onBack.
      if (PaymentStatusKt.isError(howDoesItWorkState.paymentInfo.status)) {
        SomethingWentWrongDialogKt.SomethingWentWrongDialog(androidx.compose.foundation.layout.e_2.e(modifierCompanion, topPadding, 0.0F, 2),
            new SomethingWentWrongDialogLambdas(howDoesItWorkScreenLambdas.onClose), ss, 0);
      }
      ss.V(false);
      c6_2.b(e4.f_2.a(R.string.payment_qr_code_how_does_it_work, ss), androidx.compose.foundation.layout.f_2.a,
          0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleUtils.toTextStyle(AppTypography.Title.large.textStyle), ss, 48, 0, 65532);
      String machineTitle = e4.f_2.a(R.string.payment_qr_code_usage_instruction_machine_title, ss);
      float textSpacing = Dimens.textSpacing;
      androidx.compose.ui.e_2 machineTitleModifier = androidx.compose.foundation.layout.e_2.g(modifierCompanion, 0.0F, textSpacing, 0.0F, 0.0F, 13);
      TitleTextStyle titleMedium = AppTypography.Title.medium;
      c6_2.b(machineTitle, machineTitleModifier, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
          TextStyleUtils.toTextStyle(titleMedium.textStyle), ss, 0, 0, 65532);
      String machineInstruction = e4.f_2.a(R.string.payment_qr_code_usage_instruction_machine, ss);
      androidx.compose.ui.e_2 machineInstructionModifier = androidx.compose.foundation.layout.e_2.g(modifierCompanion, 0.0F, textSpacing, 0.0F, 0.0F, 13);
      ParagraphTextStyle paragraph = AppTypography.Paragraph.regular;
      c6_2.b(machineInstruction, machineInstructionModifier, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
          TextStyleUtils.toTextStyle(paragraph.base.font.textStyle), ss, 0, 0, 65532);
      // The cashier heading takes screenPadding where the other texts take textSpacing, separating
      // the second section from the first.
      c6_2.b(e4.f_2.a(R.string.payment_qr_code_usage_instruction_cashier_title, ss),
          androidx.compose.foundation.layout.e_2.g(modifierCompanion, 0.0F, screenPadding, 0.0F, 0.0F, 13), 0L, 0L, 0L, null, null, 0L,
          0, false, 0, 0, null, TextStyleUtils.toTextStyle(titleMedium.textStyle), ss, 0, 0, 65532);
      c6_2.b(e4.f_2.a(R.string.payment_qr_code_usage_instruction_cashier, ss),
          androidx.compose.foundation.layout.e_2.g(modifierCompanion, 0.0F, textSpacing, 0.0F, 0.0F, 13), 0L, 0L, 0L, null, null, 0L,
          0, false, 0, 0, null, TextStyleUtils.toTextStyle(paragraph.base.font.textStyle), ss, 0, 0, 65532);
      // There is one V(true) per column opened with D(): the first is for the inner column, the
      // second for the outer one, so these stay paired with those calls.
      ss.V(true);
      ss.V(true);
    }
    p2_2 scope = ss.X();
    if (scope != null) {
      scope.d = new HowDoesItWorkStateContent(howDoesItWorkState, howDoesItWorkScreenLambdas, changed);
    }
  }
}
