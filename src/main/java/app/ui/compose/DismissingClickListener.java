/*
 * Click listener that first calls hide() on the stored sheet state, when one was given, and then
 * runs the stored action. The action runs whether or not a state was present.
 */
package app.ui.compose;

import android.view.View;

public final class DismissingClickListener implements View.OnClickListener {
   public final z3.n3_2 bottomSheetState;
   public final oh0.a_2 onClickAction;

   /**
    * The parameter order is action then state, the reverse of the field order.
    */
   public DismissingClickListener(oh0.a_2 onClickAction, z3.n3_2 bottomSheetState) {
      this.bottomSheetState = bottomSheetState;
      this.onClickAction = onClickAction;
   }

   @Override
   public final void onClick(View it) {
      z3.n3_2 state = this.bottomSheetState;
      if (state != null) {
         state.hide();
      }

      this.onClickAction.invoke();
   }
}
