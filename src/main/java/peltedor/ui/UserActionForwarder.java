/*
 * Relays a user action click to the owner's user-action listener, or drops it when no listener is
 * set. The click consists of a layer item, an action string and a product list.
 */
package peltedor.ui;

import model.LayerItem;
import runtime.Lambda;
import functions.Function3;
import core.Unit;
import runtime.Intrinsics;

import java.util.List;

public final class UserActionForwarder extends Lambda implements Function3 {
    public final LayerView owner;
    public UserActionForwarder(LayerView owner) {
        super(3);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object peltedorLayerItem, Object actionType, Object products) {
        LayerItem item = (LayerItem)peltedorLayerItem;
        String actionValue = (String)actionType;
        List productItems = (List)products;
        // Only the item is null-checked, and the check happens before the listener lookup; the
        // action string and product list pass through unchecked and may be null.
        Intrinsics.checkNotNullParameter(item, "layerItem");
        Function3 listener = owner.getOnUserActionClicked$peltedor_release();
        if (listener == null) {
            return Unit.INSTANCE;
        }

        listener.invoke(item, actionValue, productItems);
        return Unit.INSTANCE;
    }
}
