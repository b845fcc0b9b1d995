/*
 * Fills a tm0.a_2 module with data-layer bindings in source order. Each binding wraps a target
 * type's Kotlin class, a definition object, the root qualifier xm0.b_2.e and a kind in a pm0.a_2.
 * Singleton ones pass through f3.e_2.a with the module and go into module.c if the module's a flag
 * is true. The LogoutState factory is handed to module.a(...) instead. The Refreshable binding
 * leans on the LocalDatabaseImpl one, because DatabaseFactory returns the object obtained for
 * LocalDatabaseImpl. Nothing is returned but Unit.INSTANCE.
 */
package app.di3;

import android.os.Looper;

import privifen.LegalAgreementModuleLambdas;
import app.agreements.repository.LegalAgreementDao;
import app.auth.logout.LogoutState;
import bike.benefit.BaseBelvaTraDao;
import app.di.AppDefinition;
import app.di.DatabaseDefinition;
import app.di.DefinitionFactory;
import app.di.PolicyDefinition;
import app.di.RatingDefinition;
import app.di.ServiceDefinition;
import app.di.TriggerDefinition;
import app.di.UseCaseDefinition;
import app.secrets.BiometricKeyManager;
import app.secrets.SecretsStatusDaoBase;
import app.site.SiteDao;
import app.site.UserRelationDao;
import appconfig.AppConfigRepository;
import balances.BalancesRepositoryBase;
import challenge.backend.PaymentBackend;
import domain.resource.Refreshable;
import fi.velriria.mobile.data.core.LocalDatabaseImpl;
import info.InfoDao;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import messaging.FcmTokenSource;
import profile.ProfileApi;

import java.util.AbstractCollection;

/**
 * Registers the data-layer bindings on the given module: seventeen singletons and one
 * LogoutState factory. All of them share the root qualifier.
 */
