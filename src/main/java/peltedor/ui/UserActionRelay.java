/*
 * Passes a clicked user action to the owner's user-action listener when one is set. The action is
 * made of a layer item, an action string and a list of products; the call returns Unit.INSTANCE
 * either way.
 */
package peltedor.ui;

import model.LayerItem;
import runtime.Lambda;
import functions.Function3;
import core.Unit;
import runtime.Intrinsics;

import java.util.List;

public final class UserActionRelay extends Lambda implements Function3 {
    public final LayerView owner;
    public UserActionRelay(LayerView owner) {
        super(3);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object peltedorLayerItem, Object actionType, Object products) {
        LayerItem item = (LayerItem)peltedorLayerItem;
        String actionValue = (String)actionType;
        List productItems = (List)products;
        // The item is checked before the listener is looked up, so the check runs even with no
        // listener; the string and list are passed through as given.
        Intrinsics.checkNotNullParameter(item, "layerItem");
        Function3 listener = owner.getOnUserActionClicked$peltedor_release();
        if (listener == null) {
            return Unit.INSTANCE;
        }

        listener.invoke(item, actionValue, productItems);
        return Unit.INSTANCE;
    }
}
