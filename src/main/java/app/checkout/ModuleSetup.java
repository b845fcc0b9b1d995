/*
 * Function chosen by variant. AppModules runs variant 0 once on a fresh Module. That call
 * registers factory definitions for PaymentConfirmationViewModel and ReceiptViewModel in the root
 * scope, so each request builds a new view model through ConfirmationViewModelFactory or
 * ReceiptViewModelFactory. Any other variant tests whether a loaded resource holds amount details
 * with a merchant.
 */
package app.checkout;

import db.amount.AmountDetails;

import domain.resource.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

import registration.FactoryRegistration;

public final class ModuleSetup implements Function1 {
    public final int variant;

    public ModuleSetup(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object o) {
        switch (variant) {
            case 0:
                {
                    // Registers the view model factories in the module
                    Module module = (Module) o;
                    ConfirmationViewModelFactory confirmationFactory = new ConfirmationViewModelFactory();
                    // Both definitions share the root scope qualifier and the Factory kind, which
                    // yields a new instance on every lookup rather than a shared singleton.
                    Qualifier rootScopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                    Kind kind = Kind.Factory;
                    BeanDefinition confirmationDefinition = new BeanDefinition<>(rootScopeQualifier,
                            Reflection.getOrCreateKotlinClass(PaymentConfirmationViewModel.class), null,
                            confirmationFactory, kind);
                    module.indexPrimaryType(new FactoryInstanceFactory<>(confirmationDefinition));
                    ReceiptViewModelFactory receiptFactory = new ReceiptViewModelFactory();
                    // The receipt definition goes through FactoryRegistration.register instead of
                    // calling indexPrimaryType directly.
                    FactoryRegistration.register(new BeanDefinition<>(rootScopeQualifier,
                            Reflection.getOrCreateKotlinClass(ReceiptViewModel.class), null, receiptFactory, kind),
                            module);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Whether the loaded details carry merchant data
                    Resource resource = (Resource) o;
                    AmountDetails details = (AmountDetails) resource.data;
                    // False when the resource has no data or the details carry no merchant.
                    return (details != null ? details.merchant : null) != null;
                }
        }
    }
}
