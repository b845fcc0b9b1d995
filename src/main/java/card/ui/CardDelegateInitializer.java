/*
 * Zero-argument function bound to one DefaultCardDelegate; every invoke rereads the delegate's
 * fields at that moment and hands them, with its p source wrapped in a new jf.f_2, to r0_2.v,
 * returning that result.
 */
package card.ui;

import app.analytics.r0_2;

import mk0.g1_2;
import mk0.k1_2;

import oh0.Function0;

import ph0.Lambda;

public final class CardDelegateInitializer extends Lambda implements Function0 {
    public final DefaultCardDelegate delegate;

    public CardDelegateInitializer(DefaultCardDelegate cardDelegate) {
        super(0);
        this.delegate = cardDelegate;
    }

    @Override // oh0.Function0
    public final Object invoke() {
        DefaultCardDelegate cardDelegate = this.delegate;
        k1_2 source = cardDelegate.p;
        return r0_2.v(new jf.f_2(source), cardDelegate.X(), g1_2.a_2.b, cardDelegate.b().h);
    }
}
