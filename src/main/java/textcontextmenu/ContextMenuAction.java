/*
 * A Function1 whose behaviour is picked by type. Type 0 treats target as a z1.a_2 builder and
 * calls the argument function with it. Any other type treats target as a DiscoveryMapper and
 * builds a flow for the given benefit category from the use case's state and repository.
 * createContextMenuItems uses type 0, so each ContextMenuCallback that traversal hands in receives
 * the one shared builder.
 */
package textcontextmenu;

import benefit.Benefit;

import fi.velriria.mobile.discovery.DiscoveryMapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import l7.q_2;

import mk0.k1_2;
import mk0.n0_2;
import mk0.r0_2;

import usecase.BenefitCombiner;
import usecase.BenefitFlow;
import usecase.DiscoveryUseCase;

public final class ContextMenuAction implements Function1<Object, Object> {
    public final int type;
    public final Object target;

    public ContextMenuAction(int i, Object target) {
        this.type = i;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        int i = this.type;
        Object receiver = this.target;
        switch (i) {
            case 0:
                z1.a_2 builder = (z1.a_2) receiver;
                ((Function1) arg).invoke(builder);
                return Unit.INSTANCE;
            default:
                DiscoveryMapper discoveryMapper = (DiscoveryMapper) receiver;
                Benefit.BenefitCategory benefitType = (Benefit.BenefitCategory) arg;
                Intrinsics.checkNotNullParameter(benefitType, "benefitType");
                DiscoveryUseCase discoveryUseCase = discoveryMapper.discoveryUseCase;
                // Throws NullPointerException here if the mapper has no use case, before any flow
                // is set up.
                discoveryUseCase.getClass();
                k1_2 state = discoveryUseCase.state;
                n0_2 source = discoveryUseCase.repository.observe();
                BenefitCombiner combiner = new BenefitCombiner(discoveryUseCase, benefitType, null);
                r0_2 combined = new r0_2(state, source, combiner);
                return q_2.b(new BenefitFlow(combined, discoveryUseCase, benefitType), null, 3);
        }
    }
}
