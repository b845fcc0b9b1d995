/*
 * Draws the benefits screen from BenefitsViewModel.uiState. An Activated state goes to
 * BenefitLinkingUi.showBenefitList, an Inactive state goes to
 * BenefitLinkingCardKt.BenefitLinkingCard, and Initial draws nothing. Each drawn branch hands its
 * child a remembered back callback wrapping goBack. At the end, a ScreenContentLambda with the
 * same view model is registered so the screen can run again.
 */
package app.benefit.linking;

import l2.k_2;
import l2.n_2;
import l2.p2_2;
import logging.AppLogger;

public final class BenefitsScreenKt {
    public static final void BenefitsScreen(BenefitsViewModel benefitsViewModel, k_2 composer, int changed) {
        n_2 restartComposer = composer.h(-1006605716);
        // Skip when the view model is unchanged and the group may be skipped
        if ((((restartComposer.z(benefitsViewModel) ? 4 : 2) | changed) & 3) == 2 && restartComposer.i()) {
            restartComposer.F();
        } else {
            restartComposer.w0();
            if ((changed & 1) != 0 && !restartComposer.d0()) {
                restartComposer.F();
            }
            restartComposer.W();
            // Reading the state's value during composition subscribes the screen to it, so setting
            // a new, unequal state in the view model makes this screen draw again.
            BenefitsActivationState benefitsActivationState = (BenefitsActivationState) benefitsViewModel.uiState.getValue();
            AppLogger.INSTANCE.log("uiState = " + benefitsActivationState);
            Object empty = k_2.a_2.a;
            if (benefitsActivationState instanceof BenefitsActivationState.Activated) {
                restartComposer.M(-423552097);
                BenefitsActivationState.Activated activated = (BenefitsActivationState.Activated) benefitsActivationState;
                restartComposer.M(-423549441);
                // Remember the back callback until the view model changes
                boolean viewModelChanged = restartComposer.z(benefitsViewModel);
                Object remembered = restartComposer.x();
                // A new reference is built on the first pass, while the slot still holds the empty
                // marker, and whenever the view model differs, so the callback follows the current
                // view model.
                if (viewModelChanged || remembered == empty) {
                    ActivatedGoBackReference reference = new ActivatedGoBackReference(0, benefitsViewModel, BenefitsViewModel.class, "goBack", "goBack()V", 0);
                    restartComposer.r(reference);
                    remembered = reference;
                }
                restartComposer.V(false);
                BenefitLinkingUi.showBenefitList(activated, (oh0.a_2) remembered, restartComposer, 0);
                restartComposer.V(false);
            } else if (benefitsActivationState instanceof BenefitsActivationState.Inactive) {
                restartComposer.M(-423546626);
                BenefitsActivationState.Inactive inactive = (BenefitsActivationState.Inactive) benefitsActivationState;
                restartComposer.M(-423544001);
                // This uses the same remember pattern as the Activated branch, here wrapping
                // goBack in an InactiveGoBackReference for the card.
                boolean viewModelChanged = restartComposer.z(benefitsViewModel);
                Object remembered = restartComposer.x();
                if (viewModelChanged || remembered == empty) {
                    InactiveGoBackReference reference = new InactiveGoBackReference(0, benefitsViewModel, BenefitsViewModel.class, "goBack", "goBack()V", 0);
                    restartComposer.r(reference);
                    remembered = reference;
                }
                restartComposer.V(false);
                BenefitLinkingCardKt.BenefitLinkingCard(inactive, (oh0.a_2) remembered, restartComposer, 0);
                restartComposer.V(false);
            } else {
                // Initial, or any other subclass, lands here and draws nothing.
                restartComposer.M(-423542574);
                restartComposer.V(false);
            }
        }
        // Re-run this screen when its restart scope is invalidated
        p2_2 scope = restartComposer.X();
        if (scope != null) {
            scope.d = new ScreenContentLambda(benefitsViewModel, changed);
        }
    }
}
