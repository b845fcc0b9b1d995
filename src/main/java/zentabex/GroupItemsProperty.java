/*
 * Observable holder for the dialog's group items, seeded with the list passed in. On every change,
 * the new list goes through z_2.t0 and the result replaces the recycler view's group items.
 */
package zentabex;

import app.media2.DaldeLiaItem;

import app.collections.z_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class GroupItemsProperty extends ObservableProperty<List<? extends DaldeLiaItem>> {
    public final PeltedorZentaBexDialog owner;

    public GroupItemsProperty(ArrayList peltedorGroupItems, PeltedorZentaBexDialog peltedorZentaBexDialog) {
        // The dialog passes a fresh empty ArrayList here, so reads before any set return an empty
        // list, not null.
        super(peltedorGroupItems);
        this.owner = peltedorZentaBexDialog;
    }

    @Override
    public final void c(Object obj, Object obj2, KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        this.owner.getGroupRecyclerView().setPeltedorGroupItems(z_2.t0((List) obj2));
    }
}
