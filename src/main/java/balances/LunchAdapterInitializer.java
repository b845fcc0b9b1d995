package balances;

import fi.velriria.mobile.data.balances.dto.BalanceDetailDto;

/**
 * The adapter for LunchConfigurationDto. koinScope's value is read when this runs, not when
 * LunchConfigConverter is constructed.
 */
public final class LunchAdapterInitializer implements oh0.a_2 {
	public final LunchConfigConverter owner;

	public LunchAdapterInitializer(final LunchConfigConverter owner) {
		this.owner = owner;
	}

	@Override
	public final Object invoke() {
		return ((b40.i0_2)((ah0.l_2)this.owner.koinScope).getValue()).a(BalanceDetailDto.LunchConfigurationDto.class);
	}
}
