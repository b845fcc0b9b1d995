/*
 * Bound reference to BenefitLinkingViewModel.goBack that serves as the back button action of
 * MethodsList in the loaded state; the bound receiver must be the view model.
 */
package benefit.linking.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class GoBackHandler extends FunctionReferenceImpl implements Function0 {
	@Override
	public final Object invoke() {
		((BenefitLinkingViewModel) this.receiver).goBack();
		return Unit.INSTANCE;
	}

	public GoBackHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
		super(arity, receiver, owner, name, signature, flags);
	}
}
