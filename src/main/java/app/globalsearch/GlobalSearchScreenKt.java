/*
 * Draws the global search screen from a SearchViewModel with Jetpack Compose: a full-width column
 * holds the search bar and, below it, the result area for the current SearchState. searchScreen
 * reads viewModel.state, passes its text and focus flag to SearchBar, and connects SearchBar and
 * the result list to function references bound to the view model. siteResults picks one widget for
 * each SearchState subclass. Each function ends by storing a SearchScreenLambda or
 * SiteResultsLambda in the object returned by composerImpl.X(), and that lambda's invoke calls the
 * same function again.
 */
package app.globalsearch;

import android.os.Bundle;

import app.menu.Direction;
import app.menu.NavigationCommand;

import app.sites.ui.GlobalSearchHint;
import app.sites.ui.NoResultsKt;
import app.sites.ui.SearchBarKt;
import app.sites.ui.SiteListScreen;

import app.theme.Dimens;

import app.tracking.Analytics;
import app.tracking.AnalyticsEvent;
import app.tracking.AnalyticsParam;

import app.ui.compose.CountryDropdown;
import app.ui.compose.LoadingIndicatorKt;

import app.ui.lambdas.SettingsInitAction;
import app.ui.lambdas.SettingsRefreshAction;

import fi.eventbrokers.sporttipassimobile.R;

import java.util.Locale;

import jk0.p1_2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KFunction;

import l2.g2_2;
import l2.g4_2;
import l2.k_2;
import l2.k_2$a_2$a;
import l2.l4_2;
import l2.n_2;
import l2.p2_2;

import mk0.k1_2;

import q1.s_2;
import q1.u_2;

import y3.d0_2$a;
import y3.g_2$a_2$a;

