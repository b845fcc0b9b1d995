/*
 * Two-argument callback that calls CountryDropdown.countryDropdown again with every argument
 * captured at construction and the composer it receives. It passes changedFlags with bit 0 set,
 * run through ch0.c.c, and defaultsBits unchanged.
 */
package app.ui.compose;

import app.error.ErrorMessage;

public final class ErrorViewParamsCall implements oh0.p_2 {
   public final androidx.compose.ui.e_2 modifier;
   public final ErrorMessage error;
   public final Integer iconResId;
   public final int type;
   public final boolean descriptionGoneIfEmptyText;
   public final x4.f_2 style;
   public final boolean animate;
   public final boolean dismissButtonVisible;
   public final oh0.l_2 onAction;
   public final int changedFlags;
   public final int defaultsBits;

   public ErrorViewParamsCall(androidx.compose.ui.e_2 modifier, ErrorMessage error, Integer iconResId, int type,
         boolean descriptionGoneIfEmptyText, x4.f_2 style, boolean animate, boolean dismissButtonVisible, oh0.l_2 onAction,
         int changedFlags, int defaultsBits) {
      this.modifier = modifier;
      this.error = error;
      this.iconResId = iconResId;
      this.type = type;
      this.descriptionGoneIfEmptyText = descriptionGoneIfEmptyText;
      this.style = style;
      this.animate = animate;
      this.dismissButtonVisible = dismissButtonVisible;
      this.onAction = onAction;
      this.changedFlags = changedFlags;
      this.defaultsBits = defaultsBits;
   }

   @Override
   public final Object y(Object p1, Object p2) {
      l2.k_2 composer = (l2.k_2) p1;
      ((Integer) p2).getClass();
      // OR with 1 sets bit 0 before ch0.c.c transforms the value. For example, changedFlags=6
      // becomes 7 first.
      int updatedChanged = ch0.c.c(this.changedFlags | 1);
      CountryDropdown.countryDropdown(this.modifier, this.error, this.iconResId, this.type, this.descriptionGoneIfEmptyText, this.style,
            this.animate, this.dismissButtonVisible, this.onAction, composer, updatedChanged, this.defaultsBits);
      return ah0.i0_2.a;
   }
}
