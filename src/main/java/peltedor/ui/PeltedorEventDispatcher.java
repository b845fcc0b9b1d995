/*
 * A single Function0 type that serves two event kinds, chosen by the kind given to the
 * constructor. Kind 0 fires the presenter's user-interaction-started callback if one is set. Any
 * other kind reads the view's product information and posts a HydrationRunnable for it.
 */
package peltedor.ui;

import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.fentavio.peltedor.PeltedorView;
import com.fentavio.peltedor.data.managers.product.STRProductInformation;

import app.peltedor.view.HydrationRunnable;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PeltedorEventDispatcher extends Lambda implements Function0<Unit> {
    public final int kind;
    public final FrameLayout $view;

    public PeltedorEventDispatcher(FrameLayout layout, int kind) {
        super(0);
        this.kind = kind;
        this.$view = layout;
    }

    @Override
    public final Unit invoke() {
        // Kind 0 needs a PeltedorLayerPresenter and any other kind needs a PeltedorView. A mismatch
        // fails with ClassCastException.
        switch (this.kind) {
            case 0: {
                Function0<Unit> onUserInteractionStarted$peltedor_release = ((PeltedorLayerPresenter) this.$view).getOnUserInteractionStarted$peltedor_release();
                if (onUserInteractionStarted$peltedor_release != null) {
                    onUserInteractionStarted$peltedor_release.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                PeltedorView peltedorView = (PeltedorView) this.$view;
                List<STRProductInformation> productInformation = PeltedorView.j(peltedorView).getProductInformation();
                // Posted to the main looper, so the runnable runs later on the main thread even
                // when invoke is already on it. The product list is read now, before posting.
                new Handler(Looper.getMainLooper()).post(new HydrationRunnable(peltedorView, productInformation));
                return Unit.INSTANCE;
            }
        }
    }
}
