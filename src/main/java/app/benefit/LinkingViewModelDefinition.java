/*
 * Factory for BenefitLinkingViewModel: it fetches a LinkingRepository and an AnalyticsTracker from
 * scope through scope.a with class references from d0_2.a and passes both to the constructor. The
 * second argument is only handed to k_2.h.
 */
package app.benefit;

import app.analytics.AnalyticsTracker;
import app.linking.LinkingRepository;

import benefit.linking.ui.BenefitLinkingViewModel;

import oh0.p_2;

import ph0.d0_2;
import ph0.e0_2;
import ph0.k_2;

public final class LinkingViewModelDefinition implements p_2 {
    @Override
    public final Object y(Object obj, Object obj2) {
        zm0.a_2 scope = (zm0.a_2) obj;
        vm0.a_2 it = (vm0.a_2) obj2;
        k_2.h(scope, "$this$viewModel");
        k_2.h(it, "it");
        e0_2 reflection = d0_2.a;
        Object linkingValue = scope.a(reflection.b(LinkingRepository.class), null, null);
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.a(reflection.b(AnalyticsTracker.class), null, null);
        // linkingValue is fetched before the tracker but cast only here, so a wrong type fails
        // with ClassCastException after both lookups.
        LinkingRepository linkingRepository = (LinkingRepository) linkingValue;
        return new BenefitLinkingViewModel(linkingRepository, analyticsTracker);
    }
}
