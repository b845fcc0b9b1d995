/*
 * Implements l_2 with an invoke that does one of two jobs, chosen by the kind fixed at
 * construction. With kind 0 it reads a Context through a z_2 receiver and walks down
 * ContextWrapper base contexts to the first Activity, or returns null. With any other kind it
 * fills a tm0.a_2 module with bean definitions. Each is built from a bound class, the shared
 * rootScope, an optional qualifier from h_2.c, a definition object and a Factory or Singleton
 * kind. Singletons are also added to eagerInstances when createdAtStart is true, and the call then
 * returns ah0.i0_2.a.
 */
package app.di2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import b40.i0_2;

import el0.u_2;
import el0.x_2;

import app.di3.QrCodeApiDefinition;
import app.di3.DefaultRetrofitDefinition;
import app.di3.ApiServiceDefinition;
import app.di3.AuthenticatorDefinition;
import app.di3.AuthApiDefinition;
import app.di3.ApiClientDefinition;
import app.di3.DefaultApiDefinition;
import app.di3.ModuleDefinition;
import app.di3.PaymentApiDefinition;
import app.di3.RetrofitServiceDefinition;
import app.di3.ServiceDefinition;
import app.di3.MappingDefinition;
import app.di3.RetrofitServiceDefinition2;
import app.di3.RetrofitServiceDefinition22;
import app.di3.RetrofitServiceDefinition3;
import app.di3.RetrofitServiceDefinition4;
import app.di3.FactoryDefinition1;
import app.di3.RetrofitServiceDefinition5;
import app.di3.RetrofitServiceDefinition6;
import app.di3.RetrofitServiceDefinition7;
import app.di3.FactoryDefinition4;
import app.di3.JsonSerializerDefinition;
import app.di3.RetrofitServiceDefinition8;
import app.di3.ApiClientDefinition3;
import app.di3.PaymentDefinition;
import app.di3.OfferDefinition;
import app.di3.ContractDefinition;
import app.di3.SessionDefinition;
import app.di3.RatesDefinition;
import app.di3.AuthSessionDefinition;
import app.di3.LimitDefinition;
import app.di3.PreferenceDefinition;
import app.di3.LayoutDefinition;
import app.di3.ChallengeDefinition;
import app.di3.ApiServiceFactory;
import app.di3.HttpClientFactory2;
import app.di3.AuthApiFactory;
import app.di3.OkHttpClientFactory;
import app.di3.ProfileFactory;
import app.di3.PaymentApiFactory;
import app.di3.ChallengeApiFactory;
import app.di3.NotificationFactory;
import app.di3.ApiServiceDefinition2;
import app.di3.ClientApiDefinition;
import app.di3.ConfigApiDefinition;
import app.di3.LoggingDefinition;

import adyen.remote.AdyenApi;

import java.util.AbstractCollection;
import java.util.Collection;

import l2.z_2;

import onboarding3.OnboardingApi;

import oh0.l_2;

import on0.f0_2;

import app.auth.http.AuthorizationHandler;
import app.auth.http.ServerTimeInterceptor;

import ph0.d0_2;
import ph0.e0_2;
import ph0.k_2;

import balances.BalancesApi;

import bike.benefit.BelvaTraApi;

import info.InfoApi;

/**
 * Each instance is tied to one branch of invoke by kind, so the same class serves both as the
 * Activity lookup and as the module setup. A new kind value falls into module setup unless it gets
 * its own case.
 */
public final class AppModuleInit implements l_2 {

    /**
     * Selects the branch of invoke: 0 is the Activity lookup and every other value runs the
     * registrations. The field is final, so an instance never changes branch.
     */
    public final int kind;

    public AppModuleInit(int kind) {

        this.kind = kind;
    }

