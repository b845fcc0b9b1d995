/*
 * Holds the purchase-complete screen state. Confirmation data arrives through the navigation
 * arguments, which drives a balances lookup. Once both are present, each pair becomes the bubble
 * state that Compose reads. Until onArgumentsReceived sets confirmationData, neither balancesFlow
 * nor the combined collection emits anything.
 */
package app.purchase

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import balances.BalancesUseCase as GetBalanceUseCase
import common.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import app.payment6.ConfirmationData as PurchaseConfirmationData
import analytics.Analytics as EventTracker
import analytics.AnalyticsEvent as TrackingEvent
import validation.ConfirmationDataValidator

class RemotePurchaseCompleteViewModel(
    val getBalanceUseCase: GetBalanceUseCase,
    val eventTracker: EventTracker
) : BaseViewModel() {

    val bubbleState: MutableState<PurchaseState> = mutableStateOf(PurchaseState.Empty.INSTANCE)

    /**
     * Null until arguments are received, and filtered out by every consumer in this class.
     */
    val confirmationData = MutableStateFlow<PurchaseConfirmationData?>(null)

    /**
     * transformLatest cancels a running balances lookup when new confirmation data arrives, so
     * only the newest confirmation's balances are emitted.
     */
    val balancesFlow =
        confirmationData.filterNotNull().transformLatest(BalancesBubbleFlatMapLambda(this))

    init {
        viewModelScope.launch {
            // combine waits for one value from each source, then recomputes on every later
            // emission of either.
            combine(balancesFlow.filterNotNull(), confirmationData.filterNotNull()) { balances, confirmation ->
                ConfirmationDataValidator.validate(confirmation)
                bubbleState.value = PurchaseState.PurchaseCompleted(balances, confirmation)
            }.collect()
        }
    }

    override fun onCleared() {
        // Tracked before super.onCleared() runs.
        eventTracker.track(TrackingEvent.PAYMENT_FLOW_CLOSED)
        super.onCleared()
    }

    override fun onArgumentsReceived(bundle: Bundle?) {
        if (bundle != null) {
            val parcelable = bundle.getParcelable<PurchaseConfirmationData>("CONFIRMATION_DATA_ID")
            if (parcelable != null) {
                confirmationData.value = parcelable
                return
            }
        }
        // Reached both when the bundle is null and when it has no CONFIRMATION_DATA_ID parcelable.
        throw IllegalArgumentException("No data supplied CONFIRMATION_DATA_ID.")
    }
}
