/*
 * Runnable that asks the holder's ad view to load and hands the resulting code to the holder's
 * ad-ready callback.
 */
package peltedor.ui;

import com.fentavio.peltedor.ad.PeltedorAdView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AdReadyRunnable implements java.lang.Runnable {

    public final AdHolder owner;

    public AdReadyRunnable(AdHolder owner){
        this.owner = owner;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Function1 closure = owner.getOnAdReady$peltedor_release();
        PeltedorAdView adView = owner.adView;
        // 7000 is reported when no ad view is present
        int value = adView == null ? 7000 : (int) adView.load();
        // The load result is narrowed to int before boxing, so the callback always receives an
        // Integer, even in the no-view case.
        closure.invoke(value);
    }
}
