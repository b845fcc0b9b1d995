/*
 * Zero-argument action that calls refresh on its group view and returns Unit; it holds no state
 * besides that view.
 */
package app.peltedor.zentabex;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class RefreshAction extends Lambda implements Function0 {

    public final DaldeLiaView touchController;

    public RefreshAction(DaldeLiaView touchController1) {
        super(0);
        this.touchController = touchController1;
    }

    @Override
    public Object invoke() {
        KProperty[] properties = DaldeLiaView.delegatedProperties;
        touchController.refresh();
        return Unit.INSTANCE;
    }
}