public final class DataModule implements Function1<Object, Object> {
    /**
     * The argument must be a tm0.a_2. Another type fails the cast, and null fails the check under
     * the "$this$module" label.
     */
    @Override
    public final Object invoke(Object moduleOptions) {
        tm0.a_2 module = (tm0.a_2) moduleOptions;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // Held as a raw AbstractCollection, so the rm0.f_2 entries go in without a generic type
        // check.
        AbstractCollection definitions = module.c;
        DatabaseDefinition databaseBeanDefinition = new DatabaseDefinition(1);
        // Every pm0.a_2 below uses this qualifier and passes null as its third argument. The
        // bindings therefore differ only by target class, definition object and kind.
        wm0.b_2 rootQualifier = xm0.b_2.e;
        pm0.c singleton = pm0.c.Singleton;
        // f3.e_2.a runs before the flag test, so it is called for every singleton even when
        // module.a is false. Only the add to module.c depends on the flag.
        rm0.f_2 beanDefinition = f3.e_2.a(new pm0.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(LocalDatabaseImpl.class), null, databaseBeanDefinition, singleton), module);
        // Read once. This flag guards every singleton add below, but not the LogoutState
        // factory.
        boolean applicationScope2 = module.a;
        // When the flag is false, the entry built above is simply dropped. No error is raised and
        // the method carries on with the next binding.
        if (applicationScope2) {
            definitions.add(beanDefinition);
        }
        DatabaseFactory takesOption3IntoFactory = new DatabaseFactory();
        // DatabaseFactory returns the object obtained for LocalDatabaseImpl, so a Refreshable
        // request is answered through that binding rather than by a separate instance.
        rm0.f_2 beanDefinition2 = f3.e_2.a(new pm0.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(Refreshable.class), null, takesOption3IntoFactory, singleton), module);
        if (applicationScope2) {
            definitions.add(beanDefinition2);
        }
        // Each definition object is created fresh here and used for exactly one binding; none is
        // shared between entries.
        LocalDatabaseDefinition localDatabaseDefinition = new LocalDatabaseDefinition();
        rm0.f_2 beanDefinition3 = f3.e_2.a(new pm0.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(sa.l_2.class), null, localDatabaseDefinition, singleton), module);
        if (applicationScope2) {
            definitions.add(beanDefinition3);
        }
        LocalStorageDefinition localStorageDefinition = new LocalStorageDefinition(0);
        rm0.f_2 beanDefinition4 = f3.e_2.a(new pm0.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(InfoDao.class), null, localStorageDefinition, singleton), module);
        if (applicationScope2) {
            definitions.add(beanDefinition4);
        }
        LocalCacheDefinition localCacheDefinition = new LocalCacheDefinition(0);
        rm0.f_2 beanDefinition5 = f3.e_2.a(new pm0.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(LegalAgreementDao.class), null, localCacheDefinition, singleton), module);
        if (applicationScope2) {
            definitions.add(beanDefinition5);
        }
        DefinitionFactory takesOption3IntoFactory2 = new DefinitionFactory(1);
        rm0.f_2 beanDefinition6 = f3.e_2.a(new pm0.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(BalancesRepositoryBase.class), null, takesOption3IntoFactory2, singleton), module);
        if (applicationScope2) {
            definitions.add(beanDefinition6);
        }
        TriggerDefinition triggerDefinition = new TriggerDefinition(1);
        rm0.f_2 beanDefinition7 = f3.e_2.a(new pm0.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(BaseBelvaTraDao.class), null, triggerDefinition, singleton), module);
        if (applicationScope2) {
            definitions.add(beanDefinition7);
        }
        UseCaseDefinition useCaseDefinition = new UseCaseDefinition(1);
        rm0.f_2 beanDefinition8 = f3.e_2.a(new pm0.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(SiteDao.class), null, useCaseDefinition, singleton), module);
        if (applicationScope2) {
            definitions.add(beanDefinition8);
        }
        PolicyDefinition policyDefinition = new PolicyDefinition(1);
        rm0.f_2 beanDefinition9 = f3.e_2.a(new pm0.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(UserRelationDao.class), null, policyDefinition, singleton), module);
        if (applicationScope2) {
            definitions.add(beanDefinition9);
        }
        RatingDefinition ratingDefinition = new RatingDefinition(1);
        rm0.f_2 beanDefinition10 = f3.e_2.a(new pm0.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(SecretsStatusDaoBase.class), null, ratingDefinition, singleton), module);
        if (applicationScope2) {
            definitions.add(beanDefinition10);
        }
        // ServiceDefinition here and RouteDefinition further down take a byte before the int,
        // unlike the single-int definitions around them.
        ServiceDefinition serviceDefinition = new ServiceDefinition((byte) 0, 1);
        rm0.f_2 beanDefinition11 = f3.e_2.a(new pm0.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(BiometricKeyManager.class), null, serviceDefinition, singleton), module);
        if (applicationScope2) {
            definitions.add(beanDefinition11);
        }
        AppDefinition appBeanDefinition = new AppDefinition(1);
        rm0.f_2 beanDefinition12 = f3.e_2.a(new pm0.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(Looper.class), null, appBeanDefinition, singleton), module);
        if (applicationScope2) {
            definitions.add(beanDefinition12);
        }
        ServiceLocatorDefinition serviceBeanDefinition = new ServiceLocatorDefinition();
        rm0.f_2 beanDefinition13 = f3.e_2.a(new pm0.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(v7.a_2.class), null, serviceBeanDefinition, singleton), module);
        if (applicationScope2) {
            definitions.add(beanDefinition13);
        }
        LegalAgreementModuleLambdas legalAgreementModuleLambdas = new LegalAgreementModuleLambdas(1);
        pm0.c factory = pm0.c.Factory;
        // LogoutState is the only pm0.c.Factory binding here. It skips f3.e_2.a and the
        // applicationScope2 check and goes straight to module.a(...). Note that module.a is both a
        // boolean field and a method.
        pm0.a_2 beanDefinition14 = new pm0.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(LogoutState.class), null, legalAgreementModuleLambdas, factory);
        module.a(new rm0.a_2<>(beanDefinition14));
        MessagingDefinition messagingDefinition = new MessagingDefinition(0);
        // The flag was cached before module.a(...) ran. Whatever that call does to the module.a
        // field cannot change whether the four singletons that follow are added.
        rm0.f_2 beanDefinition15 = f3.e_2.a(new pm0.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(FcmTokenSource.class), null, messagingDefinition, singleton), module);
        if (applicationScope2) {
            definitions.add(beanDefinition15);
        }
        TransactionFactoryDefinition transactionFactoryDefinition = new TransactionFactoryDefinition(0);
        rm0.f_2 beanDefinition16 = f3.e_2.a(new pm0.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(ProfileApi.class), null, transactionFactoryDefinition, singleton), module);
        if (applicationScope2) {
            definitions.add(beanDefinition16);
        }
        RouteDefinition routeBeanDefinition = new RouteDefinition((byte) 0, 0);
        rm0.f_2 beanDefinition17 = f3.e_2.a(new pm0.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(PaymentBackend.class), null, routeBeanDefinition, singleton), module);
        if (applicationScope2) {
            definitions.add(beanDefinition17);
        }
        // Despite its name, this local is a definition object, unrelated to the applicationScope2
        // flag.
        ApplicationDefinition applicationScope = new ApplicationDefinition(0);
        rm0.f_2 beanDefinition18 = f3.e_2.a(new pm0.a_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(AppConfigRepository.class), null, applicationScope, singleton), module);
        if (applicationScope2) {
            definitions.add(beanDefinition18);
        }
        // Callers see the bindings only through the mutated module; the return value carries
        // nothing.
        return Unit.INSTANCE;
    }
}
