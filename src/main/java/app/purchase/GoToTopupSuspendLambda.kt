/*
 * Builds the navigation from the remote payment screen to top-up. It takes one snapshot each of
 * payment data and balances from the view model's flows, then emits it as a Navigate UI event.
 */
package app.purchase

import analytics.ClickOrigin
import android.os.Parcelable
import fi.eventbrokers.sporttipassimobile.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import navigation.NavigationDestination
import navigation.UiEvent
import paymentmodel.BalancesArgument

class GoToTopupSuspendLambda(private val viewModel: RemotePaymentViewModel) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // first() suspends until each flow has emitted at least once.
        val paymentData = viewModel.paymentDataFlow.first()
        val balances = viewModel.balancesFlow.first()
        // Any null link in this chain gives a null amount, which is still wrapped in
        // BalancesArgument.
        val amount = balances?.data?.balance?.amount
        // If the payment data snapshot is null, the Parcelable cast throws and no event is
        // emitted.
        val destination = NavigationDestination.create(
            R.id.remote_payment_to_topup,
            "ARGUMENT_BALANCES_MY_MONEY" to BalancesArgument(amount),
            "PAYMENT_DATA_ID" to paymentData as Parcelable,
            "ARGUMENT_CLICK_FROM" to ClickOrigin.REMOTE_PAYMENT,
            "TOP_UP_ORIGINATOR" to R.id.screenRemotePayment
        )
        viewModel.emitEvent(UiEvent.Navigate(destination))
    }
}
