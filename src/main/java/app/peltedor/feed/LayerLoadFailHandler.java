/*
 * Marks its owning layer loader as LoadFailed and then runs the loader's optional onLayerLoadFail
 * callback.
 */
package app.peltedor.feed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LayerLoadFailHandler extends Lambda implements Function0 {
    public final PeltedorLayerLoader owner;

    public LayerLoadFailHandler(PeltedorLayerLoader peltedorLayerLoader) {
        super(0);
        this.owner = peltedorLayerLoader;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PeltedorLayerLoader owner = this.owner;
        // The state is set first, so the callback already sees LoadFailed; a null callback leaves
        // only the state change.
        owner.setCurrentState$peltedor_release(PeltedorLayerLoader.LoadState.LoadFailed);
        Function0<Unit> onLayerLoadFail = owner.getOnLayerLoadFail$peltedor_release();
        if (onLayerLoadFail != null) {
            onLayerLoadFail.invoke();
        }
        return Unit.INSTANCE;
    }
}
