/*
 * Renders the text of one country entry inside a dropdown row. The resource
 * common_in_parentheses_with_space is filled with the country's name resource and the suffix and
 * drawn in the titleSmall style. A semantics lambda built from label and suffix is cached and
 * rebuilt only when either one reports a change through L.
 */
package app.ui.compose;

import app.country.CountryCode;
import app.theme.AppTypography;
import app.theme.TextStyles;

import j2.c6_2;

import x1.o4_2;

public final class DropdownItemContent implements oh0.q_2 {
   public final String label;
   public final String suffix;
   public final CountryCode item;

   public DropdownItemContent(String label, String suffix, CountryCode item) {
      this.label = label;
      this.suffix = suffix;
      this.item = item;
   }

   @Override
   public final Object t(Object p1, Object p2, Object p3) {
      q1.c2_2 rowScope = (q1.c2_2) p1;
      l2.k_2 composer = (l2.k_2) p2;
      int changed = ((Number) p3).intValue();
      ph0.k_2.h(rowScope, "$this$DropdownMenuItem");
      // Bits 0x11 equal to 16 mean bit 0 is clear and bit 4 is set. With i() true the row body is
      // skipped.
      if ((changed & 0x11) == 16 && composer.i()) {
         composer.F();
      } else {
         composer.M(-282033707);
         String label = this.label;
         boolean labelChanged = composer.L(label);
         String suffix = this.suffix;
         boolean inputsChanged = labelChanged | composer.L(suffix);
         Object cachedSemantics = composer.x();
         if (inputsChanged || cachedSemantics == l2.k_2.a_2.a) {
            cachedSemantics = new o4_2(label, suffix, 1);
            composer.r(cachedSemantics);
         }

         oh0.l_2 semantics = (oh0.l_2) cachedSemantics;
         composer.G();
         androidx.compose.ui.e_2 itemModifier = g4.t_2.a(androidx.compose.ui.e_2.a_2.a, false, semantics);
         // The visible text uses item.nameResId and suffix. label only feeds the semantics lambda,
         // so changing label alters semantics but not the displayed string.
         c6_2.b(e4.f_2.b(fi.eventbrokers.sporttipassimobile.R.string.common_in_parentheses_with_space,
               new Object[]{e4.f_2.a(this.item.nameResId, composer), suffix}, composer), itemModifier, 0L, 0L, 0L, null, null, 0L, 0,
               false, 0, 0, null, ((AppTypography) composer.m(TextStyles.localTypography)).titleSmall, composer, 0, 0, 65532);
      }

      return ah0.i0_2.a;
   }
}
