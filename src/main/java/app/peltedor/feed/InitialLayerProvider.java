/*
 * Supplier that the binder gives to background layer views for bitmap extraction; each call
 * returns what the loader's getInitialLayers() gives at that moment.
 */
package app.peltedor.feed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InitialLayerProvider extends Lambda implements Function0 {
    public final PeltedorLayerLoader this$0;

    public InitialLayerProvider(PeltedorLayerLoader peltedorLayerLoader) {
        super(0);
        this.this$0 = peltedorLayerLoader;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return this.this$0.getInitialLayers();
    }
}
