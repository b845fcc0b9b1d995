/*
 * Inserts an ad group item directly after a given group item in the presenter's group list, then
 * hands the new position to a runnable on the main thread. It is a two-argument Kotlin function,
 * and it does nothing except return Unit when the view has no presenter.
 */
package app.peltedor.view;

import android.os.Handler;
import android.os.Looper;

import com.fentavio.peltedor.PeltedorView;

import app.media2.DaldeLiaItem;
import app.peltedor.presenter.AdGroupInsertRunnable;
import app.peltedor.presenter.PeltedorPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdGroupInserter extends Lambda implements Function2 {
    public final PeltedorView peltedorView;

    public AdGroupInserter(PeltedorView peltedorView) {
        super(2);
        this.peltedorView = peltedorView;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        DaldeLiaItem groupItem = (DaldeLiaItem) p1;
        DaldeLiaItem adGroupItem = (DaldeLiaItem) p2;
        Intrinsics.checkNotNullParameter(groupItem, "groupItem");
        Intrinsics.checkNotNullParameter(adGroupItem, "adGroupItem");
        PeltedorPresenter peltedorPresenter = this.peltedorView.r;
        if (peltedorPresenter != null) {
            com.fentavio.peltedor.storylypresenter.a_2 presenterView = peltedorPresenter.getPresenterView();
            // indexOf returns -1 when groupItem is not in the list, so index becomes 0 and the ad
            // goes to the front. When groupItem sits at position 2, the ad lands at 3.
            int index = presenterView.getPeltedorGroupItems().indexOf(groupItem) + 1;
            presenterView.getPeltedorGroupItems().add(index, adGroupItem);
            // The list is changed on the calling thread, while AdGroupInsertRunnable is posted to
            // the main looper with the same index and runs later.
            new Handler(Looper.getMainLooper()).post(new AdGroupInsertRunnable(presenterView, index));
        }
        return Unit.INSTANCE;
    }
}