public final class GlobalSearchScreenKt {
    /**
     * viewModel must be non-null, or checkNotNullParameter throws; changed holds the caller's flag
     * bits and is also handed to SearchScreenLambda.
     */
    public static final void searchScreen(final SearchViewModel viewModel, k_2 composer, final int changed) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        n_2 composerImpl = composer.h(1059009552);
        // Worked values: with changed 0 and z(viewModel) false, the left side is (2 | 0) & 3 = 2,
        // so when i() is also true the body is skipped and only F() runs. With z true it is 4 & 3
        // = 0, and with changed bit 1 set it is (2 | 1) & 3 = 3, so in either of those cases the
        // column and its children are built.
        if ((((composerImpl.z(viewModel) ? 4 : 2) | changed) & 3) == 2 && composerImpl.i()) {
            composerImpl.F();
        } else {
            // Every later read casts uiState.getValue() to SearchState, so viewModel.state must
            // hold only SearchState objects, or those casts throw ClassCastException.
            g4_2 uiState = m7.b_2.b(viewModel.state, composerImpl);
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.a;
            androidx.compose.ui.e_2 columnModifier = androidx.compose.foundation.layout.e_2.e(androidx.compose.foundation.layout.f_2.c(modifierCompanion, 1.0f), Dimens.screenHorizontalPadding, 0.0f, 2);
            u_2 measurePolicy = s_2.a(q1.b_2.c, y2.c.a_2.m, composerImpl, 0);
            int compositeKeyHash = composerImpl.H();
            g2_2 localMap = composerImpl.P();
            androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c.c(columnModifier, composerImpl);
            y3.g_2.o0.getClass();
            d0_2$a nodeFactory = y3.g_2.a_2.b_5;
            composerImpl.D();
            if (composerImpl.S) {
                composerImpl.A(nodeFactory);
            } else {
                composerImpl.p();
            }
            l4_2.a(measurePolicy, composerImpl, y3.g_2.a_2.g_4);
            l4_2.a(localMap, composerImpl, y3.g_2.a_2.f_4);
            g_2$a_2$a setCompositeKeyHash = y3.g_2.a_2.j;
            // The key hash is written again only when S is set or when the value from x() is not
            // the Integer compositeKeyHash.
            if (composerImpl.S || !Intrinsics.areEqual(composerImpl.x(), Integer.valueOf(compositeKeyHash))) {
                i1.b_2.d(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            l4_2.a(materializedModifier, composerImpl, y3.g_2.a_2.d_4);
            androidx.compose.ui.e_2 searchBarModifier = androidx.compose.foundation.layout.e_2.g(modifierCompanion, 0.0f, Dimens.searchBarTopPadding, 0.0f, Dimens.searchBarBottomPadding, 5);
            String searchText = ((SearchState) uiState.getValue()).getSearchText();
            boolean focusRequest = ((SearchState) uiState.getValue()).getFocusRequest();

            composerImpl.M(-549731270);
            boolean textChangeInvalid = composerImpl.z(viewModel);
            Object textChangeValue = composerImpl.x();
            k_2$a_2$a empty = k_2.a_2.a;
            // A new reference is created and passed to r only when z(viewModel) is true or the
            // value read by x() is the empty marker k_2.a_2.a. Otherwise, the object read back is
            // cast and used as it is. The three blocks below follow the same rule.
            if (textChangeInvalid || textChangeValue == empty) {
                // Bound reference to onSearchTextChange. invoke casts receiver to SearchViewModel
                // and loops until j accepts a copy of the current state that keeps its focus flag
                // (mask 1) and takes the new text.
                final class OnSearchTextChangeReference extends FunctionReferenceImpl implements Function1 {
                    @Override
                    public final Object invoke(Object o) {
                        String text = (String) o;
                        Intrinsics.checkNotNullParameter(text, "p0");
                        SearchViewModel model = (SearchViewModel) receiver;
                        k1_2 stateFlow = model.mutableState;
                        Object current;
                        do {
                            // Example: current NoResultsState(false, "ab") and text "abc" give
                            // NoResultsState(false, "abc"). The loop reads the state again
                            // whenever j returns false.
                            current = stateFlow.getValue();
                        } while (!stateFlow.j(current, SearchState.copy((SearchState) current, text, 1)));
                        return Unit.INSTANCE;
                    }

                    public OnSearchTextChangeReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
                        super(arity, receiver, owner, name, signature, flags);
                    }
                }
                // Arity 1 matches the single String parameter. The name and JVM signature strings
                // identify the bound method as onSearchTextChange(String).
                OnSearchTextChangeReference reference = new OnSearchTextChangeReference(1, viewModel, SearchViewModel.class, "onSearchTextChange", "onSearchTextChange(Ljava/lang/String;)V", 0);
                composerImpl.r(reference);
                textChangeValue = reference;
            }
            KFunction textChangeFunction = (KFunction) textChangeValue;
            composerImpl.V(false);
            Function1 onSearchTextChange = (Function1) textChangeFunction;

            composerImpl.M(-549729552);
            boolean searchInvalid = composerImpl.z(viewModel);
            Object searchValue = composerImpl.x();
            if (searchInvalid || searchValue == empty) {
                // Reference to onSearch. When gk0.v_2.C(query) is true, the state is reset to
                // InitialState (focus requested, empty text). Any other query calls c(null) on the
                // previous searchJob and stores the job returned by jk0.e_2.c for a new
                // SearchCoroutine built from the model and query.
                final class OnSearchReference extends FunctionReferenceImpl implements Function1 {
                    @Override
                    public final Object invoke(Object o) {
                        String query = (String) o;
                        Intrinsics.checkNotNullParameter(query, "p0");
                        SearchViewModel model = (SearchViewModel) receiver;
                        if (gk0.v_2.C(query)) {
                            k1_2 stateFlow = model.mutableState;
                            Object current;
                            do {
                                current = stateFlow.getValue();
                            } while (!stateFlow.j(current, new SearchState.InitialState(0)));
                        } else {
                            p1_2 job = model.searchJob;
                            // searchJob stays null until a query first takes this branch, which is
                            // why it is checked here.
                            if (job != null) {
                                job.c(null);
                            }
                            model.searchJob = jk0.e_2.c(l7.k1_2.a(model), null, null, new SearchCoroutine(model, query, null), 3);
                        }
                        return Unit.INSTANCE;
                    }

                    public OnSearchReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
                        super(arity, receiver, owner, name, signature, flags);
                    }
                }
                OnSearchReference reference = new OnSearchReference(1, viewModel, SearchViewModel.class, "onSearch", "onSearch(Ljava/lang/String;)V", 0);
                composerImpl.r(reference);
                searchValue = reference;
            }
            KFunction searchFunction = (KFunction) searchValue;
            composerImpl.V(false);
            Function1 onSearch = (Function1) searchFunction;

            composerImpl.M(-549728169);
            boolean clearInvalid = composerImpl.z(viewModel);
            Object clearValue = composerImpl.x();
            if (clearInvalid || clearValue == empty) {
                // Reference to clearSearchText, with arity 0. The inner copy (mask 1) empties the
                // text and keeps focus. The outer copy (mask 2) keeps that empty text, ignores its
                // null argument, and sets focusRequest to true because bit 1 is clear. Example:
                // SitesDisplayState("shoe", sites, false) becomes SitesDisplayState("", sites,
                // true) with the same list.
                final class ClearSearchTextReference extends FunctionReferenceImpl implements Function0 {
                    @Override
                    public final Object invoke() {
                        k1_2 stateFlow = ((SearchViewModel) receiver).mutableState;
                        Object current;
                        do {
                            current = stateFlow.getValue();
                        } while (!stateFlow.j(current, SearchState.copy(SearchState.copy((SearchState) current, "", 1), null, 2)));
                        return Unit.INSTANCE;
                    }

                    public ClearSearchTextReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
                        super(arity, receiver, owner, name, signature, flags);
                    }
                }
                ClearSearchTextReference reference = new ClearSearchTextReference(0, viewModel, SearchViewModel.class, "clearSearchText", "clearSearchText()V", 0);
                composerImpl.r(reference);
                clearValue = reference;
            }
            KFunction clearFunction = (KFunction) clearValue;
            composerImpl.V(false);
            Function0 clearSearchText = (Function0) clearFunction;

