/*
 * Draws the login-method picker and wires it to SelectLoginMethodViewModel. Route reads the view
 * model's uiState flow and builds three callbacks bound to the view model, for going back,
 * choosing an option and skipping, then passes them with the current state to Content. Content
 * shows a bottom sheet whose title depends on the option list, with one slot showing
 * errorDescription and one listing onboardingOptions with their loadingStates. Choosing an option
 * tracks an analytics event and replaces the view model's job with a new
 * HandleLoginMethodSelection coroutine; skipping clears all loading flags and the error, then
 * navigates.
 */
package app.login.ui;

import analytics.AnalyticsEvent;
import analytics.AnalyticsParam;

import app.ui.compose.CountryDropdown;

import fi.eventbrokers.sporttipassimobile.R;

import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import onboarding.LoginMethod;

import onboarding2.AnalyticsEventTracker;
import onboarding2.LoginFlow;

import app.onboarding.OnboardingSheetKt;

import theme.Dimens;

import util.IdentityUtil;

public final class SelectLoginMethodScreenKt {
    public static final void Content(final SelectLoginMethodUiState uiState, final Function0<Unit> onBackButtonClicked, final Function1<? super LoginMethod, Unit> onLoginMethodSelected, final Function0<Unit> onSkipDalmeRiaSelection, l2.k_2 composer, final int i) {
        l2.n_2 composerImpl;
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(onBackButtonClicked, "onBackButtonClicked");
        Intrinsics.checkNotNullParameter(onLoginMethodSelected, "onLoginMethodSelected");
        Intrinsics.checkNotNullParameter(onSkipDalmeRiaSelection, "onSkipDalmeRiaSelection");
        l2.n_2 group = composer.h(-1415704752);
        // Each z result picks one of two bits per argument, ORed over the caller's i: 4 or 2 for
        // uiState, 32 or 16 for the back callback, 256 or 128 for the selection callback, and 2048
        // or 1024 for the skip callback.
        int changed = (group.z(uiState) ? 4 : 2) | i;
        int dirty = changed;
        dirty |= group.z(onBackButtonClicked) ? 32 : 16;
        dirty |= group.z(onLoginMethodSelected) ? 256 : 128;
        dirty |= group.z(onSkipDalmeRiaSelection) ? 2048 : 1024;
        // Worked case: with every check on its lower bit and no bit 1 from i, dirty & 1171 is
        // 2+16+128+1024 = 1170, and the sheet is skipped only if i() also returns true. An upper
        // choice such as 4 instead of 2 drops bit 2 from the masked value, so the sheet is drawn.
        if ((dirty & 1171) != 1170 || !group.i()) {
            composerImpl = group;
            // The title is onboarding_continue_with only when the options equal the value h builds
            // from that single LoginMethod constant; any other list, including an empty one, gets
            // onboarding_log_in_with.
            OnboardingSheetKt.showBottomSheetWithBack(Intrinsics.areEqual(uiState.onboardingOptions, bh0.s_2.h(LoginMethod.BANK_ID)) ? R.string.onboarding_continue_with : R.string.onboarding_log_in_with, onBackButtonClicked, t2.f_2.b(1769842788, new Function2() {
                @Override
                public final Object invoke(Object composerObject, Object changedObject) {
                    l2.k_2 composer2 = (l2.k_2) composerObject;
                    // When the low two bits of the changed argument equal 2 and i() returns true,
                    // F is called and this slot emits nothing; the same test guards the second
                    // slot.
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer2.i()) {
                        composer2.F();
                        return Unit.INSTANCE;
                    }
                    // The slot receives uiState.errorDescription with a modifier padded by
                    // Dimens.contentPadding; uiState is the value captured when Content ran, so a
                    // new state reaches it only through a new Content call.
                    CountryDropdown.countryDropdown(androidx.compose.foundation.layout.e_2.c(androidx.compose.ui.e_2.a_2.a, Dimens.contentPadding), uiState.errorDescription, null, 1, false, null, false, false, null, composer2, 3072, 500);
                    return Unit.INSTANCE;
                }
            }, group), t2.f_2.b(-1518201819, new Function2() {
                @Override
                public final Object invoke(Object composerObject, Object changedObject) {
                    l2.k_2 composer2 = (l2.k_2) composerObject;
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer2.i()) {
                        composer2.F();
                        return Unit.INSTANCE;
                    }
                    SelectLoginMethodUiState selectLoginMethodUiState = uiState;
                    // The list gets the selection and skip callbacks unchanged, so taps go
                    // straight to the functions Route built.
                    LoginScreenKt.LoginMethodList(selectLoginMethodUiState.onboardingOptions, selectLoginMethodUiState.loadingStates, onLoginMethodSelected, onSkipDalmeRiaSelection, composer2, 0);
                    return Unit.INSTANCE;
                }
            }, group), group, (dirty & 112) | 3456, 0);
        } else {
            composerImpl = group;
            // Skip path: F is called and the sheet is not rebuilt on this pass.
            composerImpl.F();
        }
        l2.p2_2 scope = composerImpl.X();
        if (scope != null) {
            // The ScreenComposable stored in scope.d receives the same four arguments and i.
            scope.d = new ScreenComposable(uiState, onBackButtonClicked, onLoginMethodSelected, onSkipDalmeRiaSelection, i);
        }
    }

    public static final void Route(SelectLoginMethodViewModel viewModel, l2.k_2 composer, final int i) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        l2.n_2 group = composer.h(-1342782962);
        int changed = (group.z(viewModel) ? 4 : 2) | i;
        // Same two-bit test as in Content, with 4 or 2 from the view-model check; when the masked
        // value is 2 and i() returns true, only F runs.
        if ((changed & 3) != 2 || !group.i()) {
            // The flow's current value is read later, just before Content, through getValue.
            l2.g4_2 rememberStateFlow = m7.b_2.b(viewModel.uiState, group);
            IdentityUtil.observe(rememberStateFlow);
            group.M(-24228586);
            boolean viewModelChanged = group.z(viewModel);
            Object remembered = group.x();
            // All three callbacks follow this pattern: each is rebuilt when z reports a different
            // view model or x returns the sentinel, then stored with r, so each callback stays
            // tied to the current view model.
            if (viewModelChanged || remembered == l2.k_2.a_2.a) {
                final class GoBackReference extends ph0.j_2 implements Function0 {
                    @Override
                    public final Object invoke() {
                        ((SelectLoginMethodViewModel) b).goBack();
                        return Unit.INSTANCE;
                    }

                    public GoBackReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
                        super(arity, receiver, owner, name, signature, flags);
                    }
                }
                GoBackReference goBackReference = new GoBackReference(0, viewModel, SelectLoginMethodViewModel.class, "goBack", "goBack()V", 0);
                group.r(goBackReference);
                remembered = goBackReference;
            }
            Function0 onBackButtonClicked = (Function0) ((wh0.g_2) remembered);
            group.V(false);
            group.M(-24226939);
            boolean viewModelChanged2 = group.z(viewModel);
            Object remembered2 = group.x();
            if (viewModelChanged2 || remembered2 == l2.k_2.a_2.a) {
                final class LoginMethodSelectedReference extends ph0.j_2 implements Function1 {
                    @Override
                    public final Object invoke(Object p0) {
                        LoginMethod option = (LoginMethod) p0;
                        Intrinsics.checkNotNullParameter(option, "p0");
                        SelectLoginMethodViewModel model = (SelectLoginMethodViewModel) b;
                        model.getClass();
                        // Ordinals 0 to 3 select the email login, phone login, strong-auth login
                        // and email account-creation events. Any other ordinal skips the tracking
                        // block but still reaches the job replacement below.
                        int ordinal = option.ordinal();
                        track: {
                            AnalyticsEvent event;
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        if (ordinal != 3) {
                                            break track;
                                        }
                                        event = AnalyticsEvent.ONB2_CREATE_ACCOUNT_WITH_EMAIL;
                                    } else {
                                        event = AnalyticsEvent.ONB2_LOGIN_WITH_STRONG_AUTH;
                                    }
                                } else {
                                    event = AnalyticsEvent.ONB2_LOGIN_WITH_PHONE_NUMBER;
                                }
                            } else {
                                event = AnalyticsEvent.ONB2_LOGIN_WITH_EMAIL;
                            }
                            String provider;
                            // The provider comes from the WhenMappings array indexed by ordinal,
                            // not from the ordinal itself; only an array value of 3 yields a
                            // provider string, and every other value gives null.
                            switch (SelectLoginMethodViewModel.WhenMappings.$SwitchMap$onboarding$LoginMethod[option.ordinal()]) {
                                case 3:
                                    provider = "bankID";
                                    break;
                                default:
                                    provider = null;
                                    break;
                            }
                            AnalyticsEventTracker tracker = model.analyticsTracker;
                            AnalyticsParam param = AnalyticsParam.PROVIDER;
                            // The PROVIDER parameter is paired with the provider even when it is
                            // null.
                            tracker.track(event, bh0.j0_2.h(new Pair<>(param, provider)));
                        }
                        jk0.p1_2 job = model.job;
                        // The old job, if any, gets c(null) before a new
                        // HandleLoginMethodSelection coroutine from jk0.e_2.c replaces it in
                        // model.job; ClearLoginJobEffect works on this same field.
                        if (job != null) {
                            job.c(null);
                        }
                        model.job = jk0.e_2.c(l7.k1_2.a(model), null, null, new HandleLoginMethodSelection(model, option, null), 3);
                        return Unit.INSTANCE;
                    }

                    public LoginMethodSelectedReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
                        super(arity, receiver, owner, name, signature, flags);
                    }
                }
                // Arity 1 matches the single LoginMethod argument that invoke casts and
                // null-checks.
                LoginMethodSelectedReference loginMethodSelectedReference = new LoginMethodSelectedReference(1, viewModel, SelectLoginMethodViewModel.class, "onLoginMethodSelected", "onLoginMethodSelected(Lfi/velriria/mobile/domain/onboarding/OnboardingOption;)V", 0);
                group.r(loginMethodSelectedReference);
                remembered2 = loginMethodSelectedReference;
            }
            Function1 onLoginMethodSelected = (Function1) ((wh0.g_2) remembered2);
            group.V(false);
            group.M(-24224695);
            boolean viewModelChanged3 = group.z(viewModel);
            Object remembered3 = group.x();
            if (viewModelChanged3 || remembered3 == l2.k_2.a_2.a) {
                final class SkipDalmeRiaSelectionReference extends ph0.j_2 implements Function0 {
                    @Override
                    public final Object invoke() {
                        SelectLoginMethodViewModel model = (SelectLoginMethodViewModel) b;
                        mk0.k1_2 stateFlow = model.mutableUiState;
                        Object current;
                        SelectLoginMethodUiState state;
                        LinkedHashMap map;
                        // Clear every loading flag.
                        do {
                            Object value;
                            current = value = stateFlow.getValue();
                            state = (SelectLoginMethodUiState) value;
                            Iterable<LoginMethod> options = (Iterable) state.onboardingOptions;
                            int capacity;
                            map = new LinkedHashMap<>(capacity = (capacity = bh0.j0_2.g(bh0.t_2.p(options, 10))) < 16 ? 16 : capacity);
                            for (Object element : options) {
                                Object key;
                                Object entry = key = element;
                                LoginMethod loginMethod = (LoginMethod) key;
                                map.put(entry, Boolean.FALSE);
                            }
                        } while (!stateFlow.j(current, SelectLoginMethodUiState.copyWithLoadingStates$default(state, map, null)));
                        // Navigation runs only after the update loop has stored the new state, so
                        // the flags are already false when the next step starts.
                        LoginFlow.navigate(model.retryAction.this$0, LoginFlow.Step.LOGIN_METHOD_SELECTOR_SKIP_STRONG_AUTH, null, 30);
                        return Unit.INSTANCE;
                    }

                    public SkipDalmeRiaSelectionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
                        super(arity, receiver, owner, name, signature, flags);
                    }
                }
                SkipDalmeRiaSelectionReference skipDalmeRiaSelectionReference = new SkipDalmeRiaSelectionReference(0, viewModel, SelectLoginMethodViewModel.class, "onSkipDalmeRiaSelection", "onSkipDalmeRiaSelection()V", 0);
                group.r(skipDalmeRiaSelectionReference);
                remembered3 = skipDalmeRiaSelectionReference;
            }
            group.V(false);
            // The state is read here, so Content gets the value current for this pass.
            SelectLoginMethodUiState selectLoginMethodUiState = (SelectLoginMethodUiState) rememberStateFlow.getValue();
            Content(selectLoginMethodUiState, onBackButtonClicked, onLoginMethodSelected, (Function0) ((wh0.g_2) remembered3), group, 0);
        } else {
            group.F();
        }
        l2.p2_2 scope = group.X();
        if (scope != null) {
            // The ContentComposable stored in scope.d receives the view model and i.
            scope.d = new ContentComposable(viewModel, i);
        }
    }
}
