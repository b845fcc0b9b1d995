package app.compose;

/**
 * Returns the argument's toString(); a null argument throws NullPointerException.
 */
public final class ToStringFunction implements oh0.l_2 {
    public static final ToStringFunction INSTANCE = new ToStringFunction();

    @Override
    public final Object invoke(Object found) {
        return found.toString();
    }
}
