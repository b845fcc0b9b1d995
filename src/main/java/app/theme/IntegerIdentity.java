/*
 * Casts its argument to Integer and returns it; any other type throws ClassCastException.
 */
package app.theme;

import kotlin.jvm.functions.Function1;

public final class IntegerIdentity implements Function1 {
  @Override
  public final Object invoke(Object object) {
    Integer it = (Integer) object;
    return it;
  }
}
