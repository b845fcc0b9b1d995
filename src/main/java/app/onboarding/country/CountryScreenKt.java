/*
 * Draws the country-selection flow in three layers. countryScreen reads the view model's uiState:
 * Loaded becomes arguments for countryContent, the Loading singleton shows a FillBox, and any
 * other state throws. countryContent places a bottom sheet whose error slot is an
 * ErrorContentLambda and whose body is a CountryListContentLambda calling countryList. countryList
 * keeps the chosen country in a remembered state seeded with the default, shows the dropdown,
 * continue button and version text. Each function ends by storing, on the result of X(), a lambda
 * that calls it again with its arguments.
 */
package app.onboarding.country;

import ah0.i0_2;
import ah0.o_2;

import androidx.compose.foundation.layout.FillElement;

import app.analytics.StateHelpers;

import app.onboarding.OnboardingSheetKt;

import app.sitemap.MarkerIconProvider;

import app.theme.ColorPalette;
import app.theme.Dimens;
import app.theme.Typography;

import app.ui.compose.ButtonTextKt;
import app.ui.compose.CountrySelectionKt;
import app.ui.compose.FillBox;
import app.ui.compose.ToastKt;

import common.util.IdentityUtil;

import domain.resource.AuthError;

import domain.user.Country;

import j2.c6_2;

import j4.x1_2;

import java.util.List;
import java.util.Locale;

import l2.g2_2;
import l2.g4_2;
import l2.k_2$a_2$a;
import l2.l4_2;
import l2.n_2;
import l2.p2_2;
import l2.s1_2;

import login.CountryCode;

import mk0.k1_2;

import onboarding2.AnalyticsEventTracker;

import q1.s_2;
import q1.u_2;

import tracking.AnalyticsEvent;

import usecase.SelectCountryUseCase;

import viewconfig.StandardLoginButton;
import viewconfig.ToastViewConfiguration;

import y3.d0_2$a;
import y3.g_2$a_2$a;

public final class CountryScreenKt {
    /**
     * Shows one toast, padded with Dimens.toastPadding. ErrorContentLambda calls it with flag 6.
     */
    public static final void showToast(ToastViewConfiguration toastViewConfiguration, l2.k_2 composer, int changed) {
        ph0.k_2.h(toastViewConfiguration, "toastViewConfiguration");
        n_2 h = composer.h(-82950962);
        if ((changed & 3) == 2 && h.i()) {
            h.F();
        } else {
            androidx.compose.ui.e_2 f = androidx.compose.foundation.layout.f_2.m(androidx.compose.ui.e_2.a_2.a);
            float toastPadding = Dimens.toastPadding;
            ToastKt.Toast(androidx.compose.foundation.layout.e_2.g(f, toastPadding, 0.0f, toastPadding, toastPadding, 2), toastViewConfiguration, h, 48);
        }
        // A non-null result gets a ToastLambda in its d field, so the same configuration can be
        // drawn again.
        p2_2 X = h.X();
        if (X != null) {
            X.d = new ToastLambda(toastViewConfiguration, changed);
        }
    }

