/*
 * Fills a dependency module with the KYC screen's definitions when invoked with that module as
 * receiver.
 */
package kyc;

import ah0.Unit;

import app.balances.support.DefinitionRegistrar;

import oh0.Function1;

import ph0.Intrinsics;
import ph0.Reflection;

import pm0.BeanDefinition;
import pm0.Kind;

import tm0.Module;

import xm0.ScopeRegistry;

public final class KycModule implements Function1 {

    @Override
    public final Object invoke(Object receiver) {
        Module module = (Module) receiver;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        ViewModelFactory factory = new ViewModelFactory();
        // Registers KycViewModel under kind Factory with no qualifier, using ViewModelFactory to
        // construct it.
        DefinitionRegistrar.register(new BeanDefinition<>(ScopeRegistry.e, Reflection.a.b(KycViewModel.class), null, factory, Kind.Factory), module);
        return Unit.INSTANCE;
    }
}
