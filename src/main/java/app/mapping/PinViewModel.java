/*
 * Serves as the PIN screen's view model and handles a blocked account by forwarding to an injected
 * AccountBlockHandler. PinViewModelDefinition supplies that handler.
 */
package app.mapping;

import auth.blocked.AccountBlockHandler;

import common.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class PinViewModel extends BaseViewModel implements AccountBlockHandler {
    public final AccountBlockHandler delegate;

    public PinViewModel(AccountBlockHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void handleBlocked(BaseViewModel viewModel) {
        // A null view model is rejected before it reaches the delegate.
        Intrinsics.checkNotNullParameter(viewModel, "<this>");
        delegate.handleBlocked(viewModel);
    }
}
