/*
 * Function object whose behaviour depends on the id given at construction. With id 0 it takes a
 * Module and registers bean definitions under one root qualifier. TokenStore and ContextProvider
 * are registered as singletons. TokenRefresher, JwtDecoder, TopupHandler, AccountBlockHandler and
 * AccessibilityHelper are registered as factories. With any other id it takes a Resource and
 * returns an ErrorInfo built from an error's auth type, or null. ModuleHolder runs it with id 0 to
 * build the shared module.
 */
package app.common2;

import ah0.Unit;

import app.a11y.AccessibilityHelper;
import auth.blocked.AccountBlockHandler;
import app.context.ContextProvider;
import app.di3.AppDefinitions;
import app.di3.ApplicationServices;
import app.di3.ContextServices;
import app.di3.DeviceDefinition;
import app.di3.LoanDefinition;
import app.di3.ProfileDefinition;
import app.di3.SecureStorageDefinition;
import app.livedata.JwtDecoder;
import app.textmenu.TokenRefresher;
import app.textmenu.TokenStore;
import app.topup.TopupHandler;

import domain.error.ErrorInfo;
import domain.resource.AuthError;
import domain.resource.Resource;

import java.util.AbstractCollection;

import oh0.Function1;

import ph0.d0_2;
import ph0.e0_2;

import pm0.BeanDefinition;
import pm0.Kind;

import rm0.FactoryInstanceFactory;
import rm0.SingleInstanceFactory;

import tm0.Module;

public final class ModuleDefinition implements Function1 {

    /**
     * Selects the branch in invoke: 0 for module setup, any other value for error mapping.
     */
    public final int id;

    public ModuleDefinition(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0: {
                Module module = (Module) obj;
                // Singleton factories are appended to this collection only when the module's flag
                // below is set.
                AbstractCollection eagerInstances = module.c;

                AppDefinitions appDefinitions = new AppDefinitions((byte) 0, 2);
                wm0.b_2 rootQualifier = xm0.b_2.e;
                Kind singleKind = Kind.Singleton;
                e0_2 reflectionFactory;
                SingleInstanceFactory tokenStoreFactory = f3.e_2.a(new BeanDefinition<>(rootQualifier, (reflectionFactory = d0_2.a).b(TokenStore.class), null, appDefinitions, singleKind), module);
                // The flag is read once and used for both singletons; factory-kind beans never
                // join the eager collection.
                boolean createdAtStart = module.a;
                if (createdAtStart) {
                    eagerInstances.add(tokenStoreFactory);
                }

                ApplicationServices applicationServices = new ApplicationServices(1);
                Kind factoryKind = Kind.Factory;
                BeanDefinition tokenRefresherBean = new BeanDefinition<>(rootQualifier, reflectionFactory.b(TokenRefresher.class), null, applicationServices, factoryKind);
                // Factory-kind beans are wrapped in a FactoryInstanceFactory and registered
                // directly, not through the singleton path.
                module.a(new FactoryInstanceFactory<>(tokenRefresherBean));

                ContextServices contextServices = new ContextServices(1);
                SingleInstanceFactory contextFactory = f3.e_2.a(new BeanDefinition<>(rootQualifier, reflectionFactory.b(ContextProvider.class), null, contextServices, singleKind), module);
                if (createdAtStart) {
                    eagerInstances.add(contextFactory);
                }

                LoanDefinition loanDefinition = new LoanDefinition(1);
                BeanDefinition jwtDecoderBean = new BeanDefinition<>(rootQualifier, reflectionFactory.b(JwtDecoder.class), null, loanDefinition, factoryKind);
                module.a(new FactoryInstanceFactory<>(jwtDecoderBean));

                ProfileDefinition profileDefinition = new ProfileDefinition(1);
                BeanDefinition topupHandlerBean = new BeanDefinition<>(rootQualifier, reflectionFactory.b(TopupHandler.class), null, profileDefinition, factoryKind);
                module.a(new FactoryInstanceFactory<>(topupHandlerBean));

                SecureStorageDefinition secureStorageDefinition = new SecureStorageDefinition(1);
                BeanDefinition accountBlockHandlerBean = new BeanDefinition<>(rootQualifier, reflectionFactory.b(AccountBlockHandler.class), null, secureStorageDefinition, factoryKind);
                module.a(new FactoryInstanceFactory<>(accountBlockHandlerBean));

                DeviceDefinition deviceDefinition = new DeviceDefinition(1);
                // The last factory bean goes through a different helper, and its return value is
                // not kept.
                n40.m0_2.a(new BeanDefinition<>(rootQualifier, reflectionFactory.b(AccessibilityHelper.class), null, deviceDefinition, factoryKind), module);

                return Unit.INSTANCE;
            }
            default: {
                // Every id other than 0 lands here, so the argument must be a Resource.
                Resource agreementResponse = (Resource) obj;
                ErrorInfo errorInfo;
                // Any non-error Resource, and a null argument, fail this test and yield null.
                if (agreementResponse instanceof Resource.Error) {
                    AuthError error = ((Resource.Error) agreementResponse).type;
                    errorInfo = ErrorInfo.Companion.fromAuthError(error);
                } else {
                    errorInfo = null;
                }
                return errorInfo;
            }
        }
    }
}
