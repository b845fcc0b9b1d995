package app.globalsearch;

import app.a11y.A11yAnnouncementsDelegate;
import app.a11y.A11yAnnouncementsDelegateImpl;

import app.analytics.CoroutineFlowKt;

import app.location.LocationRepositoryProvider;

import app.tracking.Analytics;
import app.tracking.AnalyticsEvent;

import common.base.BaseViewModel;

import domain.resource.Resource;

import fi.eventbrokers.sporttipassimobile.R;

import globalsearch.GlobalSearchUseCase;

import jk0.a2_2;

import kotlin.Unit;

import mk0.g1_2;
import mk0.k1_2;
import mk0.l1_2;
import mk0.x0_2;

import text.format.TextSource;

/**
 * Owns the search state flow, the running search job and the accessibility announcements for the
 * global search screen.
 */
public final class SearchViewModel extends BaseViewModel implements A11yAnnouncementsDelegate {
    /**
     * Null until the first non-blank search. Each search cancels the previous job before replacing
     * it.
     */
    public a2_2 searchJob;
    public final A11yAnnouncementsDelegateImpl eventDelegate = new A11yAnnouncementsDelegateImpl();
    public final Analytics analytics;
    public final k1_2 mutableState;
    public final GlobalSearchUseCase siteRepository;
    public final x0_2 state;
    public final x0_2 searchResults;

    public SearchViewModel(GlobalSearchUseCase siteRepository, Analytics analytics, LocationRepositoryProvider locationRepository) {
        this.siteRepository = siteRepository;
        this.analytics = analytics;
        // Starts at InitialState: focus requested, empty text.
        k1_2 stateFlow = l1_2.a(new SearchState.InitialState(0));
        this.mutableState = stateFlow;
        // Readers use state; every write goes through mutableState.
        this.state = CoroutineFlowKt.asStateFlow(stateFlow);
        // The initial value is Resource.Loading(null) until the location source emits.
        this.searchResults = CoroutineFlowKt.stateIn(locationRepository.observe(Unit.INSTANCE), l7.k1_2.a(this), g1_2.a_2.a, new Resource.Loading(null));
    }

    @Override
    public final void announce(q7.a_2 scope, TextSource textSource) {
        this.eventDelegate.announce(scope, textSource);
    }

    @Override
    public final mk0.g_2<TextSource> getAnnouncements() {
        return this.eventDelegate.announcements;
    }

    @Override
    public final void navigateHome() {
        // The closing event is sent only after the base navigation has run.
        super.navigateHome();
        Analytics.DefaultImpls.track(this.analytics, AnalyticsEvent.MERCHANT_SEARCH_CLOSED);
    }

    public final void reportResultCount(int count) {
        rn0.a_2.a.a(ib.q_2.b(count, "onNumberResults: "));
        // Zero announces the no-results title. Every other count, negative ones included, uses the
        // plural resource, with count as both the quantity and the format argument.
        if (count == 0) {
            announce(l7.k1_2.a(this), new TextSource.StringResource(bh0.q_2.V(new Object[0]), R.string.global_search_no_results_title));
        } else {
            announce(l7.k1_2.a(this), new TextSource.PluralResource(bh0.q_2.V(new Object[]{Integer.valueOf(count)}), R.plurals.a11y_global_search_results_found, count));
        }
    }
}
