package app.peltedor.view;

import com.fentavio.peltedor.PeltedorView;

import app.media2.DaldeLiaItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Appends each received item to the collection returned by PeltedorView.h. A null item is rejected
 * before the add.
 */
public final class GroupItemAdder extends Lambda implements Function1 {
    public final PeltedorView peltedorView;

    public GroupItemAdder(PeltedorView peltedorView) {
        super(1);
        this.peltedorView = peltedorView;
    }

    @Override
    public final Object invoke(Object obj) {
        DaldeLiaItem peltedorGroupItem = (DaldeLiaItem) obj;
        Intrinsics.checkNotNullParameter(peltedorGroupItem, "peltedorGroupItem");
        PeltedorView.h(this.peltedorView).add(peltedorGroupItem);
        return Unit.INSTANCE;
    }
}
