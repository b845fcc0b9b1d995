/*
 * Composes the launcher welcome screen from the view model's uiState. LauncherWelcome collects the
 * state. For LoadedData it keeps a reference to the start action and passes the button, error and
 * loading fields to LoadedContent. For any other state it shows the UPDATE_REQUIRED info screen
 * with an update action. LoadedContent lays out a column: an optional country dropdown for the
 * error, a weighted spacer, the welcome body, and a pill button whose label is
 * TitleOrLoadingContent. Each function stores a restart lambda on its recompose scope, so it can
 * be rerun with the same arguments.
 */
package app.ui.screens;

import ah0.Unit;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

import app.analytics.AnalyticsEvent;
import app.theme.Dimens;
import app.ui.compose.CountryDropdown;
import app.ui.compose.PillSurfaceKt;
import app.ui.compose.ScreenContentKt;
import app.ui.error.ErrorMessage;
import app.ui.info.InfoScreen;
import app.ui.state.StateObserver;

import app.analytics.e1_2;

import jk0.BuildersKt;

import l2.Composer;
import l2.ComposerImpl;
import l2.g2_2;
import l2.g4_2;
import l2.l4_2;
import l2.p2_2;

import l7.ViewModelKt;

import oh0.Function0;

import onboarding2.AnalyticsEventTracker;

import ph0.Intrinsics;

import q1.u_2;

import y3.d0_2$a;
import y3.g_2$a_2$a;

