/*
 * Turns an action chosen on the error popup into a step on the bound payment view model: TOPUP
 * packs the current payment state into navigation arguments and opens top-up, ROLL_BACK marks and
 * starts a retry, and other values are only logged. Nothing happens when the binding holds no view
 * model.
 */
package app.payment.error

import android.os.Parcelable
import app.payment.binding.PaymentBinding
import fi.velriria.mobile.common.view.error.ErrorView
import fi.velriria.mobile.payment.PaymentAgreementChecks as PaymentViewModel
import fi.eventbrokers.sporttipassimobile.R
import paymentfailure.FundingSource
import app.payment6.MyMoneyArguments
import app.menu.Direction
import app.menu.NavigationCommand
import tracking.ClickFrom
import timber.log.Timber

class PaymentErrorListener(val fragment: PaymentBinding) : ErrorView.ErrorPopupActionListener {

    override fun onPopupAction(action: FundingSource?) {
        val paymentViewModel: PaymentViewModel = fragment.payment ?: return
        when (action) {
            FundingSource.TOPUP -> {
                val resource = paymentViewModel.details.value
                val success = resource?.data
                // Takes the amounts of the first payment detail that allows payment; a null
                // anywhere along the chain leaves amount null.
                val errorInfo = success?.paymentDetails?.firstOrNull { it.paymentAllowed }?.amounts
                val amount = errorInfo?.amount

                // The casts throw if paymentData, amount or paymentState hold null or a value of
                // another type.
                val args = mapOf(
                    "ARGUMENT_BALANCES_MY_MONEY" to MyMoneyArguments(
                        amount
                    ),
                    "PAYMENT_DATA_ID" to (paymentViewModel.paymentData.value as Parcelable),
                    "ARG_DATA_OPEN_AMOUNT" to (paymentViewModel.amount.value as Parcelable),
                    "ARG_DATA_USE_FINNAIR" to (paymentViewModel.paymentState.value as Boolean),
                    "ARGUMENT_CLICK_FROM" to ClickFrom.ENTER_AMOUNT,
                    "TOP_UP_ORIGINATOR" to R.id.screenPayment
                )
                val navigationCommand = NavigationCommand.ToDirectionsCommand(
                    Direction.DirectionsBuilder.create(
                        R.id.payment_to_topup, *args.toList().toTypedArray()
                    ), false, 14
                )
                paymentViewModel.navigate(navigationCommand)
            }

            FundingSource.ROLL_BACK -> {
                // Set before retry() is called, so it is already true while retry runs.
                paymentViewModel.retryRequested = true
                paymentViewModel.retry()
            }

            else -> {
                Timber.e("User action:$action not supported!")
            }
        }
    }
}
