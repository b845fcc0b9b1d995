/*
 * Bound reference to BenefitLinkingViewModel.onCompleted, remembered by LoadedContentLambda, so
 * that a finished activation screen's command reaches the view model.
 */
package benefit.linking.ui;

import common.base.BaseViewModel;
import app.menu.NavigationCommand;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationCommandHandler extends FunctionReferenceImpl implements Function1 {
	@Override
	public final Object invoke(Object o) {
		var p0 = (NavigationCommand) o;
		// A null command is rejected before the receiver is cast; the getClass call only acts as a
		// null check on the receiver.
		Intrinsics.checkNotNullParameter(p0, "p0");
		BaseViewModel viewModel = (BenefitLinkingViewModel) this.receiver;
		viewModel.getClass();
		viewModel.onCompleted(p0);
		return Unit.INSTANCE;
	}

	public NavigationCommandHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
		super(arity, receiver, owner, name, signature, flags);
	}
}
