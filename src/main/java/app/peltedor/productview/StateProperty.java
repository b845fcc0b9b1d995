/*
 * Holds a cart view's CartState, starting at Default; c ignores the old value and forwards the new
 * state to ProductCartView.applyState for this view.
 */
package app.peltedor.productview;

public final class StateProperty extends sh0.a_2<CartState> {
    public final ProductCartView view;

    public StateProperty(ProductCartView view) {
        super(CartState.Default);
        this.view = view;
    }

    @Override
    public final void c(Object oldValue, Object newValue, wh0.k_2 property) {
        ph0.k_2.h(property, "property");
        ProductCartView.applyState(view, (CartState) newValue);
    }
}
