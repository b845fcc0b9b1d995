/*
 * Function object that PaymentComponentFactory.b passes to the view model together with a
 * lifecycle owner. Each value it receives is cast to s_2 and forwarded, with the caller's
 * callback, to the view model's e.a.
 */
package app.calmetia.adyen;

import ah0.i0_2;

import oh0.l_2;

import ph0.k_2;
import ph0.m;

import tf.j_2;

import uf.s_2;

public final class ComponentBinder extends m implements l_2 {
    public final j_2<re.b_2> callback;
    public final re.a_2 viewModel;

    public ComponentBinder(re.a_2 blikComponent, j_2<re.b_2> componentCallback) {
        super(1);
        this.viewModel = blikComponent;
        this.callback = componentCallback;
    }

    @Override
    public final Object invoke(Object it) {
        s_2 it2 = (s_2) it;
        k_2.h(it2, "it");
        this.viewModel.e.a(it2, this.callback);
        return i0_2.a;
    }
}
