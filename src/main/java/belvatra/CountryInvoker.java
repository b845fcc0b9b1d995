/*
 * Stores a country so the composition runtime can call BeforeOrderContentKt.BeforeOrderContent
 * again for it with a new Composer.
 */
package belvatra;

import kotlin.Unit;

import domain.user.Country;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import util.RandomUtil;

// Restart block that recomposes BeforeOrderContent with the captured country.
public final class CountryInvoker implements Function2 {
  public final Country country;

  /**
   * The int flags are discarded; invoke uses RandomUtil.updateChangedFlags(1) instead.
   */
  public CountryInvoker(Country country, int i) {
    this.country = country;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Integer) obj2).intValue();
    int iUpdateChangedFlags =
        RandomUtil.updateChangedFlags(1);
    BeforeOrderContentKt.BeforeOrderContent(this.country, composer, iUpdateChangedFlags);
    return Unit.INSTANCE;
  }
}
