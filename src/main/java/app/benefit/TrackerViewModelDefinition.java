/*
 * Factory for BenefitsViewModel: it fetches a BenefitsStateMachine from scope through scope.a with
 * its class reference and passes it to the constructor. The second argument is only handed to
 * k_2.h.
 */
package app.benefit;

import app.benefits.BenefitsStateMachine;
import app.benefit.linking.BenefitsViewModel;

import oh0.p_2;

import ph0.d0_2;
import ph0.k_2;

public final class TrackerViewModelDefinition implements p_2 {
    @Override
    public final Object y(Object obj, Object obj2) {
        zm0.a_2 scope = (zm0.a_2) obj;
        vm0.a_2 it = (vm0.a_2) obj2;
        k_2.h(scope, "$this$viewModel");
        k_2.h(it, "it");
        BenefitsStateMachine stateMachine = (BenefitsStateMachine) scope.a(d0_2.a.b(BenefitsStateMachine.class), null, null);
        return new BenefitsViewModel(stateMachine);
    }
}