public final class LauncherWelcomeScreenKt {
    public static final void LauncherWelcome(LauncherWelcomeViewModel viewModel, Composer composer, int i) {
        Intrinsics.h(viewModel, "viewModel");
        ComposerImpl composerImpl = composer.h(-1957662085);
        // Skip test: the view model contributes 4 when reported changed and 2 otherwise, ORed with
        // i. Example: an unchanged view model and i = 0 give 2 & 3 = 2, so if composerImpl.i() is
        // also true the body is skipped via F(). A changed view model gives 4 & 3 = 0, which
        // forces the body to run.
        if ((((composerImpl.z(viewModel) ? 4 : 2) | i) & 3) == 2 && composerImpl.i()) {
            composerImpl.F();
        } else {
            g4_2 uiState = m7.b_2.b(viewModel.uiState, composerImpl);
            StateObserver.observe(uiState);
            LauncherWelcomeState state = (LauncherWelcomeState) uiState.getValue();
            // Every state that is not LoadedData, including UnsupportedAppVersion, takes the
            // update branch.
            boolean isLoaded = state instanceof LauncherWelcomeState.LoadedData;
            // This marker is compared with the value read back from composerImpl.x(). A match, or
            // a changed view model, leads to building and storing a new reference; otherwise the
            // stored one is reused.
            Object empty = Composer.a_2.a;
            if (isLoaded) {
                composerImpl.M(211909845);
                composerImpl.M(-408804559);
                boolean changed = composerImpl.z(viewModel);
                Object remembered = composerImpl.x();
                if (changed || remembered == empty) {
                    // Bound reference to the view model's start action, remembered across recompositions.
                    final class OnStartClickReference extends ph0.j_2 implements Function0 {
                        @Override
                        public final Object invoke() {
                            // The state is read live at click time rather than taken from
                            // composition, so a click acts on the newest data.
                            LauncherWelcomeViewModel model = (LauncherWelcomeViewModel) b;
                            Object current = model.uiState.a.getValue();
                            LauncherWelcomeState.LoadedData loadedData;
                            if (current instanceof LauncherWelcomeState.LoadedData) {
                                loadedData = (LauncherWelcomeState.LoadedData) current;
                            } else {
                                loadedData = null;
                            }
                            // If the state is no longer LoadedData when the click arrives, the
                            // click does nothing.
                            if (loadedData != null) {
                                // With an error present, the start button acts as a retry and
                                // launches RefreshCountryDataJob on the view model scope. Without
                                // one, the router moves to country selection and the ONB2_START
                                // event is tracked through the view model's navigator.
                                if (loadedData.errorDescription != null) {
                                    BuildersKt.c(ViewModelKt.a(model), null, null, new RefreshCountryDataJob(model, null), 3);
                                } else {
                                    model.router.onSelectCountry();
                                    AnalyticsEventTracker.trackWithDefaults(model.navigator, AnalyticsEvent.ONB2_START);
                                }
                            }
                            return Unit.a;
                        }

                        public OnStartClickReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
                            super(arity, receiver, owner, name, signature, flags);
                        }
                    }
                    OnStartClickReference reference = new OnStartClickReference(0, viewModel, LauncherWelcomeViewModel.class, "onStartClick", "onStartClick()V", 0);
                    composerImpl.r(reference);
                    remembered = reference;
                }
                wh0.g_2 onStartClick = (wh0.g_2) remembered;
                composerImpl.V(false);
                // The cast holds because this branch is entered only when isLoaded is true.
                LauncherWelcomeState.LoadedData loadedData = (LauncherWelcomeState.LoadedData) state;
                ErrorMessage errorDescription = loadedData.errorDescription;
                boolean isLoading = loadedData.isLoading;
                // The trailing 0 passes no change bits, so LoadedContent's dirty flags come only
                // from its own comparisons of these arguments.
                LoadedContent(loadedData.isEnabledButton, (Function0) onStartClick, errorDescription, isLoading, composerImpl, 0);
                composerImpl.V(false);
            } else {
                composerImpl.M(212178987);
                InfoScreen.Variant variant = InfoScreen.Variant.UPDATE_REQUIRED;
                composerImpl.M(-408794028);
                boolean changed = composerImpl.z(viewModel);
                Object remembered = composerImpl.x();
                if (changed || remembered == empty) {
                    // Bound reference to the view model's update action, remembered across recompositions.
                    final class HandleUpdateAppReference extends ph0.j_2 implements Function0 {
                        @Override
                        public final Object invoke() {
                            ((LauncherWelcomeViewModel) b).router.callbacks.onUpdateApp.invoke();
                            return Unit.a;
                        }

                        public HandleUpdateAppReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
                            super(arity, receiver, owner, name, signature, flags);
                        }
                    }
                    remembered = new HandleUpdateAppReference(0, viewModel, LauncherWelcomeViewModel.class, "handleUpdateApp", "handleUpdateApp()V", 0);
                    composerImpl.r(remembered);
                }
                wh0.g_2 onUpdateClick = (wh0.g_2) remembered;
                composerImpl.V(false);
                ScreenContentKt.ScreenContent(variant, false, null, null, (Function0) onUpdateClick, null, composerImpl, 48, 44);
                composerImpl.V(false);
            }
        }
        // When the composer returns a recompose scope, a LauncherWelcomeScreenLambda holding the
        // view model is stored on it, so this function can be called again on its own.
        p2_2 recomposeScope = composerImpl.X();
        if (recomposeScope != null) {
            recomposeScope.d = new LauncherWelcomeScreenLambda(viewModel, i);
        }
    }

    public static final void LoadedContent(boolean isEnabled, Function0 onNextClick, ErrorMessage errorDescription, boolean isLoading, Composer composer, int i) {
        ComposerImpl composerImpl = composer.h(799026689);
        // Each argument gets its own bit slot in dirty, taking the higher value when reported
        // changed: isEnabled 4 or 2, onNextClick 32 or 16, errorDescription 256 or 128, and
        // isLoading 2048 or 1024.
        int dirty = i | (composerImpl.a(isEnabled) ? 4 : 2) | (composerImpl.z(onNextClick) ? 32 : 16) | (composerImpl.z(errorDescription) ? 256 : 128) | (composerImpl.a(isLoading) ? 2048 : 1024);
        // 0x493 keeps bit 0 plus the lower bit of each slot, and 1170 is 2 + 16 + 128 + 1024.
        // Example: four unchanged arguments with i = 0 give dirty 1170, so the body is skipped
        // when composerImpl.i() is true. One changed argument, or bit 0 set in i, breaks the
        // match.
        if ((dirty & 0x493) == 1170 && composerImpl.i()) {
            composerImpl.F();
        } else {
            Modifier columnModifier = androidx.compose.foundation.layout.e_2.c(androidx.compose.foundation.layout.f_2.b, Dimens.screenPadding);
            u_2 measurePolicy = q1.s_2.a(q1.b_2.d, y2.c.a_2.n, composerImpl, 54);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            g2_2 localMap = composerImpl.P();
            Modifier materialized = androidx.compose.ui.c.c(columnModifier, composerImpl);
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
            if (composerImpl.S || !Intrinsics.c(composerImpl.x(), compositeKeyHash)) {
                i1.b_2.d(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            l4_2.a(materialized, composerImpl, y3.g_2.a_2.d_4);
            composerImpl.M(1043913503);
            // The country dropdown appears only while an error is present, at the top of the
            // column; with no error, the column starts with the spacer.
            if (errorDescription != null) {
                // dirty >> 3 & 0x70 moves errorDescription's slot from bits 7 to 9 down to bits 4
                // to 6, matching its place as the dropdown's second argument; the other bits are
                // constants.
                CountryDropdown.countryDropdown(null, errorDescription, null, 1, false, null, false, false, null, composerImpl, dirty >> 3 & 0x70 | 0xc00, 501);
            }
            composerImpl.V(false);
            if (!(1.0F > 0.0)) {
                r1.a_2.a("invalid weight; must be greater than zero");
            }
            // Spacer filling the remaining height of the column.
            e1_2.a(new LayoutWeightElement(1.0F, true), composerImpl);
            // Top to bottom, the order is dropdown, spacer, body, button, so the weighted spacer
            // pushes the body and button toward the bottom of the column.
            LauncherWelcomeBodyKt.LauncherWelcomeBody(0, composerImpl);
            // The height comes from Dimens.buttonHeight, and enabled state and click come from the
            // arguments. The label is a TitleOrLoadingContent built from isLoading. dirty << 3 &
            // 0x70 moves isEnabled's slot to bits 4 to 6, and dirty << 9 & 0xe000 moves
            // onNextClick's slot to bits 13 to 15, matching their second and fifth argument
            // positions.
            PillSurfaceKt.PillSurface(androidx.compose.foundation.layout.f_2.d(androidx.compose.foundation.layout.f_2.a, Dimens.buttonHeight), isEnabled,
                    null, 0.0F, onNextClick, t2.f_2.b(378987468, new TitleOrLoadingContent(isLoading), composerImpl), composerImpl,
                    dirty << 3 & 0x70 | 0x30000 | dirty << 9 & 0xe000);
            composerImpl.V(true);
        }
        // Stores a LoadedContentLambda with the same four arguments and the original i, so this
        // block can be rerun alone.
        p2_2 recomposeScope = composerImpl.X();
        if (recomposeScope != null) {
            recomposeScope.d = new LoadedContentLambda(isEnabled, onNextClick, errorDescription, isLoading, i);
        }
    }
}
