/*
 * Builds the bike-benefit policy screen. PolicyScreen takes the passed view model or fetches a
 * PolicyViewModel from the current ViewModelStoreOwner, then reads its state. It shows FillBox
 * while Loading. For LoadedData it remembers four function objects bound to the view model
 * (GoBackAction, LinkClickAction with kind 0, ToggleTermsAction and DoneClickAction) and passes
 * them to PolicyContent. PolicyContent draws a back button and an inner column with the title, an
 * optional error, a country-dependent description, the policy title, the agreement control and the
 * done button. Both functions leave a callback in the recompose scope that repeats their call.
 */
package app.policy.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.ui.compose.BackButton;
import app.ui.compose.ButtonTextKt;
import app.ui.compose.CountryDropdown;
import app.ui.compose.FillBox;

import errors.ErrorMessage;

import app.analytics.e1_2;
import app.analytics.i0_2;

import f3.r1_2;

import fi.eventbrokers.sporttipassimobile.R;

import ah0.NoWhenBranchMatchedException;
import ah0.Unit;

import j2.c6_2;

import j4.x1_2;

import l2.Composer;
import l2.ComposerImpl;
import l2.g2_2;
import l2.h4_2;
import l2.l4_2;
import l2.p2_2;

import l7.j1_2;
import l7.o1_2;

import oh0.Function0;
import oh0.Function1;

import ph0.Intrinsics;
import ph0.d0_2;

import q1.b_2$k;
import q1.s_2;
import q1.u_2;

import app.theme.AppTypography;
import app.theme.ColorPalette;
import theme.Dimens;
import app.theme.TextStyles;

import domain.user.Country;

import y3.d0_2$a;
import y3.g_2$a_2$a;
import y3.g_2$a_2$d;
import y3.g_2$a_2$e;
import y3.g_2$a_2$f;