    /**
     * Draws the dropdown, continue button and version text. The dropdown only writes the
     * remembered selection state. function1 never reaches the dropdown; it goes only to the
     * continue button's handler.
     */
    public static final void countryList(List<? extends CountryCode> list, CountryCode countryCode, String str, oh0.l_2<? super CountryCode, i0_2> function1, l2.k_2 composer, int i) {
        n_2 composer2 = composer.h(-676327428);
        // Each parameter contributes "changed" (even) or "unchanged" (odd) bits to the skip mask.
        int i3 = i | (composer2.z(list) ? 4 : 2) | (composer2.L(countryCode) ? 32 : 16) | (composer2.L(str) ? 256 : 128)
                | (composer2.z(function1) ? 2048 : 1024);
        // Mask 1171 covers bit 0 of i plus the low bit of each parameter pair. With nothing
        // changed, i3 = 2|16|128|1024 = 1170, so the body may be skipped when composer2.i() is
        // true. If only the list changed, i3 = 4|16|128|1024 = 1172, 1172 & 1171 = 1168, and the
        // body runs.
        if ((i3 & 1171) != 1170 || !composer2.i()) {
            composer2.M(-331708353);
            // The state is created only when the slot is empty. It therefore starts at the default
            // country on first composition, and a later countryCode argument does not reset a
            // choice already made.
            Object x = composer2.x();
            k_2$a_2$a empty = l2.k_2.a_2.a;
            if (x == empty) {
                x = StateHelpers.mutableState(countryCode);
                composer2.r(x);
            }
            s1_2 state = (s1_2) x;
            composer2.V(false);
            float bottomPadding = Dimens.bottomSpacing;
            float verticalPadding = Dimens.verticalSpacing;
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.a;
            androidx.compose.ui.e_2 columnModifier = androidx.compose.foundation.layout.e_2.g(companion, 0.0f, verticalPadding, 0.0f, bottomPadding, 5);
            u_2 measurePolicy = s_2.a(q1.b_2.c, y2.c.a_2.m, composer2, 0);
            int hashCode = Long.hashCode(composer2.T);
            g2_2 localMap = composer2.P();
            androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c.c(columnModifier, composer2);
            y3.g_2.o0.getClass();
            d0_2$a nodeFactory = y3.g_2.a_2.b_5;
            composer2.D();
            if (composer2.S) {
                composer2.A(nodeFactory);
            } else {
                composer2.p();
            }
            l4_2.a(measurePolicy, composer2, y3.g_2.a_2.g_4);
            l4_2.a(localMap, composer2, y3.g_2.a_2.f_4);
            g_2$a_2$a setCompositeKeyHash = y3.g_2.a_2.j;
            // The composite key hash is written only when composer2.S is set or the stored value
            // differs from the current hashCode.
            if (composer2.S || !ph0.k_2.c(composer2.x(), hashCode)) {
                i1.b_2.d(hashCode, composer2, hashCode, setCompositeKeyHash);
            }
            l4_2.a(materializedModifier, composer2, y3.g_2.a_2.d_4);
            CountryCode selectedCountry = (CountryCode) state.getValue();
            androidx.compose.ui.e_2 countrySpacerModifier = androidx.compose.foundation.layout.e_2.g(companion, 0.0f, 0.0f, 0.0f, Dimens.dropdownBottomPadding, 7);
            composer2.M(-1407209253);
            // Built once around the same state, so the dropdown gets the same handler instance on
            // every recomposition.
            Object x2 = composer2.x();
            if (x2 == empty) {
                x2 = new SelectedCountryUpdater(state);
                composer2.r(x2);
            }
            oh0.l_2 onCountrySelected = (oh0.l_2) x2;
            composer2.V(false);
            // (i3 << 3) & 112 moves the list's bits into the 16/32/64 field: 4 (changed) becomes
            // 32 and 2 (unchanged) becomes 16. 3072 is always ORed in.
            CountrySelectionKt.CountryDropdown(countrySpacerModifier, list, selectedCountry, onCountrySelected, composer2, ((i3 << 3) & 112) | 3072);
            androidx.compose.ui.e_2 bottomBarPaddingModifier = androidx.compose.foundation.layout.e_2.g(companion, 0.0f, 0.0f, 0.0f, verticalPadding, 7);
            FillElement fillElement = androidx.compose.foundation.layout.f_2.a;
            androidx.compose.ui.e_2 buttonModifier = bottomBarPaddingModifier.n(fillElement);
            StandardLoginButton standardLoginButton = StandardLoginButton.PHONE_BUTTON;
            // The root locale makes the upper-casing independent of the device language; under
            // Turkish rules, for example, a lowercase i would otherwise become a dotted capital.
            String string = e4.f_2.a(fi.eventbrokers.sporttipassimobile.R.string.common_continue_all_capital, composer2).toUpperCase(Locale.ROOT);
            ph0.k_2.g(string, "toUpperCase(...)");
            x1_2 buttonTextStyle = Typography.BodyStyles.instance.button;
            float count = Dimens.buttonSpacing;
            composer2.M(-1407192263);
            // 7168 spans the function1 bits (1024, 2048, 4096). The result is 2048 only when
            // z(function1) reported a change and i set none of those bits; for example, with i = 0
            // and a new callback the handler is rebuilt. An empty slot also forces a rebuild.
            int callbackChanged = (i3 & 7168) == 2048 ? 1 : 0;
            Object x3 = composer2.x();
            if (callbackChanged != 0 || x3 == empty) {
                // The handler receives both function1 and the selection state that
                // SelectedCountryUpdater writes.
                x3 = new MarkerIconProvider(function1, 1, state);
                composer2.r(x3);
            }
            oh0.a_2 onContinueClicked = (oh0.a_2) x3;
            composer2.V(false);
            ButtonTextKt.ButtonText(buttonModifier, string, true, null, buttonTextStyle, count, null, onContinueClicked, composer2, 384, 72);
            long textColor = ColorPalette.colorSlot30;
            x1_2 versionTextStyle = Typography.HeadingStyles.instance.caption.style;
            // (i3 >> 6) & 14 shifts the version string's bits down: 256 (changed) becomes 4 and
            // 128 (unchanged) becomes 2. The result is the flag that goes with str.
            c6_2.b(str, androidx.compose.foundation.layout.e_2.g(fillElement, 0.0f, 0.0f, 0.0f, verticalPadding, 7), textColor, 0L, 0L, null, new u4.h_2(3), 0L, 0, false, 0, 0, null, versionTextStyle, composer2, (i3 >> 6) & 14, 0, 65016);
            composer2.V(true);
        } else {
            composer2.F();
        }
        p2_2 X = composer2.X();
        if (X != null) {
            // The original i is passed, but CountryListLambda drops it and replays with
            // ch0.c.c(1).
            X.d = new CountryListLambda(list, countryCode, str, function1, i);
        }
    }

