/*
 * Builds the list of installment choices for a card payment and turns each choice into a display
 * label. buildOptions gives every entry the same amount, locale and withPrice flag, so formatLabel
 * can work from the model alone. formatLabel picks a string resource by installment type. For
 * regular plans, the label may also show the amount per installment, formatted in the entry's
 * locale and currency.
 */
package checkout.installments

import android.content.Context
import cardoutput.InstallmentOptions
import cardoutput.InstallmentType
import com.adyen.checkout.components.core.Amount
import currency.CurrencyUtils
import fi.eventbrokers.sporttipassimobile.R
import installment.InstallmentModel
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * A null model or a null type gives an empty label.
 */
fun formatLabel(context: Context, installment: InstallmentModel?): String {
    if (installment == null) return ""

    return when (installment.type) {
        InstallmentType.ONE_TIME -> {
            context.getString(R.string.checkout_card_installments_option_one_time)
        }

        InstallmentType.REVOLVING -> {
            context.getString(R.string.checkout_card_installments_option_revolving)
        }

        InstallmentType.REGULAR -> {
            // A missing count is treated as a single installment, so the full amount is shown.
            val installmentCount = installment.count ?: 1
            // This is integer division on minor units, so the remainder is dropped: a value of
            // 1000 split into 3 gives 333.
            val installmentAmount = installment.amount?.copy(
                value = installment.amount.value / installmentCount,
            )
            val formattedCount = NumberFormat.getInstance(installment.locale).format(installmentCount)
            // The price is shown only when withPrice is set and both the amount and its currency
            // are present; otherwise the label shows only the count.
            if (installment.withPrice && installmentAmount != null && installmentAmount.currency != null) {
                val currency = installmentAmount.currency
                val digits = CurrencyUtils.minorUnits(currency ?: "").digits
                val formattedAmount = NumberFormat.getCurrencyInstance(installment.locale).apply {
                    this.currency = Currency.getInstance(currency)
                    minimumFractionDigits = digits
                    maximumFractionDigits = digits
                }.format(BigDecimal.valueOf(installmentAmount.value, digits))
                context.getString(
                    R.string.checkout_card_installments_option_regular_with_price,
                    formattedCount,
                    formattedAmount,
                )
            } else {
                context.getString(
                    R.string.checkout_card_installments_option_regular,
                    formattedCount,
                )
            }
        }

        null -> ""
    }
}

/**
 * Null options give an empty list. Otherwise ONE_TIME comes first with a null count, REVOLVING
 * follows with count 1 only if it is enabled, and then there is one REGULAR entry for each value,
 * in the given order.
 */
fun buildOptions(
    options: InstallmentOptions?,
    amount: Amount?,
    locale: Locale?,
    withPrice: Boolean,
): List<InstallmentModel> {
    if (options == null) {
        return emptyList()
    }
    return mutableListOf<InstallmentModel>().apply {
        add(InstallmentModel(null, InstallmentType.ONE_TIME, amount, locale, withPrice))
        if (options.includeRevolving) {
            add(InstallmentModel(1, InstallmentType.REVOLVING, amount, locale, withPrice))
        }
        addAll(
            options.values.map { number ->
                InstallmentModel(number, InstallmentType.REGULAR, amount, locale, withPrice)
            },
        )
    }
}
