/*
 * Two-valued outcome of PIN setup, with one singleton per case. PinResultMapper produces these
 * values and PinResultObserver turns them into listener calls. Neither case carries data, so any
 * two instances of the same case are equal. For that reason, comparing with equals against
 * INSTANCE works even if another instance is created.
 */
package app.pin2;

public abstract class PinResult {

  /** PIN has been set successfully. */
  public static final class PinSet extends PinResult {
    /**
     * Shared instance that callers compare against with equals.
     */
    public static final PinResult.PinSet INSTANCE = new PinResult.PinSet();

    @Override public final boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof PinSet)) return false;

      // No fields to compare, so any PinSet equals any other PinSet.
      return true;
    }

    @Override public final int hashCode() {
      // A fixed hash keeps equal instances' hashes equal, as hashCode must.
      return -322231129;
    }

    @Override public final String toString() {
      return "PinSet";
    }
  }

  /** PIN setup was skipped. */
  public static final class Skipped extends PinResult {
    public static final PinResult.Skipped INSTANCE = new PinResult.Skipped();

    @Override public final boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof Skipped)) return false;

      // Like PinSet, equality depends only on the class.
      return true;
    }

    @Override public final int hashCode() {
      return 1316795478;
    }

    @Override public final String toString() {
      return "Skipped";
    }
  }
}
