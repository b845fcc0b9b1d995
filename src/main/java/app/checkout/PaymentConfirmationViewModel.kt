package app.checkout

import analytics.Analytics
import analytics.AnalyticsEvent
import android.os.Bundle
import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.common2.Event
import app.payment6.ConfirmationData
import app.menu.NavigationCommand
import app.paging.PageLoaderSource
import app.payment.model2.Payment
import countdown.CooldownTimer as ExpiryCountDownTimer
import androidx.navigation.NavDirections
import capability.Capability
import common.base.BaseViewModel
import app.confirmation.toConfirmationData
import app.livedata.FlowLiveDataProvider
import confirmation.PaymentConfirmationUseCase
import android.content.Context
import app.payment6.BenefitUiMappersKt
import org.koin.java.KoinJavaComponent.inject
import domain.resource.Resource
import errors.ErrorInfo
import errors.ErrorMessage
import fi.eventbrokers.sporttipassimobile.R
import java.time.ZonedDateTime
import java.util.LinkedHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import balances.BalancesUseCase

/**
 * The purchase confirmation (ticket) screen's model, bound by PurchaseConfirmationBinding: the
 * confirmation handed in under CONFIRMATION_DATA_ID, its payment's status fetched anew when the
 * screen is returned to, the ticket's countdown to its expiry and the balance of its benefit.
 */
