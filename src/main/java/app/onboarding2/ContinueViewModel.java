/*
 * Holds the state shown by ContinueScreenKt and the handler its continue button calls. It has no
 * logic of its own.
 */
package app.onboarding2;

import l7.ViewModel;

import states.ContinueState;

public final class ContinueViewModel extends ViewModel {
    public final ContinueHandler onContinueListener;
    public final ContinueState state;

    public ContinueViewModel(ContinueState continueState, ContinueHandler continueHandler) {
        this.state = continueState;
        this.onContinueListener = continueHandler;
    }
}
