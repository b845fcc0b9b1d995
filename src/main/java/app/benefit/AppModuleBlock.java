/*
 * Fills the module object passed to invoke with five view-model definitions when variant is 0, and
 * negates an Integer for any other variant. Each definition pairs the shared rootScope value, a
 * class reference from d0_2.a, one factory object from this package and the Factory kind. The
 * first four are wrapped in rm0.a_2 and passed to module.a, and the last goes through
 * DefinitionRegistrar.register. ModuleHolder runs variant 0 once from its static initializer.
 */
package app.benefit;

import app.base.DefaultFeatureBase;
import app.benefit.linking.BenefitsViewModel;
import app.balances.support.DefinitionRegistrar;
import app.linking.method.LinkingMethodViewModel;

import bankid.activation.BankIdActivationViewModel;

import benefit.linking.ui.BenefitLinkingViewModel;

import oh0.l_2;

import ph0.d0_2;
import ph0.e0_2;
import ph0.k_2;

public final class AppModuleBlock implements l_2 {
    /**
     * Set at construction and read on every invoke; only 0 registers definitions, and every other
     * value takes the negation branch.
     */
    public final int variant;

    public AppModuleBlock(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0:
                {
                    tm0.a_2 module = (tm0.a_2) obj;
                    k_2.h(module, "$this$module");
                    LinkingViewModelFactory linkingFactory = new LinkingViewModelFactory();
                    wm0.b_2 rootScope = xm0.b_2.e;
                    pm0.c factoryKind = pm0.c.Factory;
                    e0_2 reflection;
                    // reflection is assigned inside this expression and reused for the four later
                    // class references, so this line must stay first.
                    pm0.a_2 linkingDefinition = new pm0.a_2<>(rootScope, (reflection = d0_2.a).b(LinkingMethodViewModel.class), null, linkingFactory, factoryKind);
                    module.a(new rm0.a_2<>(linkingDefinition));
                    BenefitInfoViewModelDefinition infoFactory = new BenefitInfoViewModelDefinition();
                    pm0.a_2 infoDefinition = new pm0.a_2<>(rootScope, reflection.b(DefaultFeatureBase.class), null, infoFactory, factoryKind);
                    module.a(new rm0.a_2<>(infoDefinition));
                    PresenterDefinition presenterFactory = new PresenterDefinition(0);
                    pm0.a_2 presenterDefinition = new pm0.a_2<>(rootScope, reflection.b(BankIdActivationViewModel.class), null, presenterFactory, factoryKind);
                    module.a(new rm0.a_2<>(presenterDefinition));
                    LinkingViewModelDefinition benefitLinkingFactory = new LinkingViewModelDefinition();
                    pm0.a_2 benefitLinkingDefinition = new pm0.a_2<>(rootScope, reflection.b(BenefitLinkingViewModel.class), null, benefitLinkingFactory, factoryKind);
                    module.a(new rm0.a_2<>(benefitLinkingDefinition));
                    TrackerViewModelDefinition trackerFactory = new TrackerViewModelDefinition();
                    DefinitionRegistrar.register(new pm0.a_2<>(rootScope, reflection.b(BenefitsViewModel.class), null, trackerFactory, factoryKind), module);
                    return ah0.i0_2.a;
                }
            default:
                // Any variant other than 0 expects an Integer, so 5 gives -5; a non-Integer throws
                // ClassCastException, null throws NullPointerException on unboxing, and
                // Integer.MIN_VALUE stays unchanged because the negation overflows.
                return -((Integer) obj).intValue();
        }
    }
}
