/*
 * Two-case outcome: Empty carries nothing, and Value carries a boolean flag and a String payload,
 * both set once in its constructor.
 */
package result2;

public abstract class PaymentOutcome {

    public static final class Empty extends PaymentOutcome {
    }

    public static final class Value extends PaymentOutcome {
        public final boolean flag;
        public final String payload;

        public Value(boolean flag, String payload) {
            this.flag = flag;
            this.payload = payload;
        }
    }
}
