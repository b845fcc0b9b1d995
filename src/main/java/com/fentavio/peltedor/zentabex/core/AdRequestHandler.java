/*
 * Passes an ad listener on to the feed view's ad view provider, so that the provider's onRequest
 * can answer through that listener.
 */
package com.fentavio.peltedor.zentabex.core;

import com.fentavio.peltedor.ad.PeltedorAdViewListener;
import com.fentavio.peltedor.ad.PeltedorAdViewProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdRequestHandler extends Lambda implements Function1 {

    public final STRZentaBexView feedView;

    public AdRequestHandler(STRZentaBexView sTRZentaBexView) {
      super(1);
        this.feedView = sTRZentaBexView;
    }

    @Override
    public final Object invoke(Object obj) {
        PeltedorAdViewListener peltedorAdViewListener = (PeltedorAdViewListener) obj;
        Intrinsics.checkNotNullParameter(peltedorAdViewListener, "reelsAdListener");
        // The provider is looked up on each call; if none is set, the listener is never called
        // back.
        PeltedorAdViewProvider peltedorZentaBexAdViewProvider = feedView.getPeltedorZentaBexAdViewProvider();
        if (peltedorZentaBexAdViewProvider != null) {
            peltedorZentaBexAdViewProvider.onRequest(peltedorAdViewListener);
        }
        return Unit.INSTANCE;
    }
}
