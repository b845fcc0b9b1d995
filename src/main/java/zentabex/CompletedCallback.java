/*
 * Completed handler for the group recycler view. Each call closes the owning dialog through
 * close(null, false), which posts the dismissal and then a ResetGroupTask.
 */
package zentabex;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CompletedCallback extends Lambda implements Function0 {
    public final PeltedorZentaBexDialog owner;

    public CompletedCallback(PeltedorZentaBexDialog peltedorZentaBexDialog) {
        super(0);
        this.owner = peltedorZentaBexDialog;
    }

    @Override
    public final Object invoke() {
        this.owner.close(null, false);
        return Unit.INSTANCE;
    }
}
