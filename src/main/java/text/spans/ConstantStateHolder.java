/*
 * Holds one shared false ConstantState, which EmojiInitCallback assigns to the checker when emoji
 * loading fails.
 */
package text.spans;

public final class ConstantStateHolder {
    public static final ConstantState disabled = new ConstantState(false);
}
