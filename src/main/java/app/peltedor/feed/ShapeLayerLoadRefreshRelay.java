/*
 * Load handler that the binder attaches to quiz layer views; when it runs, it asks the loader to
 * refresh the quiz view it holds.
 */
package app.peltedor.feed;

import app.layer.QuizLayerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShapeLayerLoadRefreshRelay extends Lambda implements Function0 {
    public final PeltedorLayerLoader this$0;
    public final QuizLayerView $layerView;

    public ShapeLayerLoadRefreshRelay(PeltedorLayerLoader peltedorLayerLoader, QuizLayerView quizLayerView) {
        super(0);
        this.this$0 = peltedorLayerLoader;
        this.$layerView = quizLayerView;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // Passes null instead of a Boolean, with 6, the same pair the background view's load
        // handler passes.
        PeltedorLayerLoader.refreshLayer$default(this.this$0, this.$layerView, null, 6);
        return Unit.INSTANCE;
    }
}
