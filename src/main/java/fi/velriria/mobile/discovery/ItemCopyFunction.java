/*
 * A shared, stateless Function1 that casts its argument to Coordinates and returns
 * Coordinates.copy of it, passing null as the second argument.
 */
package fi.velriria.mobile.discovery;

import kotlin.jvm.functions.Function1;

import location.Coordinates;

public final class ItemCopyFunction implements Function1 {
   public static final ItemCopyFunction INSTANCE = new ItemCopyFunction();

   @Override
   public final Object invoke(Object o) {
      Coordinates it = (Coordinates) o;
      return Coordinates.copy(it, null);
   }
}