public final class PolicyScreenKt {
    /**
     * Draws the loaded screen from plain values and callbacks only; it never reads the view model.
     * agreementIsToggled goes both to PolicyAgreement and to ButtonText as its third argument.
     */
    public static final void PolicyContent(final BikePolicyKind policyType, final Country country, final boolean agreementIsToggled, final Function0<Unit> goBack, final Function0<Unit> onTermsLinkClicked, final Function1<? super Boolean, Unit> toggleAgreementFn, final Function0<Unit> onDoneButtonClicked, final ErrorMessage errorMessage, Composer composer, final int changed) {
        ComposerImpl composerImpl = composer.h(-920316971);
        // Each parameter owns a three-bit group starting at bit 3i+1: policyType bits 1–3, country
        // 4–6, and so on up to errorMessage at 22–24. Its check sets the higher flag (4, 32, …,
        // 8388608) when it returns true and the lower flag (2, 16, …, 4194304) when it returns
        // false. changed is ORed over all of them.
        int dirty = changed
                | (composerImpl.L(policyType) ? 4 : 2)
                | (composerImpl.L(country) ? 32 : 16)
                | (composerImpl.a(agreementIsToggled) ? 256 : 128)
                | (composerImpl.z(goBack) ? 2048 : 1024)
                | (composerImpl.z(onTermsLinkClicked) ? 16384 : 8192)
                | (composerImpl.z(toggleAgreementFn) ? 131072 : 65536)
                | (composerImpl.z(onDoneButtonClicked) ? 1048576 : 524288)
                | (composerImpl.z(errorMessage) ? 8388608 : 4194304);
        // The masked value equals 0x492492 only when bit 0 of changed is clear and every group
        // shows its lower flag. For example, changed 0 with all eight checks false gives exactly
        // 0x492492, and only then does i() decide whether F() replaces the whole body.
        if ((0x492493 & dirty) == 4793490 && composerImpl.i()) {
            composerImpl.F();
        } else {
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.a;
            androidx.compose.ui.e_2 backgroundModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.f_2.c(modifierCompanion, 1.0f), ColorPalette.colorSlot07, r1_2.a);
            b_2$k arrangement = q1.b_2.c;
            y2.e_2.a_2 alignment = y2.c.a_2.m;
            u_2 columnPolicy = s_2.a(arrangement, alignment, composerImpl, 0);
            int compositeKeyHash = composerImpl.H();
            g2_2 localMap = composerImpl.P();
            androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c.c(backgroundModifier, composerImpl);
            y3.g_2.o0.getClass();
            d0_2$a nodeFactory = y3.g_2.a_2.b_5;
            composerImpl.D();
            // S selects A(nodeFactory) over p(); the same choice is made again for the inner
            // column.
            if (composerImpl.S) {
                composerImpl.A(nodeFactory);
            } else {
                composerImpl.p();
            }
            g_2$a_2$d setPolicy = y3.g_2.a_2.g_4;
            l4_2.a(columnPolicy, composerImpl, setPolicy);
            g_2$a_2$f setLocalMap = y3.g_2.a_2.f_4;
            l4_2.a(localMap, composerImpl, setLocalMap);
            g_2$a_2$a setKeyHash = y3.g_2.a_2.j;
            // The key hash goes to i1.b_2.d only when S is set or the value from x() differs from
            // it, so an unchanged hash is not written again.
            if (composerImpl.S || !Intrinsics.c(composerImpl.x(), compositeKeyHash)) {
                i1.b_2.d(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash);
            }
            g_2$a_2$e setModifier = y3.g_2.a_2.d_4;
            l4_2.a(columnModifier, composerImpl, setModifier);
            float screenPadding = Dimens.screenPadding;
            // dirty & 0x1c00 keeps only goBack's group (bits 10–12), which is also goBack's slot
            // as BackButtonContent's fourth argument.
            BackButton.BackButtonContent(null, R.drawable.ic_back, screenPadding, goBack, composerImpl, dirty & 0x1c00, 1);
            androidx.compose.ui.e_2 scrollModifier = androidx.compose.foundation.layout.e_2.c(i0_2.e(androidx.compose.foundation.layout.f_2.c(modifierCompanion, 1.0f), i0_2.c(composerImpl)), screenPadding);
            u_2 innerColumnPolicy = s_2.a(arrangement, alignment, composerImpl, 0);
            int innerKeyHash = composerImpl.H();
            g2_2 innerLocalMap = composerImpl.P();
            androidx.compose.ui.e_2 innerColumnModifier = androidx.compose.ui.c.c(scrollModifier, composerImpl);
            composerImpl.D();
            if (composerImpl.S) {
                composerImpl.A(nodeFactory);
            } else {
                composerImpl.p();
            }
            l4_2.a(innerColumnPolicy, composerImpl, setPolicy);
            l4_2.a(innerLocalMap, composerImpl, setLocalMap);
            if (composerImpl.S || !Intrinsics.c(composerImpl.x(), innerKeyHash)) {
                i1.b_2.d(innerKeyHash, composerImpl, innerKeyHash, setKeyHash);
            }
            l4_2.a(innerColumnModifier, composerImpl, setModifier);
            float sectionSpacing = Dimens.sectionSpacing;
            androidx.compose.ui.e_2 titleModifier = androidx.compose.foundation.layout.e_2.g(modifierCompanion, 0.0f, 0.0f, 0.0f, sectionSpacing, 7);
            String title = e4.f_2.a(R.string.bike_benefit_policy_title, composerImpl);
            h4_2 typographyLocal = TextStyles.typographyCache;
            c6_2.b(title, titleModifier, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) composerImpl.m(typographyLocal)).displaySmall, composerImpl, 0, 0, 65532);
            composerImpl.M(-718372351);
            // The dropdown runs only for a non-null errorMessage. dirty >> 18 & 0x70 moves
            // errorMessage's group from bits 22–24 to bits 4–6, the slot of its second-argument
            // position, and then 0xc00 is added.
            if (errorMessage != null) {
                CountryDropdown.countryDropdown(androidx.compose.foundation.layout.e_2.g(modifierCompanion, 0.0f, 0.0f, 0.0f, sectionSpacing, 7), errorMessage, null, 1, false, null, false, false, null, composerImpl, dirty >> 18 & 0x70 | 0xc00, 500);
                Unit unit = Unit.INSTANCE;
            }
            composerImpl.V(false);
            int dirtyShiftedRight = dirty >> 3;
            composerImpl.M(2089260753);
            int descriptionRes;
            // Only Country.SE gets the _se description; every other country uses the default text.
            switch (country) {
                case SE:
                    descriptionRes = R.string.bike_benefit_policy_description_se;
                    break;
                default:
                    descriptionRes = R.string.bike_benefit_policy_description;
                    break;
            }
            composerImpl.V(false);
            c6_2.b(e4.f_2.a(descriptionRes, composerImpl), null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, x1_2.a(((AppTypography) composerImpl.m(typographyLocal)).bodyLarge, ColorPalette.colorSlot27, 0L, null, null, null, 0L, null, 0L, null, null, 16777214), composerImpl, 0, 0, 65534);
            androidx.compose.ui.e_2 policyTypeModifier = androidx.compose.foundation.layout.e_2.g(modifierCompanion, 0.0f, Dimens.headerSpacing, 0.0f, 0.0f, 13);
            c6_2.b(e4.f_2.a(policyType.titleRes, composerImpl), policyTypeModifier, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) composerImpl.m(typographyLocal)).titleSmall, composerImpl, 0, 0, 65532);
            androidx.compose.ui.e_2 agreementModifier = androidx.compose.foundation.layout.e_2.g(modifierCompanion, 0.0f, screenPadding, 0.0f, 0.0f, 13);
            int dirtyShiftedLeft = dirty << 3;
            int agreementBits = dirty & 0x380;
            // The flag word maps each parameter into its argument slot in PolicyAgreement. dirty
            // << 3 & 0x70 moves policyType from bits 1–3 to 4–6, and dirty & 0x380 keeps
            // agreementIsToggled at 7–9. dirty >> 3 moves onTermsLinkClicked from 13–15 to 10–12
            // and toggleAgreementFn from 16–18 to 13–15.
            PolicyAgreementKt.PolicyAgreement(agreementModifier, policyType, agreementIsToggled, onTermsLinkClicked, toggleAgreementFn, composerImpl, dirtyShiftedLeft & 0x70 | agreementBits | dirtyShiftedRight & 0x1c00 | dirtyShiftedRight & 0xe000);
            if (!(1.0f > 0.0)) {
                r1.a_2.a("invalid weight; must be greater than zero");
            }
            // e1_2.a receives a LayoutWeightElement with weight 1.0 and fill true, placed between
            // the agreement block and the button.
            e1_2.a(new LayoutWeightElement(1.0f, true), composerImpl);
            // agreementIsToggled is ButtonText's third argument and keeps its bits 7–9. dirty << 3
            // & 0x1c00000 moves onDoneButtonClicked from bits 19–21 to 22–24, the eighth-argument
            // slot.
            ButtonTextKt.ButtonText(androidx.compose.foundation.layout.e_2.g(androidx.compose.foundation.layout.f_2.a, 0.0f, sectionSpacing, 0.0f, 0.0f, 13), e4.f_2.a(R.string.bike_benefit_policy_done_button, composerImpl), agreementIsToggled, null, null, 0.0f, null, onDoneButtonClicked, composerImpl, agreementBits | 0x1c00000 & dirtyShiftedLeft, 120);
            composerImpl.V(true);
            composerImpl.V(true);
        }
        // When X() returns a scope, its d field gets a PolicyScreenAction carrying the same
        // arguments and the original changed; its invoke calls PolicyContent again.
        p2_2 recomposeScope = composerImpl.X();
        if (recomposeScope != null) {
            recomposeScope.d = new PolicyScreenAction(policyType, country, agreementIsToggled, goBack, onTermsLinkClicked, toggleAgreementFn, onDoneButtonClicked, errorMessage, changed);
        }
    }
    /**
     * policyViewModel is used as given only when the body is skipped, or when bit 0 of changed is
     * set and d0() is false. Otherwise a PolicyViewModel is fetched through en0.b_2.a from the
     * owner's ViewModelStore.
     */
    public static final void PolicyScreen(PolicyViewModel policyViewModel, Composer composer, final int changed) {
        Object goBackAction;
        Object linkClickAction;
        Object toggleAction;
        Object doneClickAction;
        ComposerImpl composerImpl = composer.h(-270405078);
        PolicyViewModel viewModel;
        // Example: changed 0 gives (0|2)&3 == 2, so skipping depends on i(); changed 1 gives 3 and
        // never skips here.
        if (((changed | 2) & 3) == 2 && composerImpl.i()) {
            composerImpl.F();
            viewModel = policyViewModel;
        } else {
            composerImpl.w0();
            if ((changed & 1) != 0 && !composerImpl.d0()) {
                composerImpl.F();
                viewModel = policyViewModel;
            } else {
                composerImpl.M(-1614864554);
                o1_2 storeOwner = p7.b_2.a(composerImpl);
                // Without a store owner in the composition there is nothing to fetch the view
                // model from, so this throws IllegalStateException.
                if (storeOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                o7.a_2 extras = en0.a_2.a(storeOwner);
                zm0.a_2 koinScope = km0.c.a(composerImpl);
                j1_2 resolvedViewModel = en0.b_2.a(d0_2.a.b(PolicyViewModel.class), storeOwner.getViewModelStore(), null, extras, koinScope, null);
                composerImpl.V(false);
                viewModel = (PolicyViewModel) resolvedViewModel;
            }
            composerImpl.W();
            PolicyState policyState = (PolicyState) viewModel.stateHolder.getValue();
            q50.a_2.c(policyState);
            if (policyState instanceof PolicyState.LoadedData) {
                composerImpl.M(1012765840);
                PolicyState.LoadedData loadedData = (PolicyState.LoadedData) policyState;
                BikePolicyKind bikePolicyKind = loadedData.policyType;
                Country country = loadedData.country;
                boolean agreementIsToggled = loadedData.agreementIsToggled;
                composerImpl.M(1012771549);
                // All four callbacks follow the same pattern. A new function object bound to
                // viewModel is built and stored with r() only when z(viewModel) reports a change
                // or x() still holds the empty marker Composer.a_2.a. Otherwise the stored object
                // is reused, so the same instance reaches PolicyContent across calls.
                boolean goBackChanged = composerImpl.z(viewModel);
                Object rememberedGoBack = composerImpl.x();
                Object empty = Composer.a_2.a;
                if (goBackChanged || rememberedGoBack == empty) {
                    goBackAction = new GoBackAction(0, viewModel, PolicyViewModel.class, "goBack", "goBack()V", 0);
                    composerImpl.r(goBackAction);
                } else {
                    goBackAction = rememberedGoBack;
                }
                composerImpl.V(false);
                final Function0 goBack = (Function0) goBackAction;
                composerImpl.M(1012773225);
                boolean linkClickChanged = composerImpl.z(viewModel);
                Object rememberedLinkClick = composerImpl.x();
                if (linkClickChanged || rememberedLinkClick == empty) {
                    // LinkClickAction needs kind 0 here; any other kind would cast viewModel to
                    // OtpViewModel.
                    linkClickAction = new LinkClickAction(0, viewModel, PolicyViewModel.class, "onTermsLinkClicked", "onTermsLinkClicked()V", 0, 0);
                    composerImpl.r(linkClickAction);
                } else {
                    linkClickAction = rememberedLinkClick;
                }
                composerImpl.V(false);
                final Function0 onTermsLinkClicked = (Function0) linkClickAction;
                composerImpl.M(1012775339);
                boolean toggleChanged = composerImpl.z(viewModel);
                Object rememberedToggle = composerImpl.x();
                if (toggleChanged || rememberedToggle == empty) {
                    // Arity 1 here, since this action is called with the Boolean flag.
                    toggleAction = new ToggleTermsAction(1, viewModel, PolicyViewModel.class, "toggleTermsAgreement", "toggleTermsAgreement(Z)V", 0);
                    composerImpl.r(toggleAction);
                } else {
                    toggleAction = rememberedToggle;
                }
                composerImpl.V(false);
                final Function1 toggleAgreement = (Function1) toggleAction;
                composerImpl.M(1012777482);
                boolean doneClickChanged = composerImpl.z(viewModel);
                Object rememberedDoneClick = composerImpl.x();
                if (doneClickChanged || rememberedDoneClick == empty) {
                    doneClickAction = new DoneClickAction(0, viewModel, PolicyViewModel.class, "onDoneButtonClicked", "onDoneButtonClicked()V", 0);
                    composerImpl.r(doneClickAction);
                } else {
                    doneClickAction = rememberedDoneClick;
                }
                composerImpl.V(false);
                // PolicyContent gets changed 0, so it decides whether to skip from its own
                // parameter checks alone.
                PolicyContent(bikePolicyKind, country, agreementIsToggled, goBack, onTermsLinkClicked, toggleAgreement, (Function0) doneClickAction, loadedData.error, composerImpl, 0);
                composerImpl.V(false);
            } else {
                // Any state other than LoadedData or Loading closes its group and throws
                // NoWhenBranchMatchedException.
                if (!(policyState instanceof PolicyState.Loading)) {
                    composerImpl.M(1012762787);
                    composerImpl.V(false);
                    throw new NoWhenBranchMatchedException();
                }
                composerImpl.M(1012781443);
                // Loading shows only FillBox, and no callbacks are created in that case.
                FillBox.FillBox(null, composerImpl, 0);
                composerImpl.V(false);
            }
        }
        p2_2 recomposeScope = composerImpl.X();
        if (recomposeScope != null) {
            // The callback keeps viewModel, which may be the one fetched above, and later calls
            // PolicyScreen with it and ch0.c.c(1).
            recomposeScope.d = new PolicyCallback(viewModel, changed);
        }
    }
}
