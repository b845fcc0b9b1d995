/*
 * Collects the view model's legalAgreementState and, by isEditable, renders either
 * LegalScreen.Content or l1_2.a with the current PriviFenUiState and four callbacks bound to the
 * view model: goBack, onContinueClicked, handleLegalAgreementClick and toggleAgreement. Each
 * callback is a function reference cached in the composer and rebuilt only when
 * composerImpl.z(viewModel) reports a change or the cache holds the empty value, so recomposing
 * with the same view model hands the same callback objects downstream. The branches differ only in
 * the screen function, the reference classes, where the Alt ones go to the editable screen, and
 * the group keys.
 */
package privifen;

import com.google.android.gms.internal.measurement.l1_2;

import l2.g4_2;
import l2.p2_2;

import legal.onboarding.LegalScreen;

public final class PriviFenScreenKt {
    public static final void PriviFenScreen(boolean isEditable, PriviFenViewModel viewModel, l2.k_2 composer, int changed) {
        ph0.k_2.h(viewModel, "viewModel");
        l2.n_2 composerImpl = composer.h(1383858301);
        // Example: with changed 0 and neither isEditable nor viewModel reported changed, the flags
        // are 2 | 16 = 18 and 18 & 19 = 18, so the body is skipped when composerImpl.i() is true;
        // a changed isEditable gives 4 | 16 = 20, and 20 & 19 = 16, so the body runs.
        if ((((composerImpl.a(isEditable) ? 4 : 2) | changed | (composerImpl.z(viewModel) ? 32 : 16)) & 19) == 18 && composerImpl.i()) {
            composerImpl.F();
        } else {
            g4_2 uiState = m7.b_2.b(viewModel.legalAgreementState, composerImpl);
            Object empty = l2.k_2.a_2.a;
            if (isEditable) {
                composerImpl.M(618831455);
                PriviFenUiState priviFenUiState = (PriviFenUiState) uiState.getValue();
                composerImpl.M(-2058243085);
                boolean goBackChanged = composerImpl.z(viewModel);
                Object goBackRef = composerImpl.x();
                if (goBackChanged || goBackRef == empty) {
                    // The leading integer of each reference matches the parameter count in its
                    // descriptor: 0 for goBack and onContinueClicked, 1 for
                    // handleLegalAgreementClick(String), 2 for toggleAgreement(LegalAgreementData,
                    // boolean), in line with the casts to oh0.a_2, oh0.l_2 and oh0.p_2 at the
                    // call.
                    goBackRef = new NoArgFunctionRefAlt(0, viewModel, PriviFenViewModel.class, "goBack", "goBack()V", 0);
                    composerImpl.r(goBackRef);
                }
                wh0.g_2 goBack = (wh0.g_2) goBackRef;
                composerImpl.V(false);
                composerImpl.M(-2058241540);
                boolean toggleChanged = composerImpl.z(viewModel);
                Object toggleRef = composerImpl.x();
                if (toggleChanged || toggleRef == empty) {
                    toggleRef = new ToggleChangeRefAlt(2, viewModel, PriviFenViewModel.class, "toggleAgreement", "toggleAgreement(Lfi/velriria/mobile/onboarding/privifen/LegalAgreementData;Z)V", 0);
                    composerImpl.r(toggleRef);
                }
                wh0.g_2 toggle = (wh0.g_2) toggleRef;
                composerImpl.V(false);
                composerImpl.M(-2058239354);
                boolean linkClickChanged = composerImpl.z(viewModel);
                Object linkClickRef = composerImpl.x();
                if (linkClickChanged || linkClickRef == empty) {
                    linkClickRef = new LinkClickRefAlt(1, viewModel, PriviFenViewModel.class, "handleLegalAgreementClick", "handleLegalAgreementClick(Ljava/lang/String;)V", 0);
                    composerImpl.r(linkClickRef);
                }
                wh0.g_2 linkClick = (wh0.g_2) linkClickRef;
                composerImpl.V(false);
                composerImpl.M(-2058237122);
                boolean continueChanged = composerImpl.z(viewModel);
                Object continueRef = composerImpl.x();
                if (continueChanged || continueRef == empty) {
                    continueRef = new ScopeLaunchRefAlt(0, viewModel, PriviFenViewModel.class, "onContinueClicked", "onContinueClicked()V", 0);
                    composerImpl.r(continueRef);
                }
                wh0.g_2 onContinue = (wh0.g_2) continueRef;
                composerImpl.V(false);
                // Argument order is 0, state, composer, back, continue, link click, toggle;
                // swapping the two oh0.a_2 callbacks would still compile, so their order must be
                // kept.
                LegalScreen.Content(0, priviFenUiState, composerImpl, (oh0.a_2) goBack, (oh0.a_2) onContinue, (oh0.l_2) linkClick, (oh0.p_2) toggle);
                composerImpl.V(false);
            } else {
                composerImpl.M(618436856);
                PriviFenUiState priviFenUiState = (PriviFenUiState) uiState.getValue();
                composerImpl.M(-2058255597);
                boolean goBackChanged = composerImpl.z(viewModel);
                Object goBackRef = composerImpl.x();
                if (goBackChanged || goBackRef == empty) {
                    goBackRef = new NoArgFunctionRef(0, viewModel, PriviFenViewModel.class, "goBack", "goBack()V", 0);
                    composerImpl.r(goBackRef);
                }
                wh0.g_2 goBack = (wh0.g_2) goBackRef;
                composerImpl.V(false);
                composerImpl.M(-2058254052);
                boolean toggleChanged = composerImpl.z(viewModel);
                Object toggleRef = composerImpl.x();
                if (toggleChanged || toggleRef == empty) {
                    toggleRef = new ToggleChangeRef(2, viewModel, PriviFenViewModel.class, "toggleAgreement", "toggleAgreement(Lfi/velriria/mobile/onboarding/privifen/LegalAgreementData;Z)V", 0);
                    composerImpl.r(toggleRef);
                }
                wh0.g_2 toggle = (wh0.g_2) toggleRef;
                composerImpl.V(false);
                composerImpl.M(-2058251866);
                boolean linkClickChanged = composerImpl.z(viewModel);
                Object linkClickRef = composerImpl.x();
                if (linkClickChanged || linkClickRef == empty) {
                    linkClickRef = new LinkClickRef(1, viewModel, PriviFenViewModel.class, "handleLegalAgreementClick", "handleLegalAgreementClick(Ljava/lang/String;)V", 0);
                    composerImpl.r(linkClickRef);
                }
                wh0.g_2 linkClick = (wh0.g_2) linkClickRef;
                composerImpl.V(false);
                composerImpl.M(-2058249634);
                boolean continueChanged = composerImpl.z(viewModel);
                Object continueRef = composerImpl.x();
                if (continueChanged || continueRef == empty) {
                    continueRef = new ScopeLaunchRef(0, viewModel, PriviFenViewModel.class, "onContinueClicked", "onContinueClicked()V", 0);
                    composerImpl.r(continueRef);
                }
                wh0.g_2 onContinue = (wh0.g_2) continueRef;
                composerImpl.V(false);
                // Same argument order as the editable call; only the screen function and the
                // non-Alt reference classes differ.
                l1_2.a(0, priviFenUiState, composerImpl, (oh0.a_2) goBack, (oh0.a_2) onContinue, (oh0.l_2) linkClick, (oh0.p_2) toggle);
                composerImpl.V(false);
            }
        }
        // This runs on both the skip and body paths, so a restart lambda is registered whenever
        // composerImpl.X() returns a scope.
        p2_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new ScreenLambda(isEditable, viewModel, changed);
        }
    }
}
