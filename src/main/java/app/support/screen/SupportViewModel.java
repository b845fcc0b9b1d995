/*
 * A view model whose navigateHome dismisses through the DismissAction it was built with.
 * SupportScreenKt reaches the same navigator to open the customer-support link.
 */
package app.support.screen;

import onboarding2.LoginFlow.DismissAction;

import common.base.BaseViewModel;

public final class SupportViewModel extends BaseViewModel {
    public final DismissAction navigator;

    public SupportViewModel(DismissAction dismissAction) {
        this.navigator = dismissAction;
    }

    @Override
    public final void navigateHome() {
        this.navigator.onDismiss();
    }
}
