/*
 * Dismissed handler for the group recycler view. Like the closed and completed handlers, it calls
 * close(null, false) on the owning dialog and returns Unit.
 */
package zentabex;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissedCallback extends Lambda implements Function0 {
    public final PeltedorZentaBexDialog owner;

    public DismissedCallback(PeltedorZentaBexDialog peltedorZentaBexDialog) {
        super(0);
        this.owner = peltedorZentaBexDialog;
    }

    @Override
    public final Object invoke() {
        this.owner.close(null, false);
        return Unit.INSTANCE;
    }
}
