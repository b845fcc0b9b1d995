package balances;

import db.amount.Amount2;
import app.balance2.LunchConfiguration;
import fi.velriria.mobile.data.balances.dto.BalanceDetailDto;
import fi.velriria.mobile.data.payments.dto.AmountDto;
import formatting.NumberFormatting;

import java.math.BigDecimal;

/**
 * Writes LunchConfiguration as the text read back from the agreementLunch and openLunch columns,
 * through the same adapter that BalanceListCallable uses.
 */
public final class LunchConfigConverter {
	public final Object koinScope;
	public final ah0.v_2 adapter;

	public LunchConfigConverter() {
		this.koinScope = cn0.b_2.e(com.squareup.moshi.Moshi.class, null, null, 6);
		this.adapter = ah0.m.b(new LunchAdapterInitializer(this));
	}

	public final String serialize(final LunchConfiguration config) {
		String var3 = null;
		// A null configuration gives null, matching the read side, where a NULL column gives a
		// null configuration.
		if (config != null) {
			String shareType = config.shareType;
			Amount2 shareAmount = config.shareAmount;
			AmountDto var14;
			if (shareAmount != null) {
				String amount = shareAmount.amount;
				String currency = shareAmount.currency;
				Boolean hidden = shareAmount.hidden;
				String reason = shareAmount.reason;
				// AmountDto takes reason before hidden, the reverse of the order read above.
				var14 = new AmountDto(amount, currency, reason, hidden);
			} else {
				var14 = null;
			}

			BigDecimal sharePercentage = config.sharePercentage;
			// The percentage is written as text via DECIMAL_FORMAT. A null percentage stays null.
			String formattedPercentage = sharePercentage != null ? NumberFormatting.DECIMAL_FORMAT.format(sharePercentage) : var3;

			BalanceDetailDto.LunchConfigurationDto value = new BalanceDetailDto.LunchConfigurationDto(shareType, var14, formattedPercentage);
			Object var5 = this.adapter.getValue();
			ph0.k_2.g(var5, "getValue(...)");
			return ((com.squareup.moshi.JsonAdapter)var5).d(value);
		}

		return null;
	}
}
