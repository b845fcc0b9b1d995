/*
 * Holds a quantity that starts at 1; c writes the new value as text into the view's quantity
 * field, then passes it to updateQuantity with true.
 */
package app.peltedor.productview;

public final class QuantityProperty extends sh0.a_2<Integer> {
    public final ProductCartView view;

    public QuantityProperty(ProductCartView view) {
        super(1);
        this.view = view;
    }

    @Override
    public final void c(Object oldValue, Object newValue, wh0.k_2 property) {
        ph0.k_2.h(property, "property");
        int quantity = ((Number) newValue).intValue();
        ProductCartView.getQuantityView(view).setText(String.valueOf(quantity));
        view.updateQuantity(quantity, true);
    }
}
