/*
 * Creates an OnboardingViewModel by resolving eight dependencies from the bean scope: four
 * repositories, the event dispatcher, the link handler, the analytics tracker and the
 * OnboardingStore. AppModuleInitializer declares the store as a singleton and builds the link
 * handler through ParameterizedFactory, so these lookups return whatever those definitions
 * produce. Params is only checked for null.
 */
package onboarding2;

import accounts.AccountRepository;
import accounts.PreferencesRepository;
import accounts.ProfileRepository;
import accounts.SessionRepository;
import analytics.AnalyticsTracker;
import diparams.Params;
import discope.BeanScope;
import events.EventDispatcher;
import functions.Fn2;
import jvmsupport.Checks;
import jvmsupport.ClassRefFactory;
import jvmsupport.ClassRefs;
import links.LinkHandler;

public final class ComposeViewModelFactoryExtended implements Fn2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        BeanScope viewModel = (BeanScope) obj;
        Params it = (Params) obj2;
        Checks.requireParameter(viewModel, "$this$viewModel");
        Checks.requireParameter(it, "it");
        ClassRefFactory refs = ClassRefs.factory;
        // Lookups return Object and are cast only at construction, in OnboardingViewModel's
        // parameter order, so a binding of the wrong type fails there with ClassCastException.
        Object obj3 = viewModel.get(refs.refOf(AccountRepository.class), null, null);
        Object obj4 = viewModel.get(refs.refOf(ProfileRepository.class), null, null);
        Object obj5 = viewModel.get(refs.refOf(SessionRepository.class), null, null);
        Object obj6 = viewModel.get(refs.refOf(PreferencesRepository.class), null, null);
        Object obj7 = viewModel.get(refs.refOf(EventDispatcher.class), null, null);
        Object obj8 = viewModel.get(refs.refOf(LinkHandler.class), null, null);
        Object obj9 = viewModel.get(refs.refOf(AnalyticsTracker.class), null, null);
        OnboardingStore store = (OnboardingStore) viewModel.get(refs.refOf(OnboardingStore.class), null, null);
        return new OnboardingViewModel((AccountRepository) obj3, (ProfileRepository) obj4, (SessionRepository) obj5, (PreferencesRepository) obj6, (EventDispatcher) obj7, (LinkHandler) obj8, (AnalyticsTracker) obj9, store);
    }
}
