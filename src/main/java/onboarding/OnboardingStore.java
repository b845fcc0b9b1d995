/*
 * Coordinates onboarding from a selected country, a per-country config and an OnboardingEngine
 * whose state it replaces with updated copies. setCountry records the country, signals
 * countryReset and copies that country's priviVio list, or an empty list, into the engine state.
 * submitOnboarding starts the engine only for a login method listed under the current country.
 * submitAgreements stores the agreements and can also advance the engine. configFlow and
 * countryReset are combined into the onboarding state, so that state is recomputed on each new
 * config or country change. Building the store launches config loading in the supplied scope.
 */
package onboarding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import domain.resource.AuthError;
import domain.resource.Resource;
import domain.user.Country;
import log.Logger;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class OnboardingStore implements OnboardingListener, OnboardingRepository, AgreementSubmitter, OnboardingFlow {
    /**
     * Both submitOnboarding and setCountry read this field; while it is null, no country offers
     * any option.
     */
    public OnboardingConfig config;
    public final CoroutineDispatcher coroutineDispatcher;
    /**
     * Stays null until setCountry runs; submitOnboarding matches config entries against it by
     * reference.
     */
    public Country country;
    /**
     * Receives Unit on every setCountry call, so getOnboardingState recombines even when the
     * config has not changed.
     */
    public final MutableSharedFlow countryReset;
    /**
     * getConfigState, getConfigResult and getOnboardingState all wrap this flow, and each new
     * collector is replayed the latest value.
     */
    public final MutableSharedFlow configFlow;
    public final Logger logger;
    public final OnboardingEngine onboardingEngine;
    public final OnboardingService onboardingService;
    public final CoroutineScope scope;

    public OnboardingStore(OnboardingService onboardingService, OnboardingEngine onboardingEngine, CoroutineScope scope, Logger logger) {
        CoroutineDispatcher coroutineDispatcher = Dispatchers.getIO();
        Intrinsics.checkNotNullParameter(coroutineDispatcher, "coroutineDispatcher");
        this.onboardingService = onboardingService;
        this.onboardingEngine = onboardingEngine;
        this.scope = scope;
        this.coroutineDispatcher = coroutineDispatcher;
        this.logger = logger;
        // Replay of 1 with no extra buffer means a late collector still receives the most recent
        // value.
        this.configFlow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        // Config loading starts as soon as the store is built and runs asynchronously in the
        // supplied scope.
        loadConfig();
        this.countryReset = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
    }

    @Override
    public final Flow<Resource<Unit>> submitOnboarding(LoginMethod option, Country country) {
        Intrinsics.checkNotNullParameter(option, "option");
        // A null country keeps the earlier selection; a non-null one goes through setCountry, so
        // the engine state and countryReset stay in step.
        if (country != null) {
            setCountry(country);
        }
        OnboardingConfig onboardingConfig = this.config;
        if (onboardingConfig != null) {
            CountryOptions countryOptions = null;
            // Takes the first entry whose country is the current one by reference; if there is
            // none, countryOptions stays null.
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
                            // The chosen method is written into a copy of the engine state before
                            // initialize runs, so the engine starts with that method.
                            onboardingEngine.state = OnboardingContext.copy$default(onboardingEngine.state, null, option, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, 131069);
                            return onboardingEngine.initialize();
                        }
                    } else {
                        break;
                    }
                }
            }
        }
        // This point is reached when config is null, no entry matches, the entry has no options,
        // or the method is not listed; each case yields one Error flow with AppUnknownError and
        // throws nothing.
        this.logger.debug("Onboarding option (" + option + ") not available in the currently selected country (" + this.country + ")", new Object[0]);
        Resource.Error error = new Resource.Error(AuthError.AppUnknownError.INSTANCE, null, null);
        return FlowKt.flowOf(error);
    }

    @Override
    public final Country getCountry() {
        return this.country;
    }

    @Override
    public final LoginMethodNameFlow getConfigState() {
        return new LoginMethodNameFlow(this.configFlow);
    }

    @Override
    public final Flow getOnboardingState() {
        // combine waits until both flows have emitted once, so nothing comes out before configFlow
        // emits and setCountry has run; after that, every emission from either flow produces a new
        // value.
        return FlowKt.combine(this.configFlow, this.countryReset, new AvailableMethodsContinuation(this, null));
    }

    @Override
    public final Flow submitAgreements(ArrayList agreements, boolean proceed) {
        Flow flow;
        OnboardingEngine onboardingEngine = this.onboardingEngine;
        onboardingEngine.getClass();
        // The agreements are stored in the engine state even when proceed is false.
        onboardingEngine.state = OnboardingContext.copy$default(onboardingEngine.state, null, null, null, null, null, null, null, null, null, null, null, null, null, agreements, null, null, false, 122879);
        // When proceed is false, the method reports success at once and leaves the engine where it
        // is; when proceed is true, the result follows advanceState through ResourceStateFlow.
        if (!proceed) {
            flow = FlowKt.flowOf(new Resource.Success(Unit.INSTANCE));
        } else {
            flow = new ResourceStateFlow(onboardingEngine.advanceState(), onboardingEngine);
        }
        // The returned flow is collected on the IO dispatcher, whichever branch was taken.
        return FlowKt.flowOn(flow, this.coroutineDispatcher);
    }

    @Override
    public final void loadConfig() {
        // Returns at once; LoadConfigTask does the loading inside the store's scope.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadConfigTask(this));
    }

    @Override
    public final void setCountry(Country country) {
        List list;
        Object obj;
        Intrinsics.checkNotNullParameter(country, "country");
        this.country = country;
        // tryEmit never suspends, and its boolean result is ignored here.
        this.countryReset.tryEmit(Unit.INSTANCE);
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
            // A matching entry supplies its priviVio list. With no config, or no entry for the
            // country, an empty list is stored instead, so a list from an earlier country is never
            // carried over.
            if (countryOptions != null) {
                list = countryOptions.priviVio;
                OnboardingEngine onboardingEngine = this.onboardingEngine;
                onboardingEngine.getClass();
                onboardingEngine.state = OnboardingContext.copy$default(onboardingEngine.state, country, null, null, null, null, null, null, null, null, null, null, null, list, null, null, null, false, 126974);
                return;
            }
        }
        list = EmptyList.INSTANCE;
        OnboardingEngine onboardingEngine2 = this.onboardingEngine;
        onboardingEngine2.getClass();
        onboardingEngine2.state = OnboardingContext.copy$default(onboardingEngine2.state, country, null, null, null, null, null, null, null, null, null, null, null, list, null, null, null, false, 126974);
    }

    @Override
    public final LoginMethodResultFlow getConfigResult() {
        return new LoginMethodResultFlow(this.configFlow);
    }
}
