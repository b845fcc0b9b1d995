/*
 * Keeps a balances view model so the composition runtime can call
 * BalancesContentKt.BalancesContent again with it, letting that area recompose on its own.
 */
package belvatra;

import kotlin.Unit;

import fi.velriria.mobile.balances.BalancesItems;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import util.RandomUtil;

// Restart block that recomposes BalancesContent with the captured view model.
public final class BalancesViewInvoker implements Function2 {
  public final BalancesItems balancesViewModel;

  /**
   * Only the view model is kept; the int flags are dropped, and invoke derives new ones from
   * RandomUtil.updateChangedFlags(1).
   */
  public BalancesViewInvoker(BalancesItems balancesItems, int i) {
    this.balancesViewModel = balancesItems;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Integer) obj2).intValue();
    int iUpdateChangedFlags =
        RandomUtil.updateChangedFlags(1);
    BalancesContentKt.BalancesContent(this.balancesViewModel, composer, iUpdateChangedFlags);
    return Unit.INSTANCE;
  }
}
