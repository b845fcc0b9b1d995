/*
 * Renders the continue screen for a ContinueViewModel as a composable. It reads the view model's
 * state, builds a click callback that forwards to the view model's ContinueHandler, and hands both
 * to ScreenContent. The callback is remembered in the composer and rebuilt only when the view
 * model argument changes. Afterwards it registers a ContinueScreenLambda of kind 0, so the same
 * function can run again with the same view model.
 */
package app.onboarding2;

import ah0.Unit;

import app.ui.compose.ScreenContentKt;

import l2.Composer;
import l2.ComposerImpl;
import l2.RecomposeScopeImpl;

import oh0.Function0;

import ph0.FunctionReferenceImpl;
import ph0.Intrinsics;

import states.ContinueState;

import wh0.KFunction;

public final class ContinueScreenKt {
    public static final void ContinueButton(final ContinueViewModel viewModel, Composer composer, final int i) {
        Intrinsics.h(viewModel, "viewModel");
        ComposerImpl composerImpl = composer.h(1080464456);
        // Sets bit 4 when L(viewModel) returns true and bit 2 otherwise, merged with the caller's
        // flags in i.
        int i2 = (composerImpl.L(viewModel) ? 4 : 2) | i;
        // The body is skipped, and only F() is called, when the low two bits equal 2 and i()
        // returns true. For example, i of 0 with L false gives i2 of 2.
        if ((i2 & 3) == 2 && composerImpl.i()) {
            composerImpl.F();
        } else {
            ContinueState continueState = viewModel.state;
            composerImpl.M(-2071533909);
            // set when the viewModel argument changed since the last composition
            boolean changed = (i2 & 0xe) == 4;
            Object rememberedValue = composerImpl.x();
            if (changed || rememberedValue == Composer.Companion.Empty) {
                // reference to ContinueViewModel::onContinueButtonClicked
                final class OnContinueButtonClickedReference extends FunctionReferenceImpl implements Function0 {
                    @Override
                    public final Object invoke() {
                        ((ContinueViewModel) receiver).onContinueListener.onContinue();
                        return Unit.INSTANCE;
                    }

                    public OnContinueButtonClickedReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
                        super(arity, receiver, owner, name, signature, flags);
                    }
                }
                OnContinueButtonClickedReference function0 = new OnContinueButtonClickedReference(0, viewModel, ContinueViewModel.class, "onContinueButtonClicked", "onContinueButtonClicked()V", 0);
                composerImpl.r(function0);
                rememberedValue = function0;
            }
            KFunction function = (KFunction) rememberedValue;
            composerImpl.V(false);
            ScreenContentKt.ScreenContent(continueState, false, null, null, (Function0) function, null, composerImpl, 48, 44);
        }
        RecomposeScopeImpl scope = composerImpl.X();
        if (scope != null) {
            scope.d = new ContinueScreenLambda(viewModel, i, 0);
        }
    }
}
