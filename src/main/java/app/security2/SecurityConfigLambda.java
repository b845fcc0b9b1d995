/*
 * A single Function1 class whose kind field picks one of two unrelated bodies. Kind 0 only
 * null-checks its receiver and returns Unit; MasterSwitch remembers it and passes it along with
 * its modifier. Any other kind registers two factory definitions on a module:
 * BenefitsActivationOtpViewModel built by OtpModule.BenefitViewModelFactory, and OtpViewModel
 * built by OtpModule.ProfileViewModelFactory.
 */
package app.security2;

import app.balances.support.DefinitionRegistrar;
import app.otp.OtpViewModel;
import app.otp2.BenefitsActivationOtpViewModel;
import app.otp2.OtpModule;
import g4.j0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SecurityConfigLambda implements Function1 {

    public final int kind;



    public SecurityConfigLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        // Every kind other than 0 falls to the default branch, so kinds 1 and 7 behave the same.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter((j0_2) arg, "$this$semantics");
                return Unit.INSTANCE;
            default: {
                tm0.a_2 module = (tm0.a_2) arg;
                Intrinsics.checkNotNullParameter(module, "$this$module");
                OtpModule.BenefitViewModelFactory benefitFactory = new OtpModule.BenefitViewModelFactory();
                wm0.b_2 scopeQualifier = xm0.b_2.e;
                pm0.c factoryKind = pm0.c.Factory;
                pm0.a_2 benefitDefinition = new pm0.a_2(scopeQualifier, Reflection.getOrCreateKotlinClass(BenefitsActivationOtpViewModel.class), null, benefitFactory, factoryKind);
                // Both definitions share scopeQualifier and factoryKind. The first goes in
                // directly through module.a, the second through DefinitionRegistrar.register.
                module.a(new rm0.a_2(benefitDefinition));
                OtpModule.ProfileViewModelFactory profileFactory = new OtpModule.ProfileViewModelFactory();
                DefinitionRegistrar.register(new pm0.a_2(scopeQualifier, Reflection.getOrCreateKotlinClass(OtpViewModel.class), null, profileFactory, factoryKind), module);
                return Unit.INSTANCE;
            }
        }
    }
}
