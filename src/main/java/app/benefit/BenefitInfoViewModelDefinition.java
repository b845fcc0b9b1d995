/*
 * Factory behind the DefaultFeatureBase registration: it casts both arguments, passes each to
 * k_2.h, and returns a new DefaultFeatureBase without using either otherwise.
 */
package app.benefit;

import app.base.DefaultFeatureBase;

import oh0.p_2;

import ph0.k_2;

public final class BenefitInfoViewModelDefinition implements p_2 {
    @Override
    public final Object y(Object obj, Object obj2) {
        zm0.a_2 scope = (zm0.a_2) obj;
        vm0.a_2 it = (vm0.a_2) obj2;
        k_2.h(scope, "$this$viewModel");
        k_2.h(it, "it");
        return new DefaultFeatureBase();
    }
}
