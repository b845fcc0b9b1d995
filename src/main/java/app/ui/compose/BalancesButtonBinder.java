/*
 * Pushes a stored Resource into a BenefitBalancesButton each time it is invoked.
 * BenefitBalancesView caches one instance per model and passes it as the view's update callback.
 */
package app.ui.compose;

import domain.resource.Resource;

import fi.velriria.mobile.common.view.balances.BenefitBalancesButton;

public final class BalancesButtonBinder implements oh0.l_2 {
   public final Resource dataModel;

   public BalancesButtonBinder(Resource dataModel) {
      this.dataModel = dataModel;
   }

   @Override
   public final Object invoke(Object p1) {
      BenefitBalancesButton it = (BenefitBalancesButton) p1;
      ph0.k_2.h(it, "it");
      it.setDataModel(this.dataModel);
      return ah0.i0_2.a;
   }
}
