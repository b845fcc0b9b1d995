/*
 * Click listener whose kind selects one of two actions on a target object whose type depends on
 * that kind.
 */
package app.view.support;

import android.view.View;

import fi.velriria.mobile.balances.BalancesController;
import fi.velriria.mobile.common.view.PriceTagView;

public final class SwitchClickListener implements View.OnClickListener {
  public final int kind;
  public final Object target;

  public SwitchClickListener(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    final Object tagView = target;

    switch (kind) {
      case 0:
      {
        // Kind 0 expects a PriceTagView and forwards the click only when that view has its own
        // click listeners, so a tag with no listener stays inert.
        PriceTagView priceTagView = (PriceTagView) tagView;
        if (priceTagView.hasOnClickListeners()) {
          priceTagView.performClick();
          return;
        }
        return;
      }
      default:
      {
        // Any kind other than 0 expects a BalancesController; a target of the wrong type fails
        // with ClassCastException.
        BalancesController controller = (BalancesController) tagView;
        BalancesController.onKycGeneralClicked(controller, view);
      }
    }
  }
}
