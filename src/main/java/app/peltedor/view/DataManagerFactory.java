/*
 * Builds a new PeltedorDataManager from the view's current init object and tracker on each call.
 * It then attaches three handlers, each bound to the view, for data loads, group display and load
 * errors.
 */
package app.peltedor.view;

import android.content.Context;

import com.fentavio.peltedor.PeltedorInit;
import com.fentavio.peltedor.PeltedorView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import peltedor.data.processing.PeltedorDataManager;
import peltedor.tracking.PeltedorTracker;

public final class DataManagerFactory extends Lambda implements Function0 {
    public final Context context;
    public final PeltedorView peltedorView;

    public DataManagerFactory(Context context, PeltedorView peltedorView) {
        super(0);
        this.context = context;
        this.peltedorView = peltedorView;
    }

    @Override
    public final Object invoke() {
        Object companion = PeltedorDataManager.Companion;
        PeltedorView peltedorView = this.peltedorView;
        PeltedorInit peltedorInit = peltedorView.getPeltedorInit();
        // The tracker comes from PeltedorView.l, the same accessor PeltedorInitObserver uses when
        // it gives the tracker a new init.
        PeltedorTracker peltedorTracker = PeltedorView.l(peltedorView);
        Context context = this.context;
        PeltedorDataManager peltedorDataManager = new PeltedorDataManager(context, peltedorInit, peltedorTracker);
        // The handlers are assigned only after the constructor returns, so code running inside the
        // constructor cannot reach them.
        peltedorDataManager.dataLoadHandler = new DataLoadHandler(peltedorView);
        peltedorDataManager.groupsDisplayHandler = new GroupsDisplayHandler(peltedorView);
        peltedorDataManager.loadErrorHandler = new LoadErrorHandler(peltedorView);
        return peltedorDataManager;
    }
}
