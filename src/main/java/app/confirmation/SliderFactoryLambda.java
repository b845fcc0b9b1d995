/*
 * Two-argument lambda whose body is chosen by id; every call returns a fresh object. Id 0 ignores
 * both SliderValue arguments and returns a new n2_2, which PaymentSlider uses as thresholds. Any
 * other id takes a scope and parameters and returns a new qg0.b_2.
 */
package app.confirmation;

import j2.n2_2;

import oh0.p_2;

import ph0.k_2;

public final class SliderFactoryLambda implements p_2 {
    public final int id;

    public SliderFactoryLambda(int id) {
        this.id = id;
    }

    @Override
    public final Object y(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                {
                    k_2.h((SliderValue) obj, "<unused var>");
                    k_2.h((SliderValue) obj2, "<unused var>");
                    return new n2_2();
                }
            default:
                {
                    zm0.a_2 scope = (zm0.a_2) obj;
                    vm0.a_2 parameters = (vm0.a_2) obj2;
                    k_2.h(scope, "$this$factory");
                    k_2.h(parameters, "it");
                    return new qg0.b_2();
                }
        }
    }
}
