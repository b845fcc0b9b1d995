/*
 * STRCart property that starts as null; its c override passes the new value (second argument) to
 * the owner presenter's setCart and ignores the old one.
 */
package app.peltedor.presenter;

import com.fentavio.peltedor.data.managers.product.STRCart;

import ph0.k_2;
import sh0.a_2;

public final class CartProperty extends a_2<STRCart> {
    public final PritaNoViewModel owner;

    public CartProperty(PritaNoViewModel pritaNoViewModel) {
        super(null);
        this.owner = pritaNoViewModel;
    }

    @Override
    public final void c(Object obj, Object obj2, wh0.k_2 kProperty) {
        k_2.h(kProperty, "property");
        this.owner.getPresenter().setCart((STRCart) obj2);
    }
}
