/*
 * Finds the o1_2 owner for the current composition. It first reads localViewModelStoreOwner
 * through the composer. When that is null, it derives the owner with fm.a_2.a from the View read
 * through AndroidCompositionLocals.
 */
package ui.viewmodel;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import l2.k_2;
import l2.s0_2;

import l7.o1_2;

public final class ViewModelStoreOwnerLocal {
    public static final s0_2 localViewModelStoreOwner;

    static {
        localViewModelStoreOwner = new s0_2<>(new NullLocalDefault());
    }

    public static o1_2 getCurrent(k_2 composer) {
        o1_2 local = (o1_2) composer.m(localViewModelStoreOwner);
        if (local == null) {
            // No owner provided: fall back to the owner of the current view.
            composer.M(1260197609);
            local = fm.a_2.a((View) composer.m(AndroidCompositionLocals_androidKt.f_4));
        } else {
            composer.M(1260196493);
        }
        // Runs after whichever composer.M call either branch made.
        composer.G();
        return local;
    }
}
