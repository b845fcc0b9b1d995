/*
 * Holds one shared t2.e_2 wrapping CancelButtonLambda.instance, used as BackButtonScreen's button
 * content.
 */
package app.ui.screens2;

public final class CancelButtonContent {
    public static final t2.e_2 cancelButtonContent = new t2.e_2(-688785521, false, CancelButtonLambda.instance);
}
