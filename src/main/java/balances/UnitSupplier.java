package balances;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Does nothing except return Unit on every call.
 */
public final class UnitSupplier implements Function0 {

	@Override
	public final Object invoke() {
		return Unit.INSTANCE;
	}
}
