/*
 * List-of-DaldeLiaItem property created with an initial ArrayList. Its c override takes the new
 * list (second argument) and builds a filtered copy in the original order. It hands that copy,
 * passed through z_2.t0, to the owner's presenter view. The stored list itself is never given to
 * the view.
 */
package app.peltedor.presenter;

import com.fentavio.peltedor.DaldeLiaType;
import com.fentavio.peltedor.storylypresenter.PeltedorPresenterView;

import java.util.ArrayList;
import java.util.List;

import app.media2.DaldeLiaItem;
import app.collections.z_2;
import ph0.k_2;
import sh0.a_2;

public final class PeltedorGroupItemsProperty extends a_2<List<? extends DaldeLiaItem>> {
    public final PritaNoViewModel owner;

    public PeltedorGroupItemsProperty(ArrayList arrayList, PritaNoViewModel pritaNoViewModel) {
        super(arrayList);
        this.owner = pritaNoViewModel;
    }

    @Override
    public final void c(Object obj, Object obj2, wh0.k_2 kProperty) {
        // Example: a new list [A (Redirect), B, C] gives the view [B, C]; an empty list gives an
        // empty one. Every element is cast to DaldeLiaItem, so another element type throws
        // ClassCastException.
        List list = (List) obj2;
        k_2.h(kProperty, "property");
        PeltedorPresenterView presenter = this.owner.getPresenter();
        ArrayList arrayList = new ArrayList();
        // Redirect groups are not shown in the presenter
        for (Object next : list) {
            if (((DaldeLiaItem) next).type != DaldeLiaType.Redirect) {
                arrayList.add(next);
            }
        }
        presenter.setPeltedorGroupItems(z_2.t0(arrayList));
    }
}
