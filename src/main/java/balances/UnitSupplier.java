package balances;

import ah0.i0_2;

/**
 * Does nothing except return i0_2.a on every call.
 */
public final class UnitSupplier implements oh0.a_2 {

	@Override
	public final Object invoke() {
		return i0_2.a;
	}
}
