/*
 * Zero-argument function object bound to a RemotePurchaseCompleteViewModel; invoking it asks that
 * view model to navigate to the balances destination and then returns Unit.
 */
package app.purchase;

import ah0.Unit;
import common.base.BaseViewModel;
import app.menu.NavigationCommand;
import oh0.Function0;
import ph0.FunctionReferenceImpl;

public final class BalancesNavigation extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        BaseViewModel viewModel = (RemotePurchaseCompleteViewModel) this.receiver;
        // Throws NullPointerException here if the receiver is null, so no navigation is requested
        // in that case.
        viewModel.getClass();
        viewModel.navigate2(new NavigationCommand.ToDestinationCommand(fi.eventbrokers.sporttipassimobile.R.id.balances, null));
        return Unit.INSTANCE;
    }

    public BalancesNavigation(int arity, Object receiverArg, Class owner, String name, String signature, int flags) {
        super(arity, receiverArg, owner, name, signature, flags);
    }
}
