/*
 * A dependency-injection definition block whose behaviour depends on an int selector. Selector 0
 * registers view-model and delegate factories on a Module. Any other selector reads the content of
 * a ModuleScope. Every registration wraps a factory lambda in a BeanDefinition with the root scope
 * qualifier and the Factory kind, then indexes it under the class passed to
 * getOrCreateKotlinClass. The EditInfoOtpDelegate entry is the exception: it carries a string
 * qualifier and is also bound under IxsaLorProvider.
 */
package app.ui.lambdas;

import config.ModuleScope;

import app.confirmation.SliderFactoryLambda;

import editinfo.EditInfoOtpDelegate;
import editinfo.EditInfoViewModel;
import editinfo.EmailEditViewModel;
import editinfo.PhoneEditViewModel;

import java.util.Collection;

import koindefinition.BeanDefinition;
import koindefinition.Kind;

import koinext.KClassExtKt;

import koininstance.FactoryInstanceFactory;
import koininstance.InstanceFactory;

import koinmodule.Module;

import koinqualifier.Qualifier;
import koinqualifier.StringQualifier;

import koinregistry.ScopeRegistry;

import kotlincollections.CollectionsKt;

import kotlinfunctions.Function1;

import kotlininternal.Intrinsics;
import kotlininternal.Reflection;
import kotlininternal.ReflectionFactory;

import kotlinlang.Unit;

import kotlinreflect.KClass;

import kyc.KycStatusViewModel;

import app.activate.NfcViewModel;

import app.profile.OtpVerifyDelegate;

import app.otp2.IxsaLorProvider;

import removeaccount.RemoveAccountViewModel;

import app.security2.SecurityDelegate;
import security.SecurityViewModel;

import app.auth.strong.DalmeRiaHandler;

public final class DiModuleDefinition implements Function1 {
    /**
     * Selects the branch in invoke: 0 builds the module, and every other value treats the argument
     * as a ModuleScope.
     */
    public final int selector;

    public DiModuleDefinition(int i) {
        this.selector = i;
    }

    @Override // kotlinfunctions.Function1
    public final Object invoke(Object obj) {
        int i = this.selector;
        if (i == 0) {
            Module module = (Module) obj;
            // In this branch obj must be a non-null Module; a null value makes
            // checkNotNullParameter throw.
            Intrinsics.checkNotNullParameter(module, "$this$module");
            // The registered type is the class given to getOrCreateKotlinClass, not the factory's
            // name. For example, HomeViewModelFactory is bound to UserViewModel and
            // PaymentViewModelFactory to DiscoveryNotificationViewModel, so check that class
            // before changing a pairing.
            HomeViewModelFactory definition = new HomeViewModelFactory();
            StringQualifier qualifiers = ScopeRegistry.rootScopeQualifier;
            // Every definition here shares this Factory kind and is wrapped in a
            // FactoryInstanceFactory.
            Kind kind = Kind.Factory;
            ReflectionFactory reflection = Reflection.factory;
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(qualifiers, reflection.getOrCreateKotlinClass(UserViewModel.class), null, definition, kind)));
            PaymentViewModelFactory definition2 = new PaymentViewModelFactory();
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(qualifiers, reflection.getOrCreateKotlinClass(DiscoveryNotificationViewModel.class), null, definition2, kind)));
            PreferencesViewModelFactory definition3 = new PreferencesViewModelFactory();
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(qualifiers, reflection.getOrCreateKotlinClass(SiteTypeRowState.class), null, definition3, kind)));
            AccountViewModelFactory definition4 = new AccountViewModelFactory();
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(qualifiers, reflection.getOrCreateKotlinClass(EditInfoViewModel.class), null, definition4, kind)));
            // Unlike the other definitions, which pass a null qualifier, the OTP delegate is
            // indexed with this string qualifier.
            StringQualifier otpDelegateQualifier = com.huawei.location.h_2.c("EditInfoOtpDelegate");
            InfoDelegateFactory definition5 = new InfoDelegateFactory();
            // The factory is kept in a local variable so that the same instance can be saved a
            // second time, under IxsaLorProvider, below.
            InstanceFactory otpDelegateFactory = new FactoryInstanceFactory(new BeanDefinition(qualifiers, reflection.getOrCreateKotlinClass(EditInfoOtpDelegate.class), otpDelegateQualifier, definition5, kind));
            module.indexPrimaryType(otpDelegateFactory);
            // Also bind the OTP delegate under the IxsaLorProvider type
            KClass ixsaLorType = reflection.getOrCreateKotlinClass(IxsaLorProvider.class);
            BeanDefinition beanDefinition = otpDelegateFactory.beanDefinition;
            // Adding IxsaLorProvider as a secondary type records that the same definition also
            // provides that type.
            beanDefinition.secondaryTypes = CollectionsKt.plus((Collection) beanDefinition.secondaryTypes, ixsaLorType);
            Qualifier qualifier = beanDefinition.qualifier;
            Qualifier scopeQualifier = beanDefinition.scopeQualifier;
            // The key has the form full class name, colon, qualifier value, colon, scope
            // qualifier. If the qualifier or its value is null, the middle part is empty, which
            // gives name::scope.
            StringBuilder builder = new StringBuilder().append(KClassExtKt.getFullName(ixsaLorType)).append(':');
            String value;
            if (qualifier == null || (value = qualifier.getValue()) == null) {
                value = "";
            }
            // Saving under this key lets IxsaLorProvider, requested with the same qualifier,
            // resolve to the OTP delegate factory.
            module.saveMapping(builder.append(value).append(':').append(scopeQualifier).toString(), otpDelegateFactory);
            EditInfoEmailFactory definition6 = new EditInfoEmailFactory();
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(qualifiers, reflection.getOrCreateKotlinClass(PhoneEditViewModel.class), null, definition6, kind)));
            EmailEditFactory definition7 = new EmailEditFactory();
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(qualifiers, reflection.getOrCreateKotlinClass(EmailEditViewModel.class), null, definition7, kind)));
            RemoveAccountFactory definition8 = new RemoveAccountFactory();
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(qualifiers, reflection.getOrCreateKotlinClass(RemoveAccountViewModel.class), null, definition8, kind)));
            NfcFactory definition9 = new NfcFactory();
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(qualifiers, reflection.getOrCreateKotlinClass(NfcViewModel.class), null, definition9, kind)));
            KycFactory definition10 = new KycFactory();
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(qualifiers, reflection.getOrCreateKotlinClass(KycStatusViewModel.class), null, definition10, kind)));
            SecurityFactory definition11 = new SecurityFactory();
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(qualifiers, reflection.getOrCreateKotlinClass(SecurityViewModel.class), null, definition11, kind)));
            PlainFactory definition12 = new PlainFactory();
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(qualifiers, reflection.getOrCreateKotlinClass(OtpVerifyDelegate.class), null, definition12, kind)));
            PaymentStateFactory definition13 = new PaymentStateFactory();
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(qualifiers, reflection.getOrCreateKotlinClass(SecurityDelegate.class), null, definition13, kind)));
            SliderFactoryLambda definition14 = new SliderFactoryLambda(1);
            module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(qualifiers, reflection.getOrCreateKotlinClass(DalmeRiaHandler.class), null, definition14, kind)));
            return Unit.INSTANCE;
        }
        // For any selector other than 0, obj is cast to ModuleScope and its content is returned.
        // An argument of another type throws ClassCastException.
        return ((ModuleScope) obj).content;
    }
}
