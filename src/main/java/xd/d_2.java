/*
 * Holds the client a and the dispatcher b; b is qk0.b_2.c, which goes through k_2.h before it is
 * stored.
 */
package xd;

import fg.f_2;

import jk0.r0_2;
import jk0.y_2;

import ph0.k_2;

public final class d_2 {
    public final f_2 a;
    public final y_2 b;

    public d_2(f_2 client) {
        qk0.c scheduler = r0_2.a;
        qk0.b_2 coroutineDispatcher = qk0.b_2.c;
        k_2.h(coroutineDispatcher, "coroutineDispatcher");
        this.a = client;
        b = coroutineDispatcher;
    }
}
