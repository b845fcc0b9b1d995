/*
 * On handleBlocked, logs a line, builds a BlockedStateRemotePlugin around this handler and passes
 * it to ComponentBinder.Defaults.bindWithDefaults with the stored binder. It then asks the view
 * model to navigate to "LOGIN". The BlockedToastIntent(0) passed along sets ACCOUNT_BLOCKED_TOAST
 * to true on the started Intent.
 */
package auth.blocked;

import app.menu.NavigationCommand;

import common.base.BaseViewModel;

import domain.resource.ComponentBinder;

import domain.user.AccountRepository;

import logging.AppLogger;

public final class AccountBlockedHandler implements AccountBlockHandler {
    public final AccountRepository accountRepository;
    public final ComponentBinder coroutineScope;

    public AccountBlockedHandler(AccountRepository accountRepository, ComponentBinder coroutineScope) {
        this.accountRepository = accountRepository;
        this.coroutineScope = coroutineScope;
    }

    @Override
    public final void handleBlocked(BaseViewModel viewModel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "<this>");
        AppLogger.instance.log("Handling account blocked");
        BlockedStateRemotePlugin plugin = new BlockedStateRemotePlugin(this, null);
        ComponentBinder.Defaults.bindWithDefaults(coroutineScope, null, plugin, 3);
        viewModel.navigate(new NavigationCommand.ActivityCommand("LOGIN", new BlockedToastIntent(0)));
    }
}
