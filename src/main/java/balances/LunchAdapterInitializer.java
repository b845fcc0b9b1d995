/*
 * Lazy initializer that asks the converter's injected Moshi for the LunchConfigurationDto adapter,
 * so Koin resolves Moshi only on first adapter use.
 */
package balances;

import fi.velriria.mobile.data.balances.dto.BalanceDetailDto;

public final class LunchAdapterInitializer implements kotlin.jvm.functions.Function0<Object> {
	public final LunchConfigConverter owner;

	public LunchAdapterInitializer(final LunchConfigConverter owner) {
		this.owner = owner;
	}

	@Override
	public final Object invoke() {
		return ((com.squareup.moshi.Moshi)((kotlin.Lazy)this.owner.koinScope).getValue()).adapter(BalanceDetailDto.LunchConfigurationDto.class);
	}
}
