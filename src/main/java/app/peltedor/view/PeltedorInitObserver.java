/*
 * Reacts to a new PeltedorInit by logging it. When gk0.v_2.C returns true for the id, it stops
 * after the log. Otherwise it gives the new init to the product config, tracker and data manager,
 * sets the view's language and data-update handler, and requests both data queues in a fixed
 * order.
 */
package app.peltedor.view;

import android.content.Context;

import com.fentavio.peltedor.PeltedorInit;
import com.fentavio.peltedor.PeltedorView;
import com.fentavio.peltedor.log.PeltedorLogLevel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import sh0.a_2;
import peltedor.data.processing.QueueOwner;
import peltedor.data.processing.SetPeltedorInitCoroutine;
import peltedor.data.processing.PeltedorDataManager;
import peltedor.logging.Logger;
import peltedor.product.PriceFormatter;
import peltedor.tracking.PeltedorTracker;

/**
 * Runs on each change of the observed PeltedorInit. It logs the new value, then passes it to the
 * formatter, tracker, data manager and view.
 */
public final class PeltedorInitObserver extends a_2<PeltedorInit> {
    public final PeltedorView peltedorView;
    public final Context context;

    public PeltedorInitObserver(PeltedorInit peltedorInit, PeltedorView peltedorView, Context context) {
        super(peltedorInit);
        this.peltedorView = peltedorView;
        this.context = context;
    }

    @Override
    public final void c(Object oldValue, Object newValue, KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        PeltedorLogLevel peltedorLogLevel = Logger.level;
        PeltedorView peltedorView = this.peltedorView;
        StringBuilder sb = new StringBuilder();
        sb.append("PeltedorInit: ");
        // Every logged value is read through the view's getter, not from newValue or oldValue.
        sb.append(peltedorView.getPeltedorInit().getPeltedorId());
        sb.append(", labels: ");
        sb.append(peltedorView.getPeltedorInit().getConfig().getLabels());
        sb.append(", user data: ");
        sb.append(peltedorView.getPeltedorInit().getConfig().getUserData().keySet());
        sb.append(", custom parameter: ");
        sb.append(peltedorView.getPeltedorInit().getConfig().getCustomParameter$peltedor_release());
        Logger.log(sb.toString());
        if (gk0.v_2.C(peltedorView.getPeltedorInit().getPeltedorId())) {
            return;
        }
        // Each accepted change installs a new PriceFormatter built from this context on the
        // product config.
        PriceFormatter priceFormatter = new PriceFormatter(this.context);
        peltedorView.getPeltedorInit().getConfig().getProduct$peltedor_release().setPriceFormatter$peltedor_release(priceFormatter);
        PeltedorTracker peltedorTracker = PeltedorView.l(peltedorView);
        PeltedorInit peltedorInit = peltedorView.getPeltedorInit();
        Intrinsics.checkNotNullParameter(peltedorInit, "peltedorInit");
        // The tracker receives the new init before the data manager and before the load requests
        // below.
        peltedorTracker.peltedorInit = peltedorInit;
        PeltedorDataManager peltedorDataManager = PeltedorView.j(peltedorView);
        PeltedorInit peltedorInit2 = peltedorView.getPeltedorInit();
        Intrinsics.checkNotNullParameter(peltedorInit2, "peltedorInit");
        // SetPeltedorInitCoroutine is handed to jk0.e_2.c along with the manager's scope instead
        // of being run inline. The manager's init update is therefore not ordered against this
        // method's return.
        jk0.e_2.c((jk0.c0_2) peltedorDataManager.scope.getValue(), null, null, new SetPeltedorInitCoroutine(peltedorDataManager, peltedorInit2, null), 3);
        PeltedorView.i(peltedorView).setLanguage(peltedorView.getPeltedorInit().getConfig().getLanguage$peltedor_release());
        // A new variant-0 DataUpdateHandler replaces the config's handler, so each later call to
        // it logs the request and forwards it to PeltedorView.d.
        peltedorView.getPeltedorInit().getConfig().setOnDataUpdate$peltedor_release(new DataUpdateHandler(0, peltedorView));
        // PeltedorLocalData is requested before PeltedorData, and both use the same null and 6
        // arguments as the update handler.
        PeltedorView.d(peltedorView, QueueOwner.PeltedorLocalData, null, 6);
        PeltedorView.d(peltedorView, QueueOwner.PeltedorData, null, 6);
        // g(false) runs last, after every component already holds the new init and both requests
        // have been issued.
        peltedorView.g(false);
    }
}
