/*
 * Runs one of three bodies chosen by classId. Ids 0 and 1 each register a view model factory of
 * kind Factory in the given tm0.a_2 under scope qualifier xm0.b_2.e. Any other id returns
 * AnimationSpecs.navTransition.
 */
package app.qrpayment;

import ah0.i0_2;

import app.balances.support.DefinitionRegistrar;
import app.sitemap.MapViewModelFactory;
import app.theme.AnimationSpecs;

import fi.velriria.mobile.map.MapViewModel;

import i1.r_2;

import oh0.l_2;

import ph0.d0_2;
import ph0.k_2;

public final class PaymentModuleDefinitions implements l_2 {
    // Selects which of the shared lambda bodies this instance runs
    public final int classId;

    public PaymentModuleDefinitions(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (classId) {
            case 0:
                // Case 0 is the one PaymentModule runs; it binds QrCodePaymentViewModel to
                // ShowCodeToPayViewModelFactory.
                final tm0.a_2 module = (tm0.a_2) obj;
                k_2.h(module, "$this$module");
                PaymentModule.ShowCodeToPayViewModelFactory factory = new PaymentModule.ShowCodeToPayViewModelFactory();
                wm0.b_2 scopeQualifier = xm0.b_2.e;
                pm0.c kind = pm0.c.Factory;
                DefinitionRegistrar.register(new pm0.a_2<>(scopeQualifier, d0_2.a.b(QrCodePaymentViewModel.class), null, factory, kind), module);
                return i0_2.a;
            case 1:
                final tm0.a_2 module2 = (tm0.a_2) obj;
                k_2.h(module2, "$this$module");
                MapViewModelFactory mapViewModelFactory = new MapViewModelFactory();
                wm0.b_2 scopeQualifier2 = xm0.b_2.e;
                pm0.c kind2 = pm0.c.Factory;
                // Case 1 binds MapViewModel to MapViewModelFactory the same way, with the same
                // null third argument.
                DefinitionRegistrar.register(new pm0.a_2<>(scopeQualifier2, d0_2.a.b(MapViewModel.class), null, mapViewModelFactory, kind2), module2);
                return i0_2.a;
            default:
                // For ids other than 0 and 1 the argument must be an r_2, or the cast throws
                // ClassCastException.
                k_2.h((r_2) obj, "$this$NavDisplay");
                return AnimationSpecs.navTransition;
        }
    }
}
