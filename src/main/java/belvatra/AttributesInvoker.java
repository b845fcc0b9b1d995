/*
 * Captures an attribute list and an optional error so the composition runtime can later call
 * BikeBenefits.AttributesContent again with them and a fresh Composer.
 */
package belvatra;

import kotlin.Unit;

import java.util.List;

import errors.ErrorMessage;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import util.RandomUtil;

// Restart block that recomposes AttributesContent with the captured arguments.
public final class AttributesInvoker implements Function2 {
  public final List attributes;
  public final ErrorMessage error;

  /**
   * The int argument is not stored; invoke builds its flags from RandomUtil.updateChangedFlags(1)
   * each time.
   */
  public AttributesInvoker(List list, ErrorMessage errorMessage, int i) {
    this.attributes = list;
    this.error = errorMessage;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    // The runtime passes a Composer and an Integer; the Integer is unboxed but its value is not
    // used.
    Composer composer = (Composer) obj;
    ((Integer) obj2).intValue();
    int iUpdateChangedFlags =
        RandomUtil.updateChangedFlags(1);
    BikeBenefits.AttributesContent(this.attributes, this.error, composer, iUpdateChangedFlags);
    return Unit.INSTANCE;
  }
}
