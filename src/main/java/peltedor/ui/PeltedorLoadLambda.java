/*
 * Holds one FrameLayout target and picks its action by kind when invoked. On the load-failure
 * path, the layer is marked LoadFailed before its onLayerLoadFail listener is called, so the
 * listener sees the new state. Both paths return Unit.INSTANCE.
 */
package peltedor.ui;

import android.widget.FrameLayout;

import com.fentavio.peltedor.PeltedorView;

import runtime.Lambda;
import functions.Function0;
import core.Unit;
import reflect.KProperty;

/**
 * kind 0 expects a LayerView and reports a load failure. Any other kind expects a PeltedorView and
 * calls its a() method.
 */
public final class PeltedorLoadLambda extends Lambda implements Function0 {
    public final int kind;
    public final FrameLayout target;
    /**
     * The arguments are target then kind, the reverse of the other kind-switched classes here.
     */
    public PeltedorLoadLambda(FrameLayout target, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                LayerView layerView = ((LayerView)target);
                layerView.setCurrentState$peltedor_release(LayerView.LayerState.LoadFailed);
                Function0 loadFailListener = layerView.getOnLayerLoadFail$peltedor_release();
                // With no load-fail listener set, only the state change takes effect.
                if (loadFailListener == null) {
                    return Unit.INSTANCE;
                }

                loadFailListener.invoke();
                return Unit.INSTANCE;
            default:
                PeltedorView loaderView = ((PeltedorView)target);
                KProperty[] properties = PeltedorView.y;
                loaderView.a();
                return Unit.INSTANCE;
        }
    }
}
