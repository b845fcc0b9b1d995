/*
 * Maps a value to its toString() text through one shared INSTANCE; a null argument throws
 * NullPointerException.
 */
package app.compose;

public final class ToStringFunction implements kotlin.jvm.functions.Function1 {
    public static final ToStringFunction INSTANCE = new ToStringFunction();

    @Override
    public final Object invoke(Object found) {
        return found.toString();
    }
}
