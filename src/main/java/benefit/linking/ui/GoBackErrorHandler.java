/*
 * Bound reference to BenefitLinkingViewModel.goBack, remembered by BenefitLinkingScreen as the
 * close action of the error header; invoke casts the bound receiver, calls goBack and returns
 * Unit.
 */
package benefit.linking.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class GoBackErrorHandler extends FunctionReferenceImpl implements Function0 {
	@Override
	public final Object invoke() {
		((BenefitLinkingViewModel) this.receiver).goBack();

		return Unit.INSTANCE;
	}

	public GoBackErrorHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
		super(arity, receiver, owner, name, signature, flags);
	}
}
