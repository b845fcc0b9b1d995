/*
 * Pauses interactive layers. It walks the views that ViewGroupIterator yields for the loader and
 * calls pause() on each InteractiveLayerView among them. The binder installs it as every
 * interactive view's tap-point handler.
 */
package app.peltedor.feed;

import android.view.View;

import app.layer.InteractiveLayerView;
import app.view.ViewGroupIterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;

public final class PlayerLayersPauser extends Lambda implements Function0 {
    public final PeltedorLayerLoader this$0;

    public PlayerLayersPauser(PeltedorLayerLoader peltedorLayerLoader) {
        super(0);
        this.this$0 = peltedorLayerLoader;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        Iterator<View> it2 = new ViewGroupIterator(this.this$0);
        while (it2.hasNext()) {
            View next = it2.next();
            // Views of any other type are skipped untouched.
            if (next instanceof InteractiveLayerView) {
                ((InteractiveLayerView) next).pause();
            }
        }
        return Unit.INSTANCE;
    }
}
