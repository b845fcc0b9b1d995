/*
 * Callback taking a Boolean. True calls PeltedorPresenter.onShown. False does something only while
 * the presenter's context is active, and then resumes or pauses playback according to the
 * presenter's state.
 */
package app.peltedor.presenter;

import android.content.Context;

import app.display.ContextUtils;
import ph0.k_2;
import ph0.m;
import oh0.l_2;
import ah0.i0_2;

public final class PlaybackStateHandler extends m implements l_2 {
    public final PeltedorPresenter presenter;

    public PlaybackStateHandler(PeltedorPresenter peltedorPresenter) {
        super(1);
        this.presenter = peltedorPresenter;
    }

    public final Object invoke(Object obj) {
        // A null Boolean throws NullPointerException on unboxing.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        PeltedorPresenter peltedorPresenter = this.presenter;
        if (booleanValue) {
            PeltedorPresenter.onShown(peltedorPresenter);
        } else {
            wh0.k_2<Object>[] kPropertyArr = PeltedorPresenter.PROPERTIES;
            Context context = peltedorPresenter.getContext();
            k_2.g(context, "context");
            if (ContextUtils.isActive(context)) {
                // Ordinal 1 calls start and ordinal 2 calls pause; any other ordinal, or an
                // inactive context, leaves the presenter untouched. Example: false with an active
                // context at ordinal 2 calls pause().
                int ordinal = peltedorPresenter.state.ordinal();
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        peltedorPresenter.pause();
                    }
                } else {
                    peltedorPresenter.start();
                }
            }
        }
        return i0_2.a;
    }
}
