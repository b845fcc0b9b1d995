/*
 * Describes card type detection as one of three outcomes: Available with the list of detected
 * types, Unknown, or Unsupported. Available compares and hashes by its list, so two instances with
 * equal lists in the same order are equal. Unknown and Unsupported are single shared instances
 * with no fields.
 */
package card.types;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public abstract class CardTypeAvailability {

    public static final class Available extends CardTypeAvailability {

        public final ArrayList detectedCardTypes;

        public Available(ArrayList detectedCardTypes) {
            this.detectedCardTypes = detectedCardTypes;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof Available) {
                return Intrinsics.areEqual(this.detectedCardTypes, ((Available) obj).detectedCardTypes);
            }
            return false;
        }

        public final int hashCode() {
            return this.detectedCardTypes.hashCode();
        }

        public final String toString() {
            return "Available(detectedCardTypes=" + this.detectedCardTypes + ")";
        }
    }

    public static final class Unknown extends CardTypeAvailability {

        public static final Unknown INSTANCE = new Unknown();
    }

    public static final class Unsupported extends CardTypeAvailability {

        public static final Unsupported INSTANCE = new Unsupported();
    }
}