    /**
     * The argument's expected type depends on kind: a z_2 for kind 0 and a tm0.a_2 otherwise.
     * Passing the other type fails with ClassCastException at the first cast.
     */
    @Override
    public final Object invoke(Object obj) {
        // result holds what case 0 finds; value through value6 each receive the qualifier text for
        // one of the six keyed registrations in the default case.
        Object result;
        String value;
        String value2;
        String value3;
        String value4;
        String value5;
        String value6;
        switch (kind) {
            case 0:
                z_2 $this$staticCompositionLocalOf = (z_2) obj;
                // The Context comes from passing AndroidCompositionLocals_androidKt.b_5 to the
                // receiver's a method. A null here needs no separate check, because instanceof is
                // false for null and the loop then returns null at once.
                Context context = (Context) $this$staticCompositionLocalOf.a(AndroidCompositionLocals_androidKt.b_5);
                // Unwraps the context until an Activity is found.
                while (true) {
                    // A Context that is not a ContextWrapper has no base context to descend into,
                    // so the search ends without an Activity. Activity itself extends
                    // ContextWrapper, so this test never stops the walk on a real Activity.
                    if (!(context instanceof ContextWrapper)) {
                        result = null;
                    } else if (!(context instanceof Activity)) {
                        // Steps one level down and tests again. For example, a ContextWrapper
                        // around an Activity takes one step here and the next pass returns the
                        // Activity. An Application context is a wrapper but not an Activity, so it
                        // steps to its base context and continues until a non-wrapper ends the
                        // walk with null.
                        context = ((ContextWrapper) context).getBaseContext();
                        continue;
                    } else {
                        result = context;
                    }
                    // The loop repeats only through continue, so each pass either descends one
                    // level or returns. The cast cannot fail, because result is either null or a
                    // context already checked to be an Activity.
                    return (Activity) result;
                }
            default:
                // Every registration below takes one of two shapes. A pm0.c.Factory bean is
                // wrapped in rm0.a_2 and handed to $this$module.a. A pm0.c.Singleton bean is
                // passed together with the module to f3.e_2.a, and the factory that call returns
                // is used afterwards.
                tm0.a_2 $this$module = (tm0.a_2) obj;
                // The receiver and its parameter name go to k_2.h before any of its fields are
                // read.
                k_2.h($this$module, "$this$module");

                // Read once here and applied to every singleton below; factory beans are never
                // added to eagerInstances, whatever this flag holds.
                boolean createdAtStart = $this$module.a;
                // When createdAtStart is true, each singleton factory is added to this collection
                // right after it is registered, so the collection grows by one per singleton.
                AbstractCollection eagerInstances = $this$module.c;

                // Each qualifier is built from a plain string through h_2.c; only some beans get
                // one, and the rest pass null instead.
                wm0.b_2 loggingQualifier = com.huawei.location.h_2.c("logging");
                LoggingDefinition loggingDefinition = new LoggingDefinition(0);
                // Every bean in this module, factory or singleton, uses this same scope, and the
                // scope's text also ends each key built below.
                wm0.b_2 rootScope = xm0.b_2.e;
                // The logging, version, accept-language, user-agent and time-synchronization
                // entries, the three okhttp entries and the pn0.a_2 entry use this kind; every
                // other bean uses singletonKind.
                pm0.c factoryKind = pm0.c.Factory;
                e0_2 reflection;
                // reflection is assigned inside this expression and reused by every later
                // reflection.b call, so this bean must remain the first to use it. The bean's
                // primary class is ql0.a_2, while the extra binding added below is u_2.
                pm0.a_2 loggingBean = new pm0.a_2<>(rootScope, (reflection = d0_2.a).b(ql0.a_2.class), loggingQualifier, loggingDefinition, factoryKind);
                // The bean is wrapped in an rm0.a_2, and that wrapper, not the bean, is what both
                // module calls receive.
                rm0.b_2 loggingFactory = new rm0.a_2<>(loggingBean);
                $this$module.a(loggingFactory);
                // The bean carries u_2 in its f collection beside its primary ql0.a_2, and the key
                // below is built from u_2, not from the primary class.
                wh0.d_2 loggingBinding = reflection.b(u_2.class);
                pm0.a_2 loggingFactoryBean = loggingFactory.a;
                // bh0.z_2.d0 receives the current f collection and the new binding, and its result
                // replaces f. The cast to Collection is needed because f is read from a raw
                // pm0.a_2.
                loggingFactoryBean.f = bh0.z_2.d0((Collection) loggingFactoryBean.f, loggingBinding);
                wm0.a_2 loggingBeanQualifier = loggingFactoryBean.c;
                wm0.a_2 loggingBeanScope = loggingFactoryBean.a;
                // Builds the key as binding text, qualifier text and scope joined by colons. For
                // example, if bn0.a_2.a(u_2) returns T, getValue returns Q and the scope prints as
                // S, the key is T:Q:S.
                StringBuilder loggingKey = new StringBuilder().append(bn0.a_2.a(loggingBinding)).append(':');
                // Falls back to an empty segment when the bean has no qualifier or its getValue
                // returns null, so the key keeps both colons, as in T::S.
                if (loggingBeanQualifier == null || (value = loggingBeanQualifier.getValue()) == null) {
                    value = "";
                }
                // The finished key and the same factory go to $this$module.b. The steps from the
                // extra binding up to here repeat for the next five beans, changing the qualifier,
                // definition, kind and classes.
                $this$module.b(loggingKey.append(value).append(':').append(loggingBeanScope).toString(), loggingFactory);


                // Here the primary class and the extra binding are both u_2, so u_2 is added to f
                // even though it is already the bean's own class. The same holds for
                // accept-language and user-agent.
                wm0.b_2 versionQualifier = com.huawei.location.h_2.c("version");
                FactoryDefinition1 versionDefinition = new FactoryDefinition1(0);
                pm0.a_2 versionBean = new pm0.a_2<>(rootScope, reflection.b(u_2.class), versionQualifier, versionDefinition, factoryKind);
                rm0.b_2 versionFactory = new rm0.a_2<>(versionBean);
                $this$module.a(versionFactory);
                wh0.d_2 versionBinding = reflection.b(u_2.class);
                pm0.a_2 versionFactoryBean = versionFactory.a;
                versionFactoryBean.f = bh0.z_2.d0((Collection) versionFactoryBean.f, versionBinding);
                wm0.a_2 versionBeanQualifier = versionFactoryBean.c;
                wm0.a_2 versionBeanScope = versionFactoryBean.a;
                StringBuilder versionKey = new StringBuilder().append(bn0.a_2.a(versionBinding)).append(':');
                if (versionBeanQualifier == null || (value2 = versionBeanQualifier.getValue()) == null) {
                    value2 = "";
                }
                // The version key differs from the logging key only in its qualifier segment,
                // since both are built from u_2 in the same scope.
                $this$module.b(versionKey.append(value2).append(':').append(versionBeanScope).toString(), versionFactory);


                // accept-language is another u_2 factory keyed the same way, so only its qualifier
                // text tells its key apart from the two before it.
                wm0.b_2 acceptLanguageQualifier = com.huawei.location.h_2.c("accept-language");
                ProfileFactory acceptLanguageDefinition = new ProfileFactory(0);
                pm0.a_2 acceptLanguageBean = new pm0.a_2<>(rootScope, reflection.b(u_2.class), acceptLanguageQualifier, acceptLanguageDefinition, factoryKind);
                rm0.b_2 acceptLanguageFactory = new rm0.a_2<>(acceptLanguageBean);
                $this$module.a(acceptLanguageFactory);
                wh0.d_2 acceptLanguageBinding = reflection.b(u_2.class);
                pm0.a_2 acceptLanguageFactoryBean = acceptLanguageFactory.a;
                acceptLanguageFactoryBean.f = bh0.z_2.d0((Collection) acceptLanguageFactoryBean.f, acceptLanguageBinding);
                wm0.a_2 acceptLanguageBeanQualifier = acceptLanguageFactoryBean.c;
                wm0.a_2 acceptLanguageBeanScope = acceptLanguageFactoryBean.a;
                StringBuilder acceptLanguageKey = new StringBuilder().append(bn0.a_2.a(acceptLanguageBinding)).append(':');
                if (acceptLanguageBeanQualifier == null || (value3 = acceptLanguageBeanQualifier.getValue()) == null) {
                    value3 = "";
                }
                $this$module.b(acceptLanguageKey.append(value3).append(':').append(acceptLanguageBeanScope).toString(), acceptLanguageFactory);


                // user-agent repeats the u_2 pattern with MappingDefinition; its key likewise
                // differs only in the qualifier segment.
                wm0.b_2 userAgentQualifier = com.huawei.location.h_2.c("user-agent");
                MappingDefinition userAgentDefinition = new MappingDefinition(0);
                pm0.a_2 userAgentBean = new pm0.a_2<>(rootScope, reflection.b(u_2.class), userAgentQualifier, userAgentDefinition, factoryKind);
                rm0.b_2 userAgentFactory = new rm0.a_2<>(userAgentBean);
                $this$module.a(userAgentFactory);
                wh0.d_2 userAgentBinding = reflection.b(u_2.class);
                pm0.a_2 userAgentFactoryBean = userAgentFactory.a;
                userAgentFactoryBean.f = bh0.z_2.d0((Collection) userAgentFactoryBean.f, userAgentBinding);
                wm0.a_2 userAgentBeanQualifier = userAgentFactoryBean.c;
                wm0.a_2 userAgentBeanScope = userAgentFactoryBean.a;
                StringBuilder userAgentKey = new StringBuilder().append(bn0.a_2.a(userAgentBinding)).append(':');
                if (userAgentBeanQualifier == null || (value4 = userAgentBeanQualifier.getValue()) == null) {
                    value4 = "";
                }
                $this$module.b(userAgentKey.append(value4).append(':').append(userAgentBeanScope).toString(), userAgentFactory);


                wm0.b_2 timeSyncQualifier = com.huawei.location.h_2.c("time-synchronization");
                SessionDefinition timeSyncDefinition = new SessionDefinition(0);
                // The primary class here is ServerTimeInterceptor, yet the extra binding and the
                // key use u_2, like the four entries before it rather than the bean's own class.
                pm0.a_2 timeSyncBean = new pm0.a_2<>(rootScope, reflection.b(ServerTimeInterceptor.class), timeSyncQualifier, timeSyncDefinition, factoryKind);
                rm0.b_2 timeSyncFactory = new rm0.a_2<>(timeSyncBean);
                $this$module.a(timeSyncFactory);
                wh0.d_2 timeSyncBinding = reflection.b(u_2.class);
                pm0.a_2 timeSyncFactoryBean = timeSyncFactory.a;
                timeSyncFactoryBean.f = bh0.z_2.d0((Collection) timeSyncFactoryBean.f, timeSyncBinding);
                wm0.a_2 timeSyncBeanQualifier = timeSyncFactoryBean.c;
                wm0.a_2 timeSyncBeanScope = timeSyncFactoryBean.a;
                StringBuilder timeSyncKey = new StringBuilder().append(bn0.a_2.a(timeSyncBinding)).append(':');
                if (timeSyncBeanQualifier == null || (value5 = timeSyncBeanQualifier.getValue()) == null) {
                    value5 = "";
                }
                $this$module.b(timeSyncKey.append(value5).append(':').append(timeSyncBeanScope).toString(), timeSyncFactory);


                wm0.b_2 authorizationQualifier = com.huawei.location.h_2.c("authorization");
                AuthSessionDefinition authorizationDefinition = new AuthSessionDefinition(0);
                // This is the first singleton: instead of building the rm0.a_2 here, the bean and
                // the module go to f3.e_2.a, and the returned factory is what gets queued and
                // keyed.
                pm0.c singletonKind = pm0.c.Singleton;
                rm0.b_2 authorizationFactory = f3.e_2.a(new pm0.a_2<>(rootScope, reflection.b(AuthorizationHandler.class), authorizationQualifier, authorizationDefinition, singletonKind), $this$module);
                // Added only when createdAtStart is true; when it is false, the singleton is still
                // registered but not added to eagerInstances.
                if (createdAtStart) {
                    eagerInstances.add(authorizationFactory);
                }
                // The extra binding equals the primary class AuthorizationHandler, so this key,
                // unlike the five before it, is built from AuthorizationHandler rather than u_2.
                wh0.d_2 authorizationBinding = reflection.b(AuthorizationHandler.class);
                pm0.a_2 authorizationFactoryBean = authorizationFactory.a;
                authorizationFactoryBean.f = bh0.z_2.d0((Collection) authorizationFactoryBean.f, authorizationBinding);
                wm0.a_2 authorizationBeanQualifier = authorizationFactoryBean.c;
                wm0.a_2 authorizationBeanScope = authorizationFactoryBean.a;
                StringBuilder authorizationKey = new StringBuilder().append(bn0.a_2.a(authorizationBinding)).append(':');
                if (authorizationBeanQualifier == null || (value6 = authorizationBeanQualifier.getValue()) == null) {
                    value6 = "";
                }
                // This is the last keyed registration; every bean after it is only registered,
                // with no extra binding and no call to $this$module.b.
                $this$module.b(authorizationKey.append(value6).append(':').append(authorizationBeanScope).toString(), authorizationFactory);


                // Three x_2 factories follow, told apart only by the qualifiers
                // okhttp-authenticate, okhttp-default and okhttp-non-idle, each with its own
                // definition object.
                wm0.b_2 authenticateClientQualifier = com.huawei.location.h_2.c("okhttp-authenticate");
                PreferenceDefinition authenticateClientDefinition = new PreferenceDefinition(0);
                pm0.a_2 authenticateClientBean = new pm0.a_2<>(rootScope, reflection.b(x_2.class), authenticateClientQualifier, authenticateClientDefinition, factoryKind);
                // The rm0.a_2 wrapper is built inline and not stored, because nothing later in
                // this method refers to it.
                $this$module.a(new rm0.a_2<>(authenticateClientBean));


                wm0.b_2 defaultClientQualifier = com.huawei.location.h_2.c("okhttp-default");
                ChallengeDefinition defaultClientDefinition = new ChallengeDefinition(0);
                pm0.a_2 defaultClientBean = new pm0.a_2<>(rootScope, reflection.b(x_2.class), defaultClientQualifier, defaultClientDefinition, factoryKind);
                $this$module.a(new rm0.a_2<>(defaultClientBean));


                wm0.b_2 nonIdleClientQualifier = com.huawei.location.h_2.c("okhttp-non-idle");
                HttpClientFactory2 nonIdleClientDefinition = new HttpClientFactory2(0);
                pm0.a_2 nonIdleClientBean = new pm0.a_2<>(rootScope, reflection.b(x_2.class), nonIdleClientQualifier, nonIdleClientDefinition, factoryKind);
                $this$module.a(new rm0.a_2<>(nonIdleClientBean));


                // Reuses the okhttp-default qualifier string from the x_2 factory above, but this
                // bean's class is el0.e_2.a_2 and its kind is Singleton.
                wm0.b_2 defaultCallFactoryQualifier = com.huawei.location.h_2.c("okhttp-default");
                OkHttpClientFactory defaultCallFactoryDefinition = new OkHttpClientFactory((byte) 0, 0);
                rm0.f_2 defaultCallFactory = f3.e_2.a(new pm0.a_2<>(rootScope, reflection.b(el0.e_2.a_2.class), defaultCallFactoryQualifier, defaultCallFactoryDefinition, singletonKind), $this$module);
                if (createdAtStart) {
                    eagerInstances.add(defaultCallFactory);
                }


                // From here on most beans pass null as the qualifier, leaving the class alone to
                // tell them apart. The i0_2 here is b40.i0_2 as imported in this file, not the
                // l2.i0_2 held by AppModuleHolder.
                JsonSerializerDefinition jsonSerializerDefinition = new JsonSerializerDefinition(0);
                rm0.f_2 jsonSerializerFactory = f3.e_2.a(new pm0.a_2<>(rootScope, reflection.b(i0_2.class), null, jsonSerializerDefinition, singletonKind), $this$module);
                if (createdAtStart) {
                    eagerInstances.add(jsonSerializerFactory);
                }


                // pn0.a_2 is the only unqualified factory bean, so unlike the singletons around
                // it, it is never added to eagerInstances.
                NotificationFactory converterDefinition = new NotificationFactory(0);
                pm0.a_2 converterBean = new pm0.a_2<>(rootScope, reflection.b(pn0.a_2.class), null, converterDefinition, factoryKind);
                $this$module.a(new rm0.a_2<>(converterBean));


                // Two f0_2 singletons follow, differing only in their qualifiers, retrofit-default
                // and retrofit-authenticate, and in their definition objects.
                wm0.b_2 defaultRetrofitQualifier = com.huawei.location.h_2.c("retrofit-default");
                DefaultRetrofitDefinition defaultRetrofitDefinition = new DefaultRetrofitDefinition(0);
                rm0.f_2 defaultRetrofitFactory = f3.e_2.a(new pm0.a_2<>(rootScope, reflection.b(f0_2.class), defaultRetrofitQualifier, defaultRetrofitDefinition, singletonKind), $this$module);
                if (createdAtStart) {
                    eagerInstances.add(defaultRetrofitFactory);
                }


                wm0.b_2 authenticateRetrofitQualifier = com.huawei.location.h_2.c("retrofit-authenticate");
                AuthenticatorDefinition authenticateRetrofitDefinition = new AuthenticatorDefinition(0);
                rm0.f_2 authenticateRetrofitFactory = f3.e_2.a(new pm0.a_2<>(rootScope, reflection.b(f0_2.class), authenticateRetrofitQualifier, authenticateRetrofitDefinition, singletonKind), $this$module);
                if (createdAtStart) {
                    eagerInstances.add(authenticateRetrofitFactory);
                }

                // ApiClient is written by its fully qualified name because no import covers it;
                // many API classes below are referenced the same way.
                ApiClientDefinition apiClientDefinition = new ApiClientDefinition(0);
                rm0.f_2 apiClientFactory = f3.e_2.a(new pm0.a_2<>(rootScope, reflection.b(fi.velriria.mobile.data.core.api.ApiClient.class), null, apiClientDefinition,
                        singletonKind), $this$module);
                if (createdAtStart) {
                    eagerInstances.add(apiClientFactory);
                }

                // el0.c gets an unqualified singleton whose definition is built with the (byte) 0,
                // 0 constructor, like the OkHttpClientFactory above.
                ModuleDefinition cacheDefinition = new ModuleDefinition((byte) 0, 0);
                rm0.f_2 cacheFactory = f3.e_2.a(new pm0.a_2<>(rootScope, reflection.b(el0.c.class), null, cacheDefinition, singletonKind), $this$module);
                if (createdAtStart) {
                    eagerInstances.add(cacheFactory);
                }

                // From here to the end, each block registers one API type as an unqualified
                // singleton in three steps: create a definition, pass the bean with rootScope and
                // singletonKind to f3.e_2.a, then add it to eagerInstances if createdAtStart is
                // true. This definition is the only one created without a constructor argument.
                RetrofitServiceDefinition adyenApiDefinition = new RetrofitServiceDefinition();
                rm0.f_2 adyenApiFactory = f3.e_2.a(new pm0.a_2<>(rootScope, reflection.b(AdyenApi.class), null, adyenApiDefinition, singletonKind), $this$module);
                if (createdAtStart) {
                    eagerInstances.add(adyenApiFactory);
                }

                // BalancesApi follows the shared pattern; its definition is a ServiceDefinition
                // created with 0.
                ServiceDefinition balancesApiDefinition = new ServiceDefinition(0);
                rm0.f_2 balancesApiFactory = f3.e_2.a(new pm0.a_2<>(rootScope, reflection.b(BalancesApi.class), null, balancesApiDefinition, singletonKind), $this$module);
                if (createdAtStart) {
                    eagerInstances.add(balancesApiFactory);
                }

                RetrofitServiceDefinition2 belvaTraApiDefinition = new RetrofitServiceDefinition2(0);
                rm0.f_2 belvaTraApiFactory = f3.e_2.a(new pm0.a_2<>(rootScope, reflection.b(BelvaTraApi.class), null, belvaTraApiDefinition, singletonKind), $this$module);
                if (createdAtStart) {
                    eagerInstances.add(belvaTraApiFactory);
                }

                // ServicesApi is referenced by its full package name, since this file imports only
                // some of the bound API classes.
                RetrofitServiceDefinition3 servicesApiDefinition = new RetrofitServiceDefinition3(0);
                rm0.f_2 servicesApiFactory = f3.e_2.a(new pm0.a_2<>(rootScope, reflection.b(app.services.ServicesApi.class), null, servicesApiDefinition, singletonKind), $this$module);
                if (createdAtStart) {
                    eagerInstances.add(servicesApiFactory);
                }

                RetrofitServiceDefinition6 connectBenefitApiDefinition = new RetrofitServiceDefinition6(0);
                rm0.f_2 connectBenefitApiFactory = f3.e_2.a(new pm0.a_2<>(rootScope, reflection.b(app.benefits.remote.ConnectBenefitApi.class), null, connectBenefitApiDefinition, singletonKind), $this$module);
                if (createdAtStart) {
                    eagerInstances.add(connectBenefitApiFactory);
                }

                // DeviceApi uses FactoryDefinition4, yet its kind is still singletonKind; the kind
                // passed to pm0.a_2, not the definition's class name, decides Factory or
                // Singleton.
                FactoryDefinition4 deviceApiDefinition = new FactoryDefinition4(0);
                rm0.f_2 deviceApiFactory = f3.e_2.a(new pm0.a_2<>(rootScope, reflection.b(devices.DeviceApi.class), null, deviceApiDefinition, singletonKind), $this$module);
                if (createdAtStart) {
                    eagerInstances.add(deviceApiFactory);
                }

                RetrofitServiceDefinition8 siteApiDefinition = new RetrofitServiceDefinition8(0);
                rm0.f_2 siteApiFactory = f3.e_2.a(new pm0.a_2<>(rootScope, reflection.b(app.site.SiteApi.class), null, siteApiDefinition, singletonKind), $this$module);
                if (createdAtStart) {
                    eagerInstances.add(siteApiFactory);
                }

                // The definition's class name does not match the bound type here. The binding is
                // decided by reflection.b(FeedbackApi.class), so swapping the definition class
                // leaves the lookup type unchanged.
                PaymentDefinition feedbackApiDefinition = new PaymentDefinition(0);
                rm0.f_2 feedbackApiFactory = f3.e_2.a(new pm0.a_2<>(rootScope, reflection.b(app.feedback.FeedbackApi.class), null, feedbackApiDefinition, singletonKind), $this$module);
                if (createdAtStart) {
                    eagerInstances.add(feedbackApiFactory);
                }

                ContractDefinition contentApiDefinition = new ContractDefinition(0);
                rm0.f_2 contentApiFactory = f3.e_2.a(new pm0.a_2<>(rootScope, reflection.b(app.content.ContentApi.class), null, contentApiDefinition, singletonKind), $this$module);
                if (createdAtStart) {
                    eagerInstances.add(contentApiFactory);
                }

                // HistoryApi is built by a RatesDefinition, another case where only the class
                // passed to reflection.b names what the bean provides.
                RatesDefinition historyApiDefinition = new RatesDefinition(0);
                rm0.f_2 historyApiFactory = f3.e_2.a(new pm0.a_2<>(rootScope, reflection.b(app.history.remote.HistoryApi.class), null, historyApiDefinition, singletonKind), $this$module);
                if (createdAtStart) {
                    eagerInstances.add(historyApiFactory);
                }

                LimitDefinition accountsApiDefinition = new LimitDefinition(0);
                rm0.f_2 accountsApiFactory = f3.e_2.a(new pm0.a_2<>(rootScope, reflection.b(app.accounts.AccountsApi.class), null, accountsApiDefinition, singletonKind), $this$module);
                if (createdAtStart) {
                    eagerInstances.add(accountsApiFactory);
                }

                // PriviVioApi gets its own LayoutDefinition; like every definition in this method,
                // it is created fresh and given to exactly one bean.
                LayoutDefinition priviVioApiDefinition = new LayoutDefinition(0);
                rm0.f_2 priviVioApiFactory = f3.e_2.a(new pm0.a_2<>(rootScope, reflection.b(app.agreements.repository.PriviVioApi.class), null, priviVioApiDefinition, singletonKind), $this$module);
                if (createdAtStart) {
                    eagerInstances.add(priviVioApiFactory);
                }

                ApiServiceFactory logoutApiDefinition = new ApiServiceFactory(0);
                rm0.f_2 logoutApiFactory = f3.e_2.a(new pm0.a_2<>(rootScope, reflection.b(app.auth.logout.LogoutApi.class), null, logoutApiDefinition, singletonKind), $this$module);
                if (createdAtStart) {
                    eagerInstances.add(logoutApiFactory);
                }

                // InfoApi is one of the few API types imported at the top, so it appears here
                // without its package name.
                AuthApiFactory infoApiDefinition = new AuthApiFactory(0);
                rm0.f_2 infoApiFactory = f3.e_2.a(new pm0.a_2<>(rootScope, reflection.b(InfoApi.class), null, infoApiDefinition, singletonKind), $this$module);
                if (createdAtStart) {
                    eagerInstances.add(infoApiFactory);
                }

                PaymentApiFactory onboardingApiDefinition = new PaymentApiFactory(0);
                rm0.f_2 onboardingApiFactory = f3.e_2.a(new pm0.a_2<>(rootScope, reflection.b(OnboardingApi.class), null, onboardingApiDefinition, singletonKind), $this$module);
                if (createdAtStart) {
                    eagerInstances.add(onboardingApiFactory);
                }

                // MessagesApi is built by a ChallengeApiFactory, yet, as with the other
                // unqualified singletons, it is registered with a null qualifier.
                ChallengeApiFactory messagesApiDefinition = new ChallengeApiFactory(0);
                rm0.f_2 messagesApiFactory = f3.e_2.a(new pm0.a_2<>(rootScope, reflection.b(app.messages.MessagesApi.class), null, messagesApiDefinition, singletonKind), $this$module);
                if (createdAtStart) {
                    eagerInstances.add(messagesApiFactory);
                }

                ApiServiceDefinition2 verificationApiDefinition = new ApiServiceDefinition2(0);
                rm0.f_2 verificationApiFactory = f3.e_2.a(new pm0.a_2<>(rootScope, reflection.b(login.verify.VerificationApi.class), null, verificationApiDefinition, singletonKind), $this$module);
                if (createdAtStart) {
                    eagerInstances.add(verificationApiFactory);
                }

                // SupportApi is registered the same way as its neighbours, and its factory is
                // added to eagerInstances under the same createdAtStart check.
                ClientApiDefinition supportApiDefinition = new ClientApiDefinition(0);
                rm0.f_2 supportApiFactory = f3.e_2.a(new pm0.a_2<>(rootScope, reflection.b(app.support.SupportApi.class), null, supportApiDefinition, singletonKind), $this$module);
                if (createdAtStart) {
                    eagerInstances.add(supportApiFactory);
                }

                // QRCodeSiteDataService and the QrCodeApi below are distinct classes, so each
                // needs its own block and definition; one bean here binds exactly one class.
                ConfigApiDefinition qrCodeSiteDataDefinition = new ConfigApiDefinition(0);
                rm0.f_2 qrCodeSiteDataFactory = f3.e_2.a(new pm0.a_2<>(rootScope, reflection.b(app.qr.QRCodeSiteDataService.class), null, qrCodeSiteDataDefinition, singletonKind), $this$module);
                if (createdAtStart) {
                    eagerInstances.add(qrCodeSiteDataFactory);
                }

                QrCodeApiDefinition qrCodeApiDefinition = new QrCodeApiDefinition(0);
                rm0.f_2 qrCodeApiFactory = f3.e_2.a(new pm0.a_2<>(rootScope, reflection.b(app.payments.model.QrCodeApi.class), null, qrCodeApiDefinition, singletonKind), $this$module);
                if (createdAtStart) {
                    eagerInstances.add(qrCodeApiFactory);
                }

                // UserReadApi and UserWriteApi, a few blocks apart, are separate classes with
                // separate definitions, ApiServiceDefinition and DefaultApiDefinition.
                ApiServiceDefinition userReadApiDefinition = new ApiServiceDefinition(0);
                rm0.f_2 userReadApiFactory = f3.e_2.a(new pm0.a_2<>(rootScope, reflection.b(app.auth.remote.UserReadApi.class), null, userReadApiDefinition, singletonKind), $this$module);
                if (createdAtStart) {
                    eagerInstances.add(userReadApiFactory);
                }

                // RefreshTokenApi, from the tokenrefresh package, is registered without a
                // qualifier like the rest of this run.
                AuthApiDefinition refreshTokenApiDefinition = new AuthApiDefinition(0);
                rm0.f_2 refreshTokenApiFactory = f3.e_2.a(new pm0.a_2<>(rootScope, reflection.b(tokenrefresh.RefreshTokenApi.class), null, refreshTokenApiDefinition, singletonKind), $this$module);
                if (createdAtStart) {
                    eagerInstances.add(refreshTokenApiFactory);
                }

                DefaultApiDefinition userWriteApiDefinition = new DefaultApiDefinition(0);
                rm0.f_2 userWriteApiFactory = f3.e_2.a(new pm0.a_2<>(rootScope, reflection.b(app.auth.remote.UserWriteApi.class), null, userWriteApiDefinition, singletonKind), $this$module);
                if (createdAtStart) {
                    eagerInstances.add(userWriteApiFactory);
                }

                PaymentApiDefinition identificationTokensApiDefinition = new PaymentApiDefinition(0);
                rm0.f_2 identificationTokensApiFactory = f3.e_2.a(new pm0.a_2<>(rootScope, reflection.b(app.galravio.remote.IdentificationTokensApi.class), null, identificationTokensApiDefinition, singletonKind), $this$module);
                if (createdAtStart) {
                    eagerInstances.add(identificationTokensApiFactory);
                }

                // SecretsService is not named as an API, but it is handled exactly like one:
                // unqualified, a singleton, and added to eagerInstances only under createdAtStart.
                RetrofitServiceDefinition22 secretsServiceDefinition = new RetrofitServiceDefinition22(0);
                rm0.f_2 secretsServiceFactory = f3.e_2.a(new pm0.a_2<>(rootScope, reflection.b(app.secrets.SecretsService.class), null, secretsServiceDefinition, singletonKind), $this$module);
                if (createdAtStart) {
                    eagerInstances.add(secretsServiceFactory);
                }

                RetrofitServiceDefinition4 dalmeRiaApiDefinition = new RetrofitServiceDefinition4(0);
                rm0.f_2 dalmeRiaApiFactory = f3.e_2.a(new pm0.a_2<>(rootScope, reflection.b(app.dalmeria.DalmeRiaApi.class), null, dalmeRiaApiDefinition, singletonKind), $this$module);
                if (createdAtStart) {
                    eagerInstances.add(dalmeRiaApiFactory);
                }

                // FavouritesApi uses RetrofitServiceDefinition5; the numbered definition classes
                // are not created in numeric order.
                RetrofitServiceDefinition5 favouritesApiDefinition = new RetrofitServiceDefinition5(0);
                rm0.f_2 favouritesApiFactory = f3.e_2.a(new pm0.a_2<>(rootScope, reflection.b(favourites.api.FavouritesApi.class), null, favouritesApiDefinition, singletonKind), $this$module);
                if (createdAtStart) {
                    eagerInstances.add(favouritesApiFactory);
                }

                RetrofitServiceDefinition7 paymentsApiDefinition = new RetrofitServiceDefinition7(0);
                rm0.f_2 paymentsApiFactory = f3.e_2.a(new pm0.a_2<>(rootScope, reflection.b(app.payment.model2.PaymentsApi.class), null, paymentsApiDefinition, singletonKind), $this$module);
                if (createdAtStart) {
                    eagerInstances.add(paymentsApiFactory);
                }

                // PreferencesApi's definition is an ApiClientDefinition3 created with 0, following
                // the single-int constructor used by most definitions here.
                ApiClientDefinition3 preferencesApiDefinition = new ApiClientDefinition3(0);
                rm0.f_2 preferencesApiFactory = f3.e_2.a(new pm0.a_2<>(rootScope, reflection.b(brivetra.PreferencesApi.class), null, preferencesApiDefinition, singletonKind), $this$module);
                if (createdAtStart) {
                    eagerInstances.add(preferencesApiFactory);
                }

                // This is the final registration; a new service added below needs its own eager
                // check to match the blocks above.
                OfferDefinition settingsApiDefinition = new OfferDefinition(0);
                rm0.f_2 settingsApiFactory = f3.e_2.a(new pm0.a_2<>(rootScope, reflection.b(app.settings.SettingsApi.class), null, settingsApiDefinition, singletonKind), $this$module);
                if (createdAtStart) {
                    eagerInstances.add(settingsApiFactory);
                }
                // Reached only after every registration has run, so the default branch always
                // returns ah0.i0_2.a, while case 0 has already returned an Activity or null.
                return ah0.i0_2.a;
        }
    }
}
