package onboarding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import domain.resource.AuthError;
import domain.resource.Resource;
import domain.user.Country;
import flowutil.FlowExt;
import logging.Logger;

import mk0.a1_2;
import mk0.c1_2;

/**
 * Keeps the selected country and the loaded config, and writes login-option and agreement choices
 * into the onboarding engine's state.
 */
public final class OnboardingStore implements OnboardingListener, OnboardingRepository, AgreementSubmitter, OnboardingFlow {
    public OnboardingConfig config;
    public final jk0.y_2 coroutineDispatcher;
    public Country country;
    public final a1_2 countryReset;
    public final a1_2 configFlow;
    public final Logger logger;
    public final OnboardingEngine onboardingEngine;
    public final OnboardingService onboardingService;
    public final jk0.c0_2 scope;

    public OnboardingStore(OnboardingService onboardingService, OnboardingEngine onboardingEngine, jk0.c0_2 scope, Logger logger) {
        qk0.c defaultDispatcher = jk0.r0_2.a;
        qk0.b_2 coroutineDispatcher = qk0.b_2.c;
        ph0.k_2.h(coroutineDispatcher, "coroutineDispatcher");
        this.onboardingService = onboardingService;
        this.onboardingEngine = onboardingEngine;
        this.scope = scope;
        this.coroutineDispatcher = coroutineDispatcher;
        this.logger = logger;
        // configFlow is assigned before loadConfig() launches the load task, which is handed this
        // store.
        this.configFlow = c1_2.b(1, 0, null, 6);
        loadConfig();
        this.countryReset = c1_2.b(1, 0, null, 6);
    }

    @Override
    public final mk0.g_2<Resource<ah0.i0_2>> submitOnboarding(LoginMethod option, Country country) {
        ph0.k_2.h(option, "option");
        // A non-null country is applied first so the lookup below uses it. Null keeps the current
        // selection.
        if (country != null) {
            setCountry(country);
        }
        // While no config is loaded, every option is rejected with AppUnknownError.
        OnboardingConfig onboardingConfig = this.config;
        if (onboardingConfig != null) {
            CountryOptions countryOptions = null;
            // The first entry whose country matches by reference wins. Later entries for the same
            // country are ignored.
            Iterator it = onboardingConfig.countryOptions.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                if (((CountryOptions) next).country == this.country) {
                    countryOptions = (CountryOptions) next;
                    break;
                }
            }
            CountryOptions countryOptions2 = countryOptions;
            // Only options offered for the selected country can be started.
            if (countryOptions2 != null && !countryOptions2.options.isEmpty()) {
                Iterator it2 = countryOptions2.options.iterator();
                while (true) {
                    if (it2.hasNext()) {
                        if (((LoginMethod) it2.next()) == option) {
                            OnboardingEngine onboardingEngine = this.onboardingEngine;
                            // The chosen option is recorded in the engine state before onboarding
                            // starts.
                            onboardingEngine.onboardingState = OnboardingContext.copy$default(onboardingEngine.onboardingState, null, option, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, 131069);
                            return onboardingEngine.startOnboarding();
                        }
                    } else {
                        break;
                    }
                }
            }
        }
        // A rejection is logged and returned as an error Resource rather than thrown.
        this.logger.log("Onboarding option (" + option + ") not available in the currently selected country (" + this.country + ")", new Object[0]);
        Resource.Error error = new Resource.Error(AuthError.AppUnknownError.INSTANCE, null, null, 14);
        return (mk0.g_2<Resource<ah0.i0_2>>) (mk0.g_2) new mk0.i_2(error);
    }

    @Override
    public final Country getCountry() {
        // Null until setCountry has been called.
        return this.country;
    }

    @Override
    public final ConfigStateFlow getConfigState() {
        return new ConfigStateFlow(this.configFlow);
    }

    @Override
    public final mk0.r0_2 getOnboardingState() {
        // Combines config and country-reset emissions, so the aggregated state is recomputed after
        // each setCountry.
        return new mk0.r0_2(this.configFlow, this.countryReset, new AggregatedStateTransform(this, null));
    }

    @Override
    public final mk0.g_2 submitAgreements(ArrayList agreements, boolean proceed) {
        mk0.g_2 flow;
        OnboardingEngine onboardingEngine = this.onboardingEngine;
        onboardingEngine.getClass();
        // Agreements are saved to the engine state even when proceed is false.
        onboardingEngine.onboardingState = OnboardingContext.copy$default(onboardingEngine.onboardingState, null, null, null, null, null, null, null, null, null, null, null, null, null, agreements, null, null, false, 122879);
        // Without proceed, an immediate success is returned and the engine does not advance.
        if (!proceed) {
            flow = new mk0.i_2(new Resource.Success(ah0.i0_2.a));
        } else {
            flow = new ResourceStateFlow(onboardingEngine.advanceState(), onboardingEngine);
        }
        // The resulting flow runs on the store's dispatcher.
        return FlowExt.withDispatcher(flow, this.coroutineDispatcher);
    }

    @Override
    public final void loadConfig() {
        jk0.e_2.c(this.scope, null, null, new LoadConfigTask(this, null), 3);
    }

    @Override
    public final void setCountry(Country country) {
        List list;
        Object obj;
        ph0.k_2.h(country, "country");
        // Country is stored and countryReset is signalled before agreements are resolved, even
        // when no config is loaded.
        this.country = country;
        this.countryReset.f(ah0.i0_2.a);
        OnboardingConfig onboardingConfig = this.config;
        if (onboardingConfig != null) {
            Iterator it = onboardingConfig.countryOptions.iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                } else {
                    obj = it.next();
                    if (((CountryOptions) obj).country == country) {
                        break;
                    }
                }
            }
            CountryOptions countryOptions = (CountryOptions) obj;
            // Legal agreements for the engine come from the matching country entry.
            if (countryOptions != null) {
                list = countryOptions.priviVio;
                OnboardingEngine onboardingEngine = this.onboardingEngine;
                onboardingEngine.getClass();
                onboardingEngine.onboardingState = OnboardingContext.copy$default(onboardingEngine.onboardingState, country, null, null, null, null, null, null, null, null, null, null, null, list, null, null, null, false, 126974);
                return;
            }
        }
        // With no config, or no entry for this country, a fixed default list is used instead.
        list = bh0.b0_2.a;
        OnboardingEngine onboardingEngine2 = this.onboardingEngine;
        onboardingEngine2.getClass();
        onboardingEngine2.onboardingState = OnboardingContext.copy$default(onboardingEngine2.onboardingState, country, null, null, null, null, null, null, null, null, null, null, null, list, null, null, null, false, 126974);
    }

    @Override
    public final ConfigResultFlow getConfigResult() {
        return new ConfigResultFlow(this.configFlow);
    }
}
