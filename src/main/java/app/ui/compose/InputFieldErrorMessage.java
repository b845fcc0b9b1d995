/*
 * Draws an inline error row for an input field: a close-circle icon followed by message text
 * loaded from a string resource. The text uses captionLarge recoloured to ColorPalette.textError,
 * and the row is padded by spacingSmall. The text modifier is tagged with the string
 * input_field_error_message. The function ends by registering InputFieldErrorMessageContent with
 * the same resource id.
 */
package app.ui.compose;

import app.theme.AppTypography;
import app.theme.ColorPalette;
import app.theme.Dimens;
import app.theme.TextStyles;

import fi.eventbrokers.sporttipassimobile.R;

import j2.c6_2;

import l2.l4_2;

import y3.g_2$a_2$a;

public final class InputFieldErrorMessage {
   public static final void showErrorMessage(int messageResId, l2.k_2 parent, int changed) {
      l2.n_2 composer = parent.h(-1068636259);
      // composer.d(messageResId) contributes 4 when it returns true and 2 otherwise, ORed into
      // changed. The body is skipped when (x & 3)==2 and i() is true. For example, changed=0 with
      // d false gives 2.
      if ((((composer.d(messageResId) ? 4 : 2) | changed) & 3) == 2 && composer.i()) {
         composer.F();
      } else {
         float spacing = Dimens.spacingSmall;
         androidx.compose.ui.e_2.a_2 emptyModifier = androidx.compose.ui.e_2.a_2.a;
         // spacingSmall is the second of the four padding values. The other three are 0.
         androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.layout.e_2.g(emptyModifier, 0.0F, spacing, 0.0F, 0.0F, 13);
         q1.b2_2 rowPolicy = q1.z1_2.a(q1.b_2.a, y2.c.a_2.k, composer, 48);
         int compositeKeyHash = composer.H();
         l2.g2_2 localMap = composer.P();
         androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c.c(rowModifier, composer);
         y3.g_2.o0.getClass();
         y3.d0_2$a nodeFactory = y3.g_2.a_2.b_5;
         composer.D();
         if (composer.S) {
            composer.A(nodeFactory);
         } else {
            composer.p();
         }

         l4_2.a(rowPolicy, composer, y3.g_2.a_2.g_4);
         l4_2.a(localMap, composer, y3.g_2.a_2.f_4);
         g_2$a_2$a setCompositeKeyHash = y3.g_2.a_2.j;
         if (composer.S || !ph0.k_2.c(composer.x(), compositeKeyHash)) {
            i1.b_2.d(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
         }

         l4_2.a(materializedModifier, composer, y3.g_2.a_2.d_4);
         androidx.compose.ui.e_2 iconModifier = androidx.compose.foundation.layout.e_2.g(emptyModifier, 0.0F, 0.0F, spacing, 0.0F, 11);
         // The icon's description string comes from R.string.common_empty. It sits before the
         // message with spacingSmall as its third padding value.
         l1.d1_2.a(e4.c.a(R.drawable.ic_close_circle, composer, 0), e4.f_2.a(R.string.common_empty, composer), iconModifier, null, null,
               0.0F, null, composer, 384, 120);
         androidx.compose.ui.e_2 messageModifier = androidx.compose.ui.platform.d_2.a(emptyModifier, "input_field_error_message");
         // Only the colour of captionLarge is replaced, via TextStyles.withColor. The rest of the
         // style is kept.
         c6_2.b(e4.f_2.a(messageResId, composer), messageModifier, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
               TextStyles.withColor(((AppTypography) composer.m(TextStyles.localTypography)).captionLarge, ColorPalette.textError),
               composer, 48, 0, 65532);
         composer.V(true);
      }

      l2.p2_2 scope = composer.X();
      if (scope != null) {
         scope.d = new InputFieldErrorMessageContent(messageResId, changed);
      }
   }
}
