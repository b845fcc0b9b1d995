/*
 * Holds the search screen's SearchState in a MutableStateFlow and exposes it read-only as state.
 * UI callbacks update it with compare-and-set loops, so each change applies to the latest value.
 * onSearch runs each query in a coroutine on viewModelScope and keeps only the latest job in
 * searchJob. It also tracks analytics, navigates to merchant details, and forwards accessibility
 * announcements to its delegate, such as the result count from reportResultCount.
 */
package app.globalsearch;

import app.a11y.A11yAnnouncementsDelegate;
import app.a11y.A11yAnnouncementsDelegateImpl;

import app.location.LocationRepositoryProvider;

import analytics.Analytics;
import analytics.AnalyticsEvent;
import analytics.AnalyticsParam;

import android.os.Bundle;

import app.menu.Direction;
import app.menu.NavigationCommand;

import java.util.Locale;

import androidx.lifecycle.ViewModelKt;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import common.base.BaseViewModel;

import domain.resource.Resource;

import fi.eventbrokers.sporttipassimobile.R;

import globalsearch.GlobalSearchUseCase;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.collections.ArraysKt;

import timber.log.Timber;

import text.format.TextSource;

public final class SearchViewModel extends BaseViewModel implements A11yAnnouncementsDelegate {
    /**
     * Null until a query first reaches the launching branch of onSearch, and replaced by each
     * later launch.
     */
    public Job searchJob;
    public final A11yAnnouncementsDelegateImpl eventDelegate = new A11yAnnouncementsDelegateImpl();
    public final Analytics analytics;
    public final MutableStateFlow mutableState;
    public final GlobalSearchUseCase siteRepository;
    public final StateFlow state;
    /**
     * Collects locationRepository.observe(Unit) from the start in viewModelScope (Eagerly) and
     * holds Resource.Loading(null) until the first value arrives.
     */
    public final StateFlow searchResults;

    public SearchViewModel(GlobalSearchUseCase siteRepository, Analytics analytics, LocationRepositoryProvider locationRepository) {
        this.siteRepository = siteRepository;
        this.analytics = analytics;
        MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(new SearchState.InitialState(0));
        this.mutableState = stateFlow;
        this.state = FlowKt.asStateFlow(stateFlow);
        this.searchResults = FlowKt.stateIn(locationRepository.observe(Unit.INSTANCE), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), new Resource.Loading(null));
    }

    @Override
    public final void announce(CoroutineScope scope, TextSource textSource) {
        this.eventDelegate.announce(scope, textSource);
    }

    @Override
    public final Flow<TextSource> getAnnouncements() {
        return this.eventDelegate.getAnnouncements();
    }

    @Override
    public final void navigateHome() {
        // super.navigateHome runs before the MERCHANT_SEARCH_CLOSED event is tracked.
        super.navigateHome();
        this.analytics.track(AnalyticsEvent.MERCHANT_SEARCH_CLOSED);
    }

    public final void onSearchTextChange(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // copy with mask 1 keeps the current subclass and focus flag and swaps only the text. For
        // example, NoResultsState(true, "ab") with "abc" becomes NoResultsState(true, "abc").
        MutableStateFlow stateFlow = this.mutableState;
        Object current;
        // Retries while another write got in between, so the new text always applies to the
        // latest state.
        do {
            current = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(current, SearchState.copy((SearchState) current, text, 1)));
    }

    /**
     * A blank query goes back to the initial state; any other query cancels the running search and
     * starts a new one.
     */
    public final void onSearch(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        if (StringsKt.isBlank(query)) {
            // MutableStateFlow compares values with equals, so writing InitialState(0) over an
            // equal initial state does not notify collectors.
            MutableStateFlow stateFlow = this.mutableState;
            Object current;
            do {
                current = stateFlow.getValue();
            } while (!stateFlow.compareAndSet(current, new SearchState.InitialState(0)));
        } else {
            Job job = this.searchJob;
            if (job != null) {
                // The previous job is cancelled before the new one is stored, so searchJob refers
                // only to the latest launch.
                job.cancel(null);
            }
            // CoroutineStart.DEFAULT schedules the coroutine at once, and viewModelScope cancels
            // it when the view model is cleared.
            this.searchJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new SearchCoroutine(this, query));
        }
    }

    public final void clearSearchText() {
        // Both copies keep the subclass, so the result has empty text and focusRequest true,
        // because mask 2 leaves bit 1 clear. For example, ErrorState(err, false, "x") becomes
        // ErrorState(err, true, "").
        MutableStateFlow stateFlow = this.mutableState;
        Object current;
        do {
            current = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(current, SearchState.copy(SearchState.copy((SearchState) current, "", 1), null, 2)));
    }

    public final void navigateToMerchantInfo(long merchantId) {
        // Locale.ROOT gives "merchant_search" whatever the device locale is.
        String source = "MERCHANT_SEARCH".toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(source, "toLowerCase(...)");
        this.analytics.track(AnalyticsEvent.DISCOVERY_SITE_CLICKED, MapsKt.mapOf(new Pair<>(AnalyticsParam.SOURCE, source)));
        Bundle bundle = new Bundle();
        bundle.putLong("ARGUMENT_MERCHANT_ID", merchantId);
        Direction action = new Direction(R.id.global_search_folder_to_merchant_info, bundle);
        // The id travels in the Bundle under "ARGUMENT_MERCHANT_ID" together with the
        // global_search_folder_to_merchant_info action.
        navigate(new NavigationCommand.ToDirectionsCommand(action, false, 14));
    }

    public final void reportResultCount(int count) {
        Timber.Forest.d("onNumberResults: " + count, new Object[0]);
        // Zero announces the no-results title with no format arguments. Any other count, negative
        // ones included, uses the plural resource with the count as both the quantity and the
        // argument, so 3 gives PluralId([3], ..., 3).
        if (count == 0) {
            announce(ViewModelKt.getViewModelScope(this), new TextSource.StringId(ArraysKt.asList(new Object[0]), R.string.global_search_no_results_title));
        } else {
            announce(ViewModelKt.getViewModelScope(this), new TextSource.PluralId(ArraysKt.asList(new Object[]{Integer.valueOf(count)}), R.plurals.a11y_global_search_results_found, count));
        }
    }
}
