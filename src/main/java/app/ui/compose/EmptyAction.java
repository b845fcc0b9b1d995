/*
 * A no-argument action that does nothing and returns ah0.i0_2.a.
 */
package app.ui.compose;

public final class EmptyAction implements oh0.a_2 {
    @Override
    public final Object invoke() {
        return ah0.i0_2.a;
    }
}
