/*
 * Property observer, created with a null initial value, that runs on each change of the view's
 * list RecyclerView. It first copies PeltedorView.n into the listView field of PeltedorView.m.
 * Then, only when the list changes from set to null, it calls z0 on the old list.
 */
package app.peltedor.view;

import com.fentavio.peltedor.PeltedorView;
import com.fentavio.peltedor.storylylist.PeltedorListRecyclerView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import sh0.a_2;

public final class ListViewObserver extends a_2<PeltedorListRecyclerView> {
    public final PeltedorView peltedorView;

    public ListViewObserver(PeltedorView peltedorView) {
        super(null);
        this.peltedorView = peltedorView;
    }

    @Override
    public final void c(Object oldValue, Object newValue, KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        PeltedorListRecyclerView peltedorListRecyclerView = (PeltedorListRecyclerView) newValue;
        PeltedorListRecyclerView peltedorListRecyclerView2 = (PeltedorListRecyclerView) oldValue;
        PeltedorView peltedorView = this.peltedorView;
        PeltedorView.m(peltedorView).listView = PeltedorView.n(peltedorView);
        // The early return covers a new non-null list and a null-to-null change. Only an old
        // non-null list paired with a new null one reaches z0.
        if (peltedorListRecyclerView != null || peltedorListRecyclerView2 == null) {
            return;
        }
        peltedorListRecyclerView2.z0();
    }
}