class PaymentConfirmationViewModel(
    @JvmField val flowRouter: PageLoaderSource,
    @JvmField val paymentInteractor: PaymentConfirmationUseCase,
    private val analytics: Analytics
) : BaseViewModel() {

    private var expiryTimer: CountDownTimer? = null
    private val context: Context by inject(Context::class.java)

    /** Set when the screen is left; the next resume turns it into [completed]. */
    val busy = MutableLiveData(false)
    /** A return to the screen: the payment's status is then fetched anew. */
    val completed = MutableLiveData(false)
    @JvmField val confirmationData = MutableLiveData<ConfirmationData>()
    @JvmField val confirmationState: MediatorLiveData<Resource<ConfirmationData?>> = run {
        // On each return to the screen the payment's id is handed on once (completed is reset).
        val statusRequest = combineLatest(listOf(completed, confirmationData)) { values ->
            val returned = values[0] as Boolean
            val data = values[1] as ConfirmationData
            if (returned) {
                completed.value = false
                data.paymentId
            } else null
        }.distinctMediator<Long?>()
        val statusUpdates = lazy(
            FlowLiveDataProvider(
                statusRequest,
                { paymentId: Long? -> paymentId?.let { statusOf(it) } ?: emptyFlow<Resource<ConfirmationData?>>() },
                viewModelScope
            )
        ).value as LiveData<Resource<ConfirmationData?>?>
        // While no status has been fetched, the argument data is shown (unless it asks for a
        // refresh on start).
        val state = MediatorLiveData<Resource<ConfirmationData?>>()
        val update = {
            val status = statusUpdates.value
            val data = confirmationData.value
            val next = if (status != null || data?.refreshOnStart == true) status else data?.let { Resource.Success(it) }
            // Before a status is fetched for data that asks for one, the state stays unset.
            if (next != null) state.value = next
        }
        state.addSource(statusUpdates) { update() }
        state.addSource(confirmationData) { update() }
        state
    }

    private val timerMillis = MutableLiveData<Long>()

    @JvmField val remainingMillisView: LiveData<Long> = timerMillis.map { it / 1000 }
    /** The ticket is valid (paid and not expired). */
    @JvmField val paidFlag = MutableLiveData<Boolean>()
    /** The ticket's countdown ran out while the screen was shown. */
    val isExpiredView = MutableLiveData(false)

    @JvmField val readyFlag: LiveData<Boolean> = combineLatest(listOf(paidFlag, confirmationState.map { it !is Resource.Loading })) { values ->
        values[0] as Boolean && values[1] as Boolean
    }
    private val data: LiveData<ConfirmationData?> = confirmationState.map { it.data }
    @JvmField val dateText: LiveData<String?> = data.map { it?.confirmationCode }
    @JvmField val referenceText: LiveData<String?> = data.map { it?.user }
    @JvmField val amountText: LiveData<String?> = data.map { it?.merchantName }
    @JvmField val validTime: LiveData<ZonedDateTime?> = data.map { it?.createdAt }
    @JvmField val dateLabel: LiveData<String?> = data.map { it?.description }
    @JvmField val paymentMethodIcon: LiveData<Boolean> = dateLabel.map { it != null }
    @JvmField val paymentMethodName = data.map { it?.agreementInfo }
    private val amountHidden: LiveData<Boolean> = data.map { it?.amounts?.refundAdjustedAmount?.hidden == true }
    /** The paid amount, shown unless it is hidden or an agreement paid it. */
    @JvmField val amountLabel: LiveData<String?> = data.map { it?.amounts?.refundAdjustedAmount?.let { amount -> BenefitUiMappersKt.formatAmount(amount, context) } }
    @JvmField val validFlag: LiveData<Boolean> = data.map { it?.amounts?.refundAdjustedAmount?.hidden != true && it?.agreementInfo == null }
    @JvmField val closeFlow: LiveData<Int> = amountHidden.map { hidden ->
        if (hidden) R.style.PriceTagStyleMultiLineHidden else R.style.PriceTagStyleMultiLineNotHidden
    }
    @JvmField val errorState: LiveData<ErrorMessage?> = confirmationState.map { resource ->
        (resource as? Resource.Error)?.let { ErrorInfo.from(it.type) }
    }

    /** The benefit the payment was paid from, whose balance the balances button shows. */
    @JvmField val paymentMethodType = MutableLiveData<Capability.BenefitCategory>()
    @JvmField val methodTypeFlow = lazy(
        FlowLiveDataProvider(
            paymentMethodType.distinctMediator(),
            { category: Capability.BenefitCategory -> paymentInteractor.execute(BalancesUseCase.Request(category)) },
            viewModelScope
        )
    )

    /** Navigation the screen itself performs (none is sent from here yet). */
    val navigationEventsView: LiveData<Event<NavDirections>> = MutableLiveData()

    /** The payment fetched anew, as the confirmation shows it (its timer set again). */
    private fun statusOf(paymentId: Long): Flow<Resource<ConfirmationData?>> =
        (flowRouter.route(paymentId) as Flow<Resource<Payment>>).map { resource ->
            resource.map { payment ->
                payment.toConfirmationData(confirmationData.value?.returnId ?: 0, false).also { applyConfirmation(it) }
            }
        }

    override fun onCleared() {
        // Cancelling stops tick and finish callbacks after the model is cleared.
        expiryTimer?.cancel()
        expiryTimer = null
    }

    override fun onArgumentsReceived(bundle: Bundle?) {
        // Throws IllegalArgumentException when the bundle or its data is missing.
        val data = requireNotNull(bundle?.getParcelable<ConfirmationData>("CONFIRMATION_DATA_ID")) {
            "No payment confirmation data supplied."
        }
        confirmationData.value = data
        applyConfirmation(data)
        // refreshOnStart fetches the payment's status at once.
        if (data.refreshOnStart) {
            completed.value = true
        }
    }

    fun applyConfirmation(data: ConfirmationData) {
        val expiry = data.adjustedExpiry
        if (expiry != null) {
            // Stops any earlier timer so two timers never both write timerMillis.
            expiryTimer?.cancel()
            // Milliseconds left until expiry; an expiry 90 seconds ahead gives 90000.
            val diff = expiry.toInstant().toEpochMilli() - ZonedDateTime.now().toInstant().toEpochMilli()
            val timer = if (diff < 0) {
                // An expiry already past shows -1 and starts no timer.
                timerMillis.value = -1
                null
            } else {
                ExpiryCountDownTimer(diff, { remaining: Long -> timerMillis.value = remaining }, ::onPaymentExpired)
            }
            expiryTimer = timer?.start()
        } else {
            // Without an expiry the countdown reads 0.
            timerMillis.value = 0
        }
        paidFlag.value = data.isActive()
        Capability.BenefitCategory.resolve(data.siteType)?.let { paymentMethodType.value = it }
    }

    fun onClose() {
        analytics.track(AnalyticsEvent.PAYMENT_FLOW_CLOSED)
        // Returns to the payment's returnId when data exists, otherwise goes back one step.
        val data = confirmationState.value?.data
        if (data != null) {
            navigate(NavigationCommand.BackToCommand(data.returnId))
            return
        }
        navigate(NavigationCommand.BackCommand.INSTANCE)
    }

    private fun onPaymentExpired() {
        paidFlag.value = false
        isExpiredView.value = true
    }

    /** Emits [combine] of the latest values once every source has delivered at least one value. */
    @Suppress("UNCHECKED_CAST")
    private fun <R> combineLatest(sources: List<LiveData<*>>, combine: (List<Any?>) -> R): MediatorLiveData<R> {
        val mediator = MediatorLiveData<R>()
        // Insertion order keeps the combined list in the same order as sources, so callers can
        // read values by index; keys compare by identity, so a source listed twice holds one slot.
        val latest = LinkedHashMap<LiveData<*>, Pair<Boolean, Any?>>()
        for (source in sources) {
            latest[source] = Pair(false, null)
            mediator.addSource(source as LiveData<Any?>) { value ->
                latest[source] = Pair(true, value)
                // Nothing is emitted until every source has delivered once; after that, each
                // change re-emits with the latest of all values.
                if (latest.values.all { it.first }) {
                    mediator.value = combine(latest.values.map { it.second })
                }
            }
        }
        return mediator
    }

    /** A mediator that passes on only values that differ from the last one. */
    private fun <T> LiveData<T>.distinctMediator(): MediatorLiveData<T> =
        MediatorLiveData<T>().also { it.addSource(distinctUntilChanged()) { value -> it.value = value } }
}
