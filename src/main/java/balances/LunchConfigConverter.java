/*
 * Serializes a LunchConfiguration to JSON for storage. Its fields are copied into a
 * LunchConfigurationDto, with the amount as an AmountDto and the percentage as formatted text. A
 * Moshi adapter then writes the DTO, and BalanceListCallable uses the same adapter to read it
 * back.
 */
package balances;

import db.amount.Amount2;
import app.balance2.LunchConfiguration;
import fi.velriria.mobile.data.balances.dto.BalanceDetailDto;
import fi.velriria.mobile.data.payments.dto.AmountDto;
import db.amount.AmountFormats;

import java.math.BigDecimal;

public final class LunchConfigConverter {
	public final Object koinScope;
	public final kotlin.Lazy adapter;

	public LunchConfigConverter() {
		this.koinScope = org.koin.java.KoinJavaComponent.inject(com.squareup.moshi.Moshi.class);
		// Built on the first getValue, so neither the Moshi lookup nor the adapter is created
		// until a lunch value is converted.
		this.adapter = kotlin.LazyKt.lazy(new LunchAdapterInitializer(this));
	}

	public final String serialize(final LunchConfiguration config) {
		if (config != null) {
			String shareType = config.shareType;
			Amount2 shareAmount = config.shareAmount;
			AmountDto amountDto;
			if (shareAmount != null) {
				String amount = shareAmount.amount;
				String currency = shareAmount.currency;
				Boolean hidden = shareAmount.hidden;
				String reason = shareAmount.reason;
				amountDto = new AmountDto(amount, currency, hidden, reason);
			} else {
				amountDto = null;
			}

			BigDecimal sharePercentage = config.sharePercentage;
			String formattedPercentage = sharePercentage != null ? AmountFormats.dotDecimalFormat.format(sharePercentage) : null;

			BalanceDetailDto.LunchConfigurationDto value = new BalanceDetailDto.LunchConfigurationDto(shareType, amountDto, formattedPercentage);
			Object jsonAdapter = this.adapter.getValue();
			kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(jsonAdapter, "getValue(...)");
			return ((com.squareup.moshi.JsonAdapter)jsonAdapter).toJson(value);
		}

		// A null configuration is stored as null, not as JSON text.
		return null;
	}
}
