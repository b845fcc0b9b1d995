/*
 * Draws a padded text, the localized "how does it work" label in upper case, inside a one-child
 * layout, styled from the medium body style with the link color. The footer callback and a
 * remembered interaction source are passed into the text's modifier. The layout node is emitted
 * with the same D(), A or p, then policy, locals, hash and modifier sequence used by the other
 * screens here.
 */
package app.payment.qrcode;

import app.ui.theme.AppColors;
import app.ui.theme.AppTypography;
import app.ui.theme.Dimens;
import app.ui.util.TextStyleUtils;

import fi.eventbrokers.sporttipassimobile.R;

import j2.c6_2;

import j4.x1_2;

import java.util.Locale;

import l2.g2_2;
import l2.l4_2;
import l2.p2_2;

import q1.b2_2;
import q1.z1_2;

import y3.d0_2$a;
import y3.g_2$a_2$a;

public final class HowDoesItWorkFooterKt {
  public static final void HowDoesItWorkFooter(
      androidx.compose.ui.e_2 modifier,
      HowDoesItWorkFooterLambdas howDoesItWorkLambdas,
      l2.k_2 composer,
      int changed) {
    l2.n_2 ss = composer.h(-2053862873);
    // Same mask rule as the other screens: the masked value must equal 18, which needs both L
    // calls to report unchanged, before i() can bypass the body.
    if ((((ss.L(modifier) ? 4 : 2) | changed | (ss.L(howDoesItWorkLambdas) ? 32 : 16)) & 0x13) == 18 && ss.i()) {
      ss.F();
    } else {
      ss.w0();
      if ((changed & 1) != 0 && !ss.d0()) {
        ss.F();
      }
      ss.W();
      b2_2 measurePolicy = z1_2.a(q1.b_2.e, y2.c.a_2.l, ss, 54);
      int compositeKeyHash = ss.H();
      g2_2 compositionLocalMap = ss.P();
      androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c.c(modifier, ss);
      y3.g_2.o0.getClass();
      d0_2$a constructor = y3.g_2.a_2.b_5;
      ss.D();
      if (ss.S) {
        ss.A(constructor);
      } else {
        ss.p();
      }
      l4_2.a(measurePolicy, ss, y3.g_2.a_2.g_4);
      l4_2.a(compositionLocalMap, ss, y3.g_2.a_2.f_4);
      g_2$a_2$a setCompositeKeyHash = y3.g_2.a_2.j;
      if (ss.S || !ph0.k_2.c(ss.x(), compositeKeyHash)) {
        i1.b_2.d(compositeKeyHash, ss, compositeKeyHash, setCompositeKeyHash);
      }
      l4_2.a(materializedModifier, ss, y3.g_2.a_2.d_4);
      // Locale.ROOT keeps the upper-casing independent of the device locale, so letters such as i
      // map the same way on every device.
      String title = e4.f_2.a(R.string.payment_qr_code_how_does_it_work, ss).toUpperCase(Locale.ROOT);
      ph0.k_2.g(title, "toUpperCase(...)");
      x1_2 bodyMediumStyle = AppTypography.Body.medium.textStyle;
      ph0.k_2.h(bodyMediumStyle, "<this>");
      x1_2 textStyle = TextStyleUtils.withColor(bodyMediumStyle, AppColors.link);
      androidx.compose.ui.e_2 paddedModifier = androidx.compose.foundation.layout.e_2.c(androidx.compose.ui.e_2.a_2.a,
          Dimens.footerPadding);
      ss.M(270690712);
      Object rememberedValue = ss.x();
      // The interaction source comes from l.s_2.d(ss) when the slot holds l2.k_2.a_2.a; otherwise
      // the value already in the slot is reused.
      o1.i_2 interactionSource = (o1.i_2) (rememberedValue == l2.k_2.a_2.a ? l.s_2.d(ss) : rememberedValue);
      ss.V(false);
      c6_2.b(
          title,
          androidx.compose.foundation.b_2.b(paddedModifier, interactionSource, null, false, null, new g4.j_2(0),
              howDoesItWorkLambdas.onHowDoesItWorkClicked, 12),
          0L,
          0L,
          0L,
          null,
          null,
          0L,
          0,
          false,
          0,
          0,
          null,
          textStyle,
          ss,
          0,
          0,
          65532);
      ss.V(true);
    }
    // Lets the runtime recompose this footer on its own.
    p2_2 scope = ss.X();
    if (scope != null) {
      scope.d = new ComposableRestartLambda(changed, 0, modifier, howDoesItWorkLambdas);
    }
  }
}
