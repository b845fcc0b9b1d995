/*
 * Builds the onboarding dependency graph when invoked with kind 0. It registers factory
 * definitions for both onboarding view models and for the country picker, link handler, OTP
 * delegate, email entry and profile entry models. It registers singleton definitions for the
 * OnboardingStore and the Launcher. Each definition pairs a class reference and an optional
 * qualifier with one of this package's Fn2 factories, which resolve their own dependencies from
 * the scope when called. Singletons also join the module's eager list when eagerStart is set, and
 * any other kind tests whether its argument is a non-null Entry.
 */
package onboarding2;

import java.util.AbstractCollection;

import countrypicker.CountryPickerModel;
import di.DiModule;
import didefs.BeanKind;
import didefs.Definition;
import difactories.NewInstanceFactory;
import difactories.SharedInstanceFactory;
import difactorydecl.Factories;
import diqualifiers.BeanQualifier;
import diroots.RootQualifiers;
import disingles.Singles;
import emailentry.EmailEntryModel;
import functions.Fn1;
import items.Entry;
import jvmsupport.Checks;
import jvmsupport.ClassRefFactory;
import jvmsupport.ClassRefs;
import lang.UnitResult;
import launch.Launcher;
import links.LinkHandler;
import otp.OtpDelegate;
import profileentry.ProfileEntryModel;

public final class AppModuleInitializer implements Fn1 {
    /**
     * Selects the branch in invoke: 0 configures a DiModule, and any other value tests an Entry
     * for null.
     */
    public final int kind;

    public AppModuleInitializer(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    // Declares the onboarding dependencies on the given module.
                    DiModule module = (DiModule) obj;
                    // Fails fast on a null module, before any definition is built.
                    Checks.requireParameter(module, "$this$module");
                    // Read once so that both singleton declarations below can append to the same
                    // eager collection.
                    AbstractCollection eagerFactories = module.eagerFactories;
                    ComposeViewModelFactory hostFactory = new ComposeViewModelFactory();
                    BeanQualifier root = RootQualifiers.root;
                    BeanKind factoryKind = BeanKind.Factory;
                    ClassRefFactory refs;
                    // Assigning refs inside the argument list caches ClassRefs.factory for every
                    // later refOf call in this branch.
                    Definition hostDefinition = new Definition<>(root, (refs = ClassRefs.factory).refOf(OnboardingHostViewModel.class), null, hostFactory, factoryKind);
                    module.register(new NewInstanceFactory<>(hostDefinition));
                    ComposeViewModelFactoryExtended viewModelFactory = new ComposeViewModelFactoryExtended();
                    Definition viewModelDefinition = new Definition<>(root, refs.refOf(OnboardingViewModel.class), null, viewModelFactory, factoryKind);
                    module.register(new NewInstanceFactory<>(viewModelDefinition));
                    SingleServiceFactory storeFactory = new SingleServiceFactory();
                    BeanKind singletonKind = BeanKind.Singleton;
                    // Unlike the factory-kind definitions, this singleton goes through
                    // Singles.declare, which takes the module and returns the
                    // SharedInstanceFactory used for the eager list.
                    SharedInstanceFactory storeInstance = Singles.declare(new Definition<>(root, refs.refOf(OnboardingStore.class), null, storeFactory, singletonKind), module);
                    // Checked after each singleton declaration, so eager start covers the store
                    // and the launcher but none of the factory-kind definitions.
                    boolean eagerStart = module.eagerStart;
                    if (eagerStart) {
                        eagerFactories.add(storeInstance);
                    }
                    // The Launcher is the only singleton declared with a qualifier, which is built
                    // from the string "onboarding".
                    BeanQualifier onboardingQualifier = com.huawei.location.h_2.c("onboarding");
                    ServiceFactory launcherFactory = new ServiceFactory(0);
                    SharedInstanceFactory launcherInstance = Singles.declare(new Definition<>(root, refs.refOf(Launcher.class), onboardingQualifier, launcherFactory, singletonKind), module);
                    if (eagerStart) {
                        eagerFactories.add(launcherInstance);
                    }
                    FactoryOnboardingViewModelFactory countryPickerFactory = new FactoryOnboardingViewModelFactory();
                    Definition countryPickerDefinition = new Definition<>(root, refs.refOf(CountryPickerModel.class), null, countryPickerFactory, factoryKind);
                    module.register(new NewInstanceFactory<>(countryPickerDefinition));
                    ParameterizedFactory linkHandlerFactory = new ParameterizedFactory(0);
                    Definition linkHandlerDefinition = new Definition<>(root, refs.refOf(LinkHandler.class), null, linkHandlerFactory, factoryKind);
                    module.register(new NewInstanceFactory<>(linkHandlerDefinition));
                    // OtpDelegate is the only factory-kind definition that gets a qualifier.
                    BeanQualifier otpQualifier = com.huawei.location.h_2.c("onboarding_otp_delegate");
                    OtpViewModelFactory otpFactory = new OtpViewModelFactory();
                    Definition otpDefinition = new Definition<>(root, refs.refOf(OtpDelegate.class), otpQualifier, otpFactory, factoryKind);
                    module.register(new NewInstanceFactory<>(otpDefinition));
                    OtpViewModelFactoryImpl emailFactory = new OtpViewModelFactoryImpl();
                    Definition emailDefinition = new Definition<>(root, refs.refOf(EmailEntryModel.class), null, emailFactory, factoryKind);
                    module.register(new NewInstanceFactory<>(emailDefinition));
                    ViewModelFactoryImpl profileFactory = new ViewModelFactoryImpl();
                    // ProfileEntryModel is the only factory-kind definition declared through
                    // Factories.declare rather than module.register with a NewInstanceFactory.
                    Factories.declare(new Definition<>(root, refs.refOf(ProfileEntryModel.class), null, profileFactory, factoryKind), module);
                    // Returns the unit result, because this branch only mutates the module.
                    return UnitResult.INSTANCE;
                }
            default:
                // A non-null argument that is not an Entry makes the cast throw
                // ClassCastException, while null passes the cast and yields false.
                return (Entry) obj != null;
        }
    }
}
