/*
 * Immutable value that pairs a destination string with a parameter map; equality, hashing and the
 * text form all use both fields.
 */
package launcher2;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DeepLink {
   public final String destination;
   public final Map<String, Object> params;

   /**
    * The one-argument form sets an empty parameter map, so params is not null and callers can
    * iterate it directly.
    */
   public DeepLink(String destination) {
      this.destination = destination;
      this.params = MapsKt.emptyMap();
   }

   public DeepLink(String destination, Map<String, ? extends Object> params) {
      this.destination = destination;
      // The caller's map is stored as the same reference, so later changes to that map show
      // through this link.
      this.params = (Map<String, Object>) params;
   }

   @Override
   public String toString() {
      return "DeepLink(destination=" + this.destination + ", params=" + this.params + ")";
   }

   @Override
   public int hashCode() {
      // Uses the 31-multiplier pattern: destination first, then params. A null destination throws
      // here.
      int result = this.destination.hashCode();
      return result * 31 + this.params.hashCode();
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof DeepLink)) {
         return false;
      } else {
         DeepLink other = (DeepLink) o;
         if (!Intrinsics.areEqual(this.destination, other.destination)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.params, other.params);
         }
      }
   }
}
