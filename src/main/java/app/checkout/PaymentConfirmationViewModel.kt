package app.checkout

import android.os.Bundle
import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.analytics.Analytics
import app.common2.UnitEventHolder
import app.common.unitEvent
import app.payment6.ConfirmationData
import app.menu.NavigationCommand
import app.paging.PageLoaderSource
import app.payment.PaymentInteractor
import app.paymentmethod.PaymentMethod
import app.timer.ExpiryCountDownTimer
import app.timer.TimerFactory
import app.tracking.Paypage
import common.base.BaseViewModel
import app.livedata.FlowLiveDataProvider
import common.livedata.distinctMediator
import domain.resource.Resource
import java.time.ZonedDateTime
import java.util.LinkedHashMap
import java.util.Locale

class PaymentConfirmationViewModel(
    private val flowRouter: PageLoaderSource,
    private val timerFactory: TimerFactory,
    private val repo: PaymentInteractor,
    private val analytics: Analytics
) : BaseViewModel() {

    private var expiryTimer: CountDownTimer? = null

    private val isWaitingResult = MutableLiveData(false)
    private val isCancelledOnServer = MutableLiveData(false)
    private val confirmationData = MutableLiveData<ConfirmationData>()
    private val confirmationState: MediatorLiveData<Resource<ConfirmationData?>> = run {
        // The status is only requested while the payment is not cancelled on the server
        val statusRequest = combineLatest(listOf(isCancelledOnServer, confirmationData)) { values ->
            val cancelled = values[0] as Boolean
            // A null result means no status request, so a cancelled payment stops observing
            // confirmation updates.
            val data = values[1] as ConfirmationData
            data.takeUnless { cancelled }
        }.distinctMediator()
        val statusUpdates = lazy(
            FlowLiveDataProvider(
                statusRequest,
                { request: ConfirmationData? -> repo.observeConfirmation(request) },
                viewModelScope
            )
        ).value.map { resource -> resource.data }
        // While status updates carry no data, the argument data is shown instead.
        combineLatest(listOf(statusUpdates, confirmationData)) { values ->
            Resource(values[0] as ConfirmationData? ?: values[1] as ConfirmationData)
        }.distinctMediator()
    }
    val isEnableReceiptBtn: LiveData<Boolean> = confirmationState.map { it.data != null }

    private val timerMillis = MutableLiveData<Long>()

    val remainingMs = timerMillis
    val isExpired = MutableLiveData(false)
    val isExpired2: LiveData<Boolean> = isExpired.distinctUntilChanged()

    private val isReady = combineLatest(listOf(isExpired, confirmationState.map { !it.isLoading })) { values ->
        values[0] as Boolean && values[1] as Boolean
    }
    val receiptMethodName: LiveData<String> = confirmationData.map { it.method.orEmpty() }
    val receiptMethodTitle: LiveData<String?> = receiptMethodName.map { it.ifEmpty { null } }
    val isReceiptMethodVisible: LiveData<Boolean> = receiptMethodTitle.map { it != null }
    val receiptBtnLabel: LiveData<String> = confirmationState.map { it.data?.confirmationButton.orEmpty() }
    val receiptTotal: LiveData<String> = confirmationState.map {
        // Locale.ENGLISH keeps a dot separator: 12.5 with "EUR" gives "12.50 EUR".
        it.data?.let { data -> "%.2f %s".format(Locale.ENGLISH, data.amount, data.currency) }.orEmpty()
    }
    val receiptMethodLabel: LiveData<String> = confirmationState.map { it.data?.method.orEmpty() }
    val receiptTotalLabel: LiveData<String> = confirmationState.map { it.data?.currency.orEmpty() }
    val receiptDate: LiveData<String> = confirmationState.map { it.data?.createdAt?.toString().orEmpty() }
    /**
     * The receipt is shown only without a redirect URL and with a formatted total.
     */
    val isShowReceiptView: LiveData<Boolean> = combineLatest(
        listOf(
            confirmationState.map { it.data?.redirectUrl == null },
            receiptTotal.map { it.isNotEmpty() }
        )
    ) { values -> values[0] as Boolean && values[1] as Boolean }

    private val paymentMethodType = MutableLiveData<PaymentMethod.Type>()
    val paymentMethodDetails by lazy(
        FlowLiveDataProvider(
            paymentMethodType.distinctMediator(),
            { type: PaymentMethod.Type -> repo.observePaymentMethod(type) },
            viewModelScope
        )
    )

    private val navigation = MutableLiveData<UnitEventHolder<Unit>>()
    val navigation2 = navigation

    val receiptTxnCode: LiveData<String> = confirmationState.map { it.data }.map { it?.transactionCode.orEmpty() }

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

        // With statusEnabled the status request is held back, and no timer or payment method type
        // is set.
        if (data.statusEnabled) {
            isCancelledOnServer.value = true
        } else {
            applyConfirmation(data)
        }
        // Any non-null refreshOnStart fires one navigation event.
        if (data.refreshOnStart != null) {
            navigation.value = unitEvent()
        }
    }

    private fun applyConfirmation(data: ConfirmationData) {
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
            isExpired.value = false
        }
        // Set last, so this value replaces the one written above.
        isExpired.value = data.isActive()
        // Locale.ROOT keeps upper-casing the same on every device locale.
        paymentMethodType.value = PaymentMethod.Type.resolve(
            data.paymentMethodTypeName.uppercase(Locale.ROOT)
        )
    }

    fun onClose() {
        analytics.track(Paypage.PAYMENT_FLOW_CLOSED)
        // Returns to the payment's returnId when data exists, otherwise goes back one step.
        val data = confirmationState.value?.data
        if (data != null) {
            navigate(NavigationCommand.BackToCommand(data.returnId))
            return
        }
        navigate(NavigationCommand.BackCommand)
    }

    private fun onPaymentExpired() {
        isWaitingResult.value = true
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
}