    /**
     * Lays out a column holding the bottom sheet opened with the onboarding_select_country_title
     * string. The error slot renders authError and the body renders the country list.
     */
    public static final void countryContent(List list, CountryCode countryCode, String str, AuthError authError, oh0.l_2 function1, l2.k_2 composer, int i) {
        n_2 composer2 = composer.h(-1560652394);
        int i3 = (composer2.z(list) ? 4 : 2) | i | (composer2.L(countryCode) ? 32 : 16) | (composer2.L(str) ? 256 : 128)
                | (composer2.z(authError) ? 2048 : 1024) | (composer2.z(function1) ? 16384 : 8192);
        // 9363 adds the authError pair (2048/1024) and moves function1 to 16384/8192. With nothing
        // changed, i3 = 2|16|128|1024|8192 = 9362, which allows the skip when composer2.i() is
        // true.
        if ((i3 & 9363) != 9362 || !composer2.i()) {
            androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.f_2.b.n(androidx.compose.foundation.layout.f_2.a);
            u_2 measurePolicy = s_2.a(q1.b_2.d, y2.c.a_2.m, composer2, 6);
            int hashCode = Long.hashCode(composer2.T);
            g2_2 localMap = composer2.P();
            androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c.c(modifier, composer2);
            y3.g_2.o0.getClass();
            d0_2$a nodeFactory = y3.g_2.a_2.b_5;
            composer2.D();
            if (composer2.S) {
                composer2.A(nodeFactory);
            } else {
                composer2.p();
            }
            l4_2.a(measurePolicy, composer2, y3.g_2.a_2.g_4);
            l4_2.a(localMap, composer2, y3.g_2.a_2.f_4);
            g_2$a_2$a setCompositeKeyHash = y3.g_2.a_2.j;
            if (composer2.S || !ph0.k_2.c(composer2.x(), hashCode)) {
                i1.b_2.d(hashCode, composer2, hashCode, setCompositeKeyHash);
            }
            l4_2.a(materializedModifier, composer2, y3.g_2.a_2.d_4);
            // Every run of this branch creates a fresh ErrorContentLambda and
            // CountryListContentLambda, which capture the current authError and list arguments.
            OnboardingSheetKt.showBottomSheetWithBack(fi.eventbrokers.sporttipassimobile.R.string.onboarding_select_country_title, null, t2.f_2.b(-2132375432, new ErrorContentLambda(authError), composer2), t2.f_2.b(-1231307497, new CountryListContentLambda(list, countryCode, str, function1), composer2), composer2, 3456, 2);
            composer2.V(true);
        } else {
            composer2.F();
        }
        p2_2 X = composer2.X();
        if (X != null) {
            X.d = new CountrySelectionLambda(list, countryCode, str, authError, function1, i);
        }
    }

