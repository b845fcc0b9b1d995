/*
 * Turns a one-argument callback into a no-argument one: invoke boxes the stored int, passes it to
 * action, and returns ah0.i0_2.a.
 */
package app.ui.compose;

public final class IntCallbackAction implements oh0.a_2 {
    public final oh0.l_2 action;
    public final int value;

    public IntCallbackAction(int value, oh0.l_2 action) {
        this.action = action;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        Integer boxed = value;
        action.invoke(boxed);
        return ah0.i0_2.a;
    }
}
