/*
 * Holds a single shared t2.e_2 wrapping GotItButtonContent.INSTANCE.
 */
package app.benefit.linking;

public final class GotItButtonSingletons {
    public static final t2.e_2 gotItLabel = new t2.e_2(698104224, false, GotItButtonContent.INSTANCE);
}
