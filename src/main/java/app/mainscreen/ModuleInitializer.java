/*
 * A single function class whose behaviour is set by the kind given at construction. Kind 0 tests
 * whether a Resource has finished loading. Any other kind writes the merchant-info definitions
 * into a Module. Both definitions use the root scope qualifier and the Factory kind.
 */
package app.mainscreen;

import kotlin.Unit;

import definition.BeanDefinition;
import definition.Kind;

import app.balances.support.DefinitionRegistrar;

import domain.resource.Resource;

import fi.velriria.mobile.merchantinfo.MerchantInfoViewModel;

import functions.Function1;

import instance.FactoryInstanceFactory;

import internal.Intrinsics;
import internal.Reflection;
import internal.ReflectionFactory;

import merchant.MerchantModule;

import merchantdata.MerchantInfoSource;

import module.Module;

import qualifier.StringQualifier;

import registry.ScopeRegistry;

public final class ModuleInitializer implements Function1 {

  public final int kind;

  /**
   * @param kind selects the branch that {@code invoke} runs.
   */
  public ModuleInitializer(int kind) {

    this.kind = kind;
  }

  @Override
  public final Object invoke(Object args) {

    switch (kind) {
      case 0: {

        // Returns true for every Resource that is not Loading, including errors.
        return !((Resource)args instanceof Resource.Loading);
      }
      default: {
        Module module = (Module)args;

        Intrinsics.checkNotNullParameter(module, "$this$module");
        MerchantModule.MerchantInfoFactory infoFactory = new MerchantModule.MerchantInfoFactory();
        StringQualifier rootScope = ScopeRegistry.rootScopeQualifier;
        Kind factoryKind = Kind.Factory;
        ReflectionFactory reflection;
        // The definition has no qualifier of its own (null) and uses MerchantInfoFactory to build
        // each MerchantInfoViewModel.
        BeanDefinition infoDefinition = new BeanDefinition<>(
          rootScope,
          (reflection = Reflection.factory).getOrCreateKotlinClass(
          MerchantInfoViewModel.class),
          null, infoFactory, factoryKind
        );
        // The definition is wrapped in a FactoryInstanceFactory and indexed by its primary type,
        // MerchantInfoViewModel.
        module.indexPrimaryType(new FactoryInstanceFactory<>(infoDefinition));
        // MerchantInfoSource is added through DefinitionRegistrar, unlike the view model, which is
        // indexed directly on the module.
        MerchantModule.MerchantSourceFactory sourceFactory = new MerchantModule.MerchantSourceFactory();
        DefinitionRegistrar.register(
          new BeanDefinition<>(
            rootScope,
            reflection.getOrCreateKotlinClass(
            MerchantInfoSource.class),
            null, sourceFactory, factoryKind
          ),
          module
        ); 

        return Unit.INSTANCE;
      }
    }
  }
}
