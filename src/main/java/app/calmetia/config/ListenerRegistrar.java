/*
 * Installs a result listener on a vd.g_2 payment session by writing it into the session's p field.
 */
package app.calmetia.config;

import ah0.i0_2;

import ph0.k_2;

import vd.g_2;

import app.components.e_2;

public final class ListenerRegistrar implements ResultListenerSetter {
    public final g_2 target;
    public final e_2<?> host;

    public ListenerRegistrar(g_2 target, e_2 paymentComponent) {
        this.target = target;
        this.host = paymentComponent;
    }

    @Override
    public final void setListener(oh0.a_2<i0_2> listener) {
        k_2.h(listener, "listener");
        // Assignment replaces any earlier listener, so only the most recent one is kept.
        this.target.p = listener;
    }
}