            composerImpl.M(-549726306);
            boolean backClickInvalid = composerImpl.z(viewModel);
            Object backClickValue = composerImpl.x();
            if (backClickInvalid || backClickValue == empty) {
                // This callback is a SettingsInitAction object built from 1 and the viewModel, not
                // a method reference. It is still created only under the same rule as the
                // references above.
                backClickValue = new SettingsInitAction(1, viewModel);
                composerImpl.r(backClickValue);
            }
            Function0 onBackClick = (Function0) backClickValue;
            composerImpl.V(false);
            // The text and focus flag both come from the state read above. In this function, the
            // four callbacks built above are the bar's only links to viewModel.
            SearchBarKt.SearchBar(searchBarModifier, searchText, focusRequest, onSearchTextChange, onSearch, clearSearchText, onBackClick, composerImpl, 0);

            // One state value is read and cast here, so the whole result area is drawn from a
            // single SearchState.
            final SearchState searchState = (SearchState) uiState.getValue();
            composerImpl.M(-549720930);
            boolean merchantInfoInvalid = composerImpl.z(viewModel);
            Object merchantInfoValue = composerImpl.x();
            if (merchantInfoInvalid || merchantInfoValue == empty) {
                // Reference to navigateToMerchantInfo. invoke unboxes the Long id and tracks
                // DISCOVERY_SITE_CLICKED with SOURCE set to the lower-cased tag. It then puts the
                // id under "ARGUMENT_MERCHANT_ID" in a Bundle and passes a Navigate command for
                // the global_search_folder_to_merchant_info action to model.navigate.
                final class NavigateToMerchantInfoReference extends FunctionReferenceImpl implements Function1 {
                    @Override
                    public final Object invoke(Object o) {
                        long merchantId = ((Number) o).longValue();
                        SearchViewModel model = (SearchViewModel) receiver;
                        Analytics analytics = model.analytics;
                        AnalyticsEvent event = AnalyticsEvent.DISCOVERY_SITE_CLICKED;
                        AnalyticsParam param = AnalyticsParam.SOURCE;
                        // Locale.ROOT makes the lower-casing the same under every device locale,
                        // so the tracked value is always "merchant_search".
                        String source = "MERCHANT_SEARCH".toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(source, "toLowerCase(...)");
                        analytics.track(event, bh0.j0_2.h(new Pair<>(param, source)));
                        Bundle bundle = new Bundle();
                        bundle.putLong("ARGUMENT_MERCHANT_ID", merchantId);
                        Direction action = new Direction(R.id.global_search_folder_to_merchant_info, bundle);
                        model.navigate(new NavigationCommand.Navigate(action, false, 14));
                        return Unit.INSTANCE;
                    }

                    public NavigateToMerchantInfoReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
                        super(arity, receiver, owner, name, signature, flags);
                    }
                }
                NavigateToMerchantInfoReference reference = new NavigateToMerchantInfoReference(1, viewModel, SearchViewModel.class, "navigateToMerchantInfo", "navigateToMerchantInfo(J)V", 0);
                composerImpl.r(reference);
                merchantInfoValue = reference;
            }
            KFunction merchantInfoFunction = (KFunction) merchantInfoValue;
            composerImpl.V(false);
            // The merchant-info reference becomes onSiteClick, the callback that siteResults
            // passes to SiteListScreen.Render for a SitesDisplayState.
            siteResults(searchState, (Function1) merchantInfoFunction, composerImpl, 0);

            composerImpl.M(-549719129);
            boolean backPressInvalid = composerImpl.z(viewModel);
            Object backPressValue = composerImpl.x();
            if (backPressInvalid || backPressValue == empty) {
                backPressValue = new SettingsRefreshAction(1, viewModel);
                composerImpl.r(backPressValue);
            }
            Function0 onBackPressed = (Function0) backPressValue;
            composerImpl.V(false);
            g.c.a(false, onBackPressed, composerImpl, 0, 1);
            composerImpl.V(true);
        }
        // X() may return null, and then nothing is stored. Otherwise, the stored
        // SearchScreenLambda keeps the viewModel and calls searchScreen again when invoked.
        p2_2 recomposeScope = composerImpl.X();
        if (recomposeScope != null) {
            recomposeScope.d = new SearchScreenLambda(viewModel, changed);
        }
    }

    /**
     * Draws the area under the search bar for one SearchState. Both state and onSiteClick must be
     * non-null.
     */
    public static final void siteResults(SearchState state, Function1<? super Long, Unit> onSiteClick, k_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onSiteClick, "onSiteClick");
        n_2 composerImpl = composer.h(-1972993869);
        // dirty ORs changed with 4 or 2 for state (from L) and 32 or 16 for onSiteClick (from z).
        // Mask 19 tests bits 1, 2 and 16. With changed 0 and both checks false, dirty is 2 | 16 =
        // 18, and the body is skipped when i() holds. L true gives 20 & 19 = 16 and z true gives
        // 34 & 19 = 2, so in either case the branch for the state is drawn.
        int dirty = (composerImpl.L(state) ? 4 : 2) | changed | (composerImpl.z(onSiteClick) ? 32 : 16);
        if ((dirty & 19) == 18 && composerImpl.i()) {
            composerImpl.F();
        } else if (state instanceof SearchState.InitialState) {
            composerImpl.M(1798765771);
            GlobalSearchHint.Render(null, composerImpl, 0);
            composerImpl.V(false);
        } else if (state instanceof SearchState.LoadingState) {
            composerImpl.M(1798767787);
            LoadingIndicatorKt.LoadingIndicator(androidx.compose.foundation.layout.f_2.n(androidx.compose.foundation.layout.f_2.c(androidx.compose.ui.e_2.a_2.a, 1.0f), 2), 0.0f, composerImpl, 6, 2);
            composerImpl.V(false);
        } else if (state instanceof SearchState.NoResultsState) {
            composerImpl.M(1798773711);
            NoResultsKt.NoResults(null, composerImpl, 0);
            composerImpl.V(false);
        } else if (state instanceof SearchState.SitesDisplayState) {
            composerImpl.M(-72519373);
            // dirty << 3 & 0x380 keeps only bits that land on 128, 256 or 512, which moves the
            // onSiteClick bits 16 and 32 to 128 and 256. For example, dirty 34 gives 272 & 896 =
            // 256, and dirty 18 gives 144 & 896 = 128.
            SiteListScreen.Render(null, ((SearchState.SitesDisplayState) state).organizedSites, onSiteClick, composerImpl, dirty << 3 & 0x380);
            composerImpl.V(false);
        } else if (state instanceof SearchState.ErrorState) {
            composerImpl.M(1798781002);
            // The ErrorState's errorDescription is the only state-dependent argument here, and all
            // other arguments are fixed.
            CountryDropdown.countryDropdown(null, ((SearchState.ErrorState) state).errorDescription, null, 1, false, null, false, false, null, composerImpl, 3072, 501);
            composerImpl.V(false);
        } else {
            composerImpl.M(1798764423);
            composerImpl.V(false);
            // Reached only for a SearchState that is none of the five subclasses, since each of
            // those has a branch above.
            throw new NoWhenBranchMatchedException();
        }
        p2_2 recomposeScope = composerImpl.X();
        if (recomposeScope != null) {
            // The stored SiteResultsLambda keeps this state and callback and calls siteResults
            // again with them when invoked.
            recomposeScope.d = new SiteResultsLambda(state, onSiteClick, changed);
        }
    }
}
