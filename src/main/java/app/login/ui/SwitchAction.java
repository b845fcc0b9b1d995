/*
 * One action type with two behaviours chosen by kind. Kind 0 invokes target as a no-argument
 * action. Every other kind treats target as an InformationEntryViewModel and calls
 * onBackButtonClicked on it.
 */
package app.login.ui;

import ah0.i0_2;

import app.infoentry.InformationEntryViewModel;

public final class SwitchAction implements oh0.a_2 {
    public final int kind;
    public final Object target;

    public SwitchAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((oh0.a_2) this.target).invoke();
                return i0_2.a;
            default:
                InformationEntryViewModel viewModel = (InformationEntryViewModel) this.target;
                viewModel.onBackButtonClicked();
                return i0_2.a;
        }
    }
}
