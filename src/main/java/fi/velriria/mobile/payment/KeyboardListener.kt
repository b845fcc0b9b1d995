/*
 * Turns keypad presses into edits of the view model's amount, where each key applies a Price
 * operation. While the amount is null, every key leaves it null.
 */
package fi.velriria.mobile.payment

import fi.velriria.mobile.common.view.KeyboardView
import app.payment6.Price

class KeyboardListener(
    private val viewModel: PaymentAgreementChecks
) : KeyboardView.KeyboardListener {
    override fun onBackspace() {
        viewModel.amount.value = viewModel.amount.value?.truncate()
    }

    override fun onDigit(digit: Int) {
        viewModel.amount.value = viewModel.amount.value?.add(digit.toBigInteger())
    }

    override fun onDelimiter() {
        viewModel.amount.value = viewModel.amount.value?.toDeciUnits()
    }

    override fun clear() {
        // Any non-null amount becomes EMPTY. A null amount stays null.
        viewModel.amount.value = viewModel.amount.value
            ?.let { Price.EmptyPrice.EMPTY }
    }
}
