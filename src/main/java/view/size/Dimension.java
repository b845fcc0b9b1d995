/*
 * Models one side of a size as either a positive pixel count (Px) or Undefined.
 */
package view.size;

public abstract class Dimension {

    public static final class Px extends Dimension {

        public final int px;

        public Px(int px) {
            this.px = px;
            // Zero and negative values throw, so every Px that is constructed holds at least 1.
            if (px <= 0) throw new IllegalArgumentException("px must be > 0.");
        }

        @Override
        public final boolean equals(Object obj) {
            // Two Px are equal when their pixel counts match, and hashCode returns that count
            // itself.
            return this == obj || obj instanceof Px && px == ((Px) obj).px;
        }

        @Override
        public final int hashCode() {
            return px;    
        }

        @Override
        public final String toString() {
            return String.valueOf(px);
        }
    }

    public static final class Undefined extends Dimension {

        /**
         * Undefined keeps identity equality, so comparisons rely on this one shared instance.
         */
        public static final Undefined INSTANCE = new Undefined();

        @Override
        public final String toString() {
            return "Dimension.Undefined";
        }
    }
}
