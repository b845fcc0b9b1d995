/*
 * One-argument function that ComponentViewModelFactory.c registers on two view model streams. Each
 * s_2 step it receives is passed with the stored callback to the view model's e.a, and then i0_2.a
 * is returned.
 */
package paymentcomponent;

import ah0.i0_2;

import oh0.l_2;

import ph0.k_2;
import ph0.m;

import tf.j_2;

import uf.s_2;

public final class StateForwarder extends m implements l_2 {
    public final vg.a_2<Object, Object> viewModel;
    public final j_2<tf.m<Object>> callback;

    public StateForwarder(vg.a_2<Object, Object> viewModel, j_2<tf.m<Object>> callback) {
        super(1);
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        s_2 step = (s_2) obj;
        k_2.h(step, "it");
        this.viewModel.e.a(step, this.callback);
        return i0_2.a;
    }
}
