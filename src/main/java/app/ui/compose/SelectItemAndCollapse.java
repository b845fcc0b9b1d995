/*
 * Callback for a dropdown row that passes its CountryCode to onSelect and then sets expandedState
 * to false. The selection is always delivered before the expanded state changes.
 */
package app.ui.compose;

import app.country.CountryCode;

public final class SelectItemAndCollapse implements oh0.a_2 {
   public final oh0.l_2 onSelect;
   public final CountryCode item;
   public final l2.s1_2 expandedState;

   public SelectItemAndCollapse(oh0.l_2 onSelect, CountryCode item, l2.s1_2 expandedState) {
      this.onSelect = onSelect;
      this.item = item;
      this.expandedState = expandedState;
   }

   @Override
   public final Object invoke() {
      this.onSelect.invoke(this.item);
      Boolean collapsed = Boolean.FALSE;
      this.expandedState.setValue(collapsed);
      return ah0.i0_2.a;
   }
}
