/*
 * Kotlin one-argument callback whose invoke switches on the stored variant. Variant 0 logs a data
 * update request with the view's id, labels, user-data keys and custom parameter, then passes the
 * request type to PeltedorView.d. The other branch reads a binding from its target, walks the
 * swipe layouts derived from that binding's RecyclerView, and calls b on every layout except the
 * one it received.
 */
package app.peltedor.view;

import androidx.recyclerview.widget.RecyclerView;

import com.adyen.checkout.ui.core.internal.ui.view.AdyenSwipeToRevealLayout;
import com.fentavio.peltedor.PeltedorView;
import com.fentavio.peltedor.log.PeltedorLogLevel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import peltedor.data.processing.QueueOwner;
import peltedor.logging.Logger;

/**
 * One callback class serves two unrelated uses, picked by variant. With 0 it takes a QueueOwner
 * and a PeltedorView target. Any other value takes an AdyenSwipeToRevealLayout and a different
 * target type. A mismatched variant and target fails with ClassCastException.
 */
public final class DataUpdateHandler extends Lambda implements Function1 {
    public final int variant;
    public final Object target;

    public DataUpdateHandler(int i, Object obj) {
        super(1);
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                QueueOwner requestType = (QueueOwner) obj;
                Intrinsics.checkNotNullParameter(requestType, "requestType");
                PeltedorLogLevel peltedorLogLevel = Logger.level;
                PeltedorView peltedorView = (PeltedorView) this.target;
                StringBuilder sb = new StringBuilder();
                sb.append("Data update requested peltedorId: ");
                sb.append(peltedorView.getPeltedorInit().getPeltedorId());
                sb.append(", request type: ");
                sb.append(requestType);
                sb.append(", labels: ");
                sb.append(peltedorView.getPeltedorInit().getConfig().getLabels());
                sb.append(", user data: ");
                // Only the key set of the user data is logged; the values never reach the log.
                sb.append(peltedorView.getPeltedorInit().getConfig().getUserData().keySet());
                sb.append(", custom parameter: ");
                sb.append(peltedorView.getPeltedorInit().getConfig().getCustomParameter$peltedor_release());
                Logger.log(sb.toString());
                // null and 6 are passed as given. PeltedorInitObserver makes the same call shape
                // for its two initial requests, so an update request follows the same path as the
                // first load.
                PeltedorView.d(peltedorView, requestType, null, 6);
                return Unit.INSTANCE;
            default:
                AdyenSwipeToRevealLayout it = (AdyenSwipeToRevealLayout) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                og.g_2 binding = ((com.adyen.checkout.dropin.internal.ui.s_2) this.target).d;
                // A missing binding throws IllegalArgumentException instead of returning, so this
                // branch must only run while the target still holds its binding.
                if (binding == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                RecyclerView recyclerView = binding.b;
                fk0.e_2 swipeLayouts = fk0.u_2.n(new h6.l0_2(recyclerView), new fk0.q_2(0));
                fk0.e_2$a iterator = new fk0.e_2$a(swipeLayouts);
                // Collapse every other revealed row
                while (iterator.hasNext()) {
                    AdyenSwipeToRevealLayout layout = (AdyenSwipeToRevealLayout) iterator.next();
                    // areEqual is a null-safe equals. With three rows where the second was swiped,
                    // rows one and three are passed to b and row two is left as it is.
                    if (!Intrinsics.areEqual(layout, it)) {
                        layout.b();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
