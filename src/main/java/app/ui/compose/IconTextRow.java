/*
 * Draws a horizontal row holding an optional icon and a text for a LoginButton. showIconText
 * computes change flags and, when defaults apply, falls back to an empty modifier and the small
 * heading style. It then opens a row node, draws the icon only when button.getIcon() is non-null,
 * and draws the text. At the end it registers EnumContent with the effective modifier and style,
 * not necessarily the ones passed in.
 */
package app.ui.compose;

import app.login.LoginButton;
import app.theme.Dimens;
import app.theme.Typography;

import j2.c6_2;

import l2.l4_2;

import y3.g_2$a_2$a;

public final class IconTextRow {
   public static final void showIconText(androidx.compose.ui.e_2 modifier, String text, LoginButton button, j4.x1_2 textStyle,
         l2.k_2 parent, int changed) {
      l2.n_2 composer = parent.h(-1479110254);
      // The modifier slot is forced to 6 and the textStyle slot to 0x400 without comparison. Only
      // text and button are checked with L. For example, changed=0 with both unchanged gives
      // 6|16|128|0x400=1174, and 1174 & 0x493 = 1170, the skip value.
      int dirty = changed | 6 | (composer.L(text) ? 32 : 16) | (composer.L(button) ? 256 : 128) | 0x400;
      androidx.compose.ui.e_2 actualModifier;
      j4.x1_2 actualTextStyle;
      if ((dirty & 0x493) == 1170 && composer.i()) {
         composer.F();
         actualModifier = modifier;
         actualTextStyle = textStyle;
      } else {
         composer.w0();
         androidx.compose.ui.e_2.a_2 emptyModifier = androidx.compose.ui.e_2.a_2.a;
         int textDirty;
         // When bit 0 of changed is set and d0() is false, the caller's modifier and style are
         // kept. Otherwise both defaults replace them. Either way bits 0x1c00 are cleared from the
         // flags later passed to the text.
         if ((changed & 1) != 0 && !composer.d0()) {
            composer.F();
            actualTextStyle = textStyle;
            textDirty = dirty & ~0x1c00;
            actualModifier = modifier;
         } else {
            // Defaults: empty modifier and the small heading style
            actualTextStyle = Typography.HeadingStyles.smallHeading.regular.textStyle;
            textDirty = dirty & ~0x1c00;
            actualModifier = emptyModifier;
         }

         composer.W();
         q1.b2_2 rowPolicy = q1.z1_2.a(q1.b_2.e, y2.c.a_2.k, composer, 54);
         int compositeKeyHash = composer.H();
         l2.g2_2 localMap = composer.P();
         androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c.c(actualModifier, composer);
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
         // getIcon() is read on every drawn pass. A null icon omits the image entirely, so the
         // text starts at the row's edge.
         Number icon = button.getIcon();
         composer.M(-1570748136);
         if (icon != null) {
            int iconResId = icon.intValue();
            // The icon is sized to Dimens.iconSize, and spacingMedium is the third padding value,
            // separating the icon from the text.
            androidx.compose.ui.e_2 iconModifier = androidx.compose.foundation.layout.f_2.h(androidx.compose.foundation.layout.e_2.g(emptyModifier,
                  0.0F, 0.0F, Dimens.spacingMedium, 0.0F, 11), Dimens.iconSize);
            j2.q2_2.a(e4.c.a(iconResId, composer, 0), null, iconModifier, f3.w0_2.d, composer, 3504, 0);
         }

         composer.V(false);
         // textDirty >> 3 & 0xe moves the text parameter's status from bits 0x70 into the slot
         // expected by c6_2.b.
         c6_2.b(text, null, f3.w0_2.d, 0L, 0L, null, new u4.h_2(3), 0L, 0, false, 0, 0, null, actualTextStyle, composer,
               textDirty >> 3 & 0xe | 0x180, 0, 65018);
         composer.V(true);
      }

      l2.p2_2 scope = composer.X();
      if (scope != null) {
         scope.d = new EnumContent(actualModifier, text, button, actualTextStyle, changed);
      }
   }
}
