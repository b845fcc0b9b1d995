package app.compose;

import l7.j1_2;
import l7.o1_2;
import app.checkout.dalmeria.DalmeRiaWebViewModel;

public final class SecurityViewModelScreen implements oh0.q_2 {
    public final SecurityFlowViewModel $viewModel;

    public SecurityViewModelScreen(SecurityFlowViewModel securityFlowViewModel) {
        this.$viewModel = securityFlowViewModel;
    }

    @Override
    public final Object t(Object entry, Object composerArg, Object changed) {
        SecurityCoordinatorEntryKey.DalmeRiaEntry key = (SecurityCoordinatorEntryKey.DalmeRiaEntry) entry;
        l2.k_2 composer = (l2.k_2) composerArg;
        ((Number) changed).intValue();
        ph0.k_2.h(key, "key");
        // Callbacks are remembered per entry key.
        composer.M(-335941083);
        boolean keyChanged = composer.L(key);
        Object callbacksSlot = composer.x();
        Object empty = l2.k_2.a_2.a;
        SecurityFlowViewModel viewModel = this.$viewModel;
        if (keyChanged || callbacksSlot == empty) {
            SecurityCoordinatorEntryKey.Context entryPoint = key.context;
            callbacksSlot = new SecurityCallbacks(viewModel, entryPoint);
            composer.r(callbacksSlot);
        }
        SecurityCallbacks securityCallbacks = (SecurityCallbacks) callbacksSlot;
        composer.G();
        // The resolver is handed over unevaluated; ViewModelFactory2 reads it through getValue
        // only when the parameters are built.
        ah0.l_2 lazy = ah0.m.a(ah0.n_2.SYNCHRONIZED, new SecurityServiceResolver(viewModel));
        composer.M(-335932107);
        // Parameters are rebuilt when the lazy value or the callbacks differ; | makes both checks
        // run.
        boolean parametersChanged = composer.z(lazy) | composer.L(securityCallbacks);
        Object parametersSlot = composer.x();
        if (parametersChanged || parametersSlot == empty) {
            parametersSlot = new ViewModelFactory2(securityCallbacks, lazy);
            composer.r(parametersSlot);
        }
        oh0.a_2 parameters = (oh0.a_2) parametersSlot;
        composer.G();
        composer.M(-1614864554);
        o1_2 owner = p7.b_2.a(composer);
        // Fails fast without a ViewModelStoreOwner.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        o7.a_2 extras = en0.a_2.a(owner);
        zm0.a_2 scope = km0.c.a(composer);
        j1_2 webViewModel = en0.b_2.a(ph0.d0_2.a.b(DalmeRiaWebViewModel.class), owner.getViewModelStore(), null, extras, scope, parameters);
        composer.G();
        com.huawei.location.h_2.a((DalmeRiaWebViewModel) webViewModel, composer, 8);
        return ah0.i0_2.a;
    }
}
