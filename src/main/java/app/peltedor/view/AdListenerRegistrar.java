/*
 * One-argument Kotlin function that forwards an ad view listener to the view's ad view provider
 * through onRequest. A null listener makes checkNotNullParameter throw before the provider is
 * read.
 */
package app.peltedor.view;

import com.fentavio.peltedor.PeltedorView;
import com.fentavio.peltedor.ad.PeltedorAdViewListener;
import com.fentavio.peltedor.ad.PeltedorAdViewProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdListenerRegistrar extends Lambda implements Function1 {
    public final PeltedorView peltedorView;

    public AdListenerRegistrar(PeltedorView peltedorView) {
        super(1);
        this.peltedorView = peltedorView;
    }

    @Override
    public final Object invoke(Object obj) {
        PeltedorAdViewListener peltedorAdListener = (PeltedorAdViewListener) obj;
        Intrinsics.checkNotNullParameter(peltedorAdListener, "peltedorAdListener");
        PeltedorAdViewProvider peltedorAdViewProvider = this.peltedorView.getPeltedorAdViewProvider();
        // Without a provider the listener is dropped silently and the function still returns Unit,
        // so callers cannot tell whether a request was made.
        if (peltedorAdViewProvider != null) {
            peltedorAdViewProvider.onRequest(peltedorAdListener);
        }
        return Unit.INSTANCE;
    }
}
