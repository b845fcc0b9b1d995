/*
 * Observable holder for the dialog's cart. It starts at null, and its change hook passes each
 * newly assigned cart to the owning dialog's group recycler view.
 */
package zentabex;

import com.fentavio.peltedor.data.managers.product.STRCart;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class CartProperty extends ObservableProperty<STRCart> {
    public final PeltedorZentaBexDialog owner;

    public CartProperty(PeltedorZentaBexDialog peltedorZentaBexDialog) {
        super(null);
        this.owner = peltedorZentaBexDialog;
    }

    @Override
    public final void c(Object obj, Object obj2, KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        // Only the new value is forwarded; the old one is ignored.
        this.owner.getGroupRecyclerView().setCart((STRCart) obj2);
    }
}
