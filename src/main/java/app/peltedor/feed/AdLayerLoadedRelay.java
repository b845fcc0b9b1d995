/*
 * Callback that the binder sets as an ad layer view's load handler; when it runs, it asks the
 * owning loader to refresh that one view.
 */
package app.peltedor.feed;

import app.layer.AdLayerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdLayerLoadedRelay extends Lambda implements Function0 {
    public final PeltedorLayerLoader this$0;

    public final AdLayerView $layerView;

    public AdLayerLoadedRelay(PeltedorLayerLoader peltedorLayerLoader, AdLayerView adLayerView) {
        super(0);
        this.this$0 = peltedorLayerLoader;
        this.$layerView = adLayerView;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // Passes Boolean.FALSE with 2, the same pair the sticker view's load handler passes, so ad
        // and sticker loads refresh alike.
        PeltedorLayerLoader.refreshLayer$default(this.this$0, this.$layerView, Boolean.FALSE, 2);
        return Unit.INSTANCE;
    }
}
