/*
 * Zero-argument function whose kind selects between reading a PriceTagView's price container
 * height and advancing a SecurityFlowViewModel.
 */
package app.view.support;

import app.compose.SecurityFlowViewModel;

import fi.velriria.mobile.common.view.PriceTagView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchSupplier implements Function0 {

    public final int kind;
    public final Object target;

    public SwitchSupplier(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
          case 0:
          {
            // Returned boxed as an Integer; getHeight is 0 until the container has been laid out.
            int height = ((PriceTagView) target).binding.priceContainer.getHeight();
            return height;
          }
          default:
          {
            ((SecurityFlowViewModel) target).proceed();
            return Unit.INSTANCE;
          }
        }
    }
}
