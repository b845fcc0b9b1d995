package compose.content;

/**
 * Composition local whose default value is null.
 */
public final class Locals {
    /**
     * Shared static instance; its default comes from DefaultLocalFactory, which returns null.
     */
    public static final l2.s0_2 defaultLocal = new l2.s0_2<>(DefaultLocalFactory.INSTANCE);
}
