/*
 * Calls its delegate and discards whatever it returns, returning ah0.i0_2.a every time instead.
 */
package app.ui.compose;

public final class UnitAction implements oh0.a_2 {
    public final oh0.a_2 delegate;

    public UnitAction(oh0.a_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object invoke() {
        this.delegate.invoke();
        return ah0.i0_2.a;
    }
}