    /**
     * Entry point used by CountryScreenHost. It renders from uiState and routes the continue
     * action back into the same view model through ContinueClickedReference.
     */
    public static final void countryScreen(CountryViewModel countryViewModel, l2.k_2 composer, int i) {
        // invoke casts the inherited field b to CountryViewModel and performs the continue step on
        // it.
        final class ContinueClickedReference extends ph0.j_2 implements oh0.l_2 {
            @Override
            public final Object invoke(Object obj) {
                CountryCode countryCode = (CountryCode) obj;
                ph0.k_2.h(countryCode, "p0");
                CountryViewModel target = (CountryViewModel) b;
                target.getClass();
                // The error is cleared first. The copy below keeps the current error (bit 16 of
                // 29), so it writes null as the error unless another writer sets one in between.
                // Bit 2 of 29 is clear, so countryCode becomes the new default country.
                target.setError(null);
                k1_2 stateFlow = target.state;
                Object oldValue;
                CountryUiState newState;
                // Read-copy-retry: each new state is derived from the value just read, and the
                // loop repeats until stateFlow.j accepts the old and new pair. A non-Loaded state
                // is written back unchanged.
                do {
                    Object obj2 = stateFlow.getValue();
                    oldValue = obj2;
                    newState = (CountryUiState) obj2;
                    if (newState instanceof CountryUiState.Loaded) {
                        newState = CountryUiState.Loaded.copy((CountryUiState.Loaded) newState, countryCode, null, 29);
                    }
                } while (!stateFlow.j(oldValue, newState));
                SelectCountryUseCase selectCountryUseCase = target.selectCountryUseCase;
                Country country;
                // Maps by ordinal: 0 Finland, 1 Sweden, 2 Estonia. Any other ordinal throws o_2
                // after the state change above, but before the use case, navigator or analytics
                // run.
                switch (countryCode.ordinal()) {
                    case 0:
                        country = Country.FINLAND;
                        break;
                    case 1:
                        country = Country.SWEDEN;
                        break;
                    case 2:
                        country = Country.ESTONIA;
                        break;
                    default:
                        throw new o_2();
                }
                selectCountryUseCase.setCountry(country);
                target.navigator.onNext();
                AnalyticsEventTracker.track(target.analytics, AnalyticsEvent.ONB2_LOGIN_COUNTRY_SELECTED);
                return i0_2.a;
            }

            public ContinueClickedReference(int i, Object obj, Class cls, String str, String str2, int i2) {
                super(i, obj, cls, str, str2, i2);
            }
        }

        ph0.k_2.h(countryViewModel, "viewModel");
        n_2 composer3 = composer.h(1282393147);
        // The skip path applies only when the view model bits read 2 and bit 0 of i is clear. The
        // restart lambda is still registered before the early return.
        if ((((composer3.z(countryViewModel) ? 4 : 2) | i) & 3) == 2 && composer3.i()) {
            composer3.F();
            p2_2 X = composer3.X();
            if (X != null) {
                X.d = new CountryScreenLambda(countryViewModel, i);
                return;
            }
            return;
        }
        g4_2 stateValue = m7.b_2.b(countryViewModel.uiState, composer3);
        IdentityUtil.identity(stateValue);
        CountryUiState currentState = (CountryUiState) stateValue.getValue();
        if (currentState instanceof CountryUiState.Loaded) {
            composer3.M(-2002918183);
            Object[] objArr = new Object[2];
            CountryUiState.Loaded loaded = (CountryUiState.Loaded) currentState;
            List<CountryCode> countries = loaded.countries;
            CountryCode defaultCountry = loaded.defaultCountry;
            objArr[0] = loaded.appVersion;
            objArr[1] = loaded.appBuild;
            // The version text is formatted from common_app_version_android with appVersion and
            // appBuild as its two arguments, in that order.
            String appVersion = e4.f_2.b(fi.eventbrokers.sporttipassimobile.R.string.common_app_version_android, objArr, composer3);
            AuthError error = loaded.error;
            composer3.M(1043781574);
            // The callback is rebuilt only when z reports a different view model or the slot is
            // empty. Recompositions with the same view model therefore pass the same instance to
            // countryContent.
            boolean invalid = composer3.z(countryViewModel);
            Object next = composer3.x();
            if (invalid || next == l2.k_2.a_2.a) {
                ContinueClickedReference continueClickedReference = new ContinueClickedReference(1, countryViewModel, CountryViewModel.class, "onContinueClicked", "onContinueClicked(Lfi/velriria/mobile/common/view/login/LoginCountry;)V", 0);
                composer3.r(continueClickedReference);
                next = continueClickedReference;
            }
            wh0.g_2 function = (wh0.g_2) next;
            composer3.V(false);
            countryContent(countries, defaultCountry, appVersion, error, (oh0.l_2) function, composer3, 0);
            composer3.V(false);
        } else if (ph0.k_2.c(currentState, CountryUiState.Loading.INSTANCE)) {
            composer3.M(1043784609);
            FillBox.FillBox(null, composer3, 0);
            composer3.V(false);
        } else {
            // Any other subclass closes its group and then throws o_2, so this path registers no
            // restart lambda.
            composer3.M(1043765953);
            composer3.V(false);
            throw new o_2();
        }
        p2_2 X2 = composer3.X();
        if (X2 != null) {
            X2.d = new CountryScreenLambda(countryViewModel, i);
        }
    }
}
