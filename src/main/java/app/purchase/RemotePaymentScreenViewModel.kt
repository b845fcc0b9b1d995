package app.purchase

import analytics.Analytics
import adyen.remote.offerDropIn
import app.payment3.PaymentRepository
import fi.velriria.mobile.payment.adyen.AdyenPaymentParams
import java.math.BigDecimal
import payment.PaymentMode
import payment.adyen.AdyenConfig
import paymentdetails.PaymentSource
import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import android.os.Bundle
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common2.Event
import app.confirmation.toConfirmationData
import app.menu.Direction
import app.menu.NavigationCommand
import app.payment.model2.Payment
import app.payment6.BenefitUiMappersKt
import common.base.BaseViewModel
import domain.resource.AuthError
import domain.resource.Resource
import errors.ErrorMessage
import fi.eventbrokers.sporttipassimobile.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import payment.PaymentApi
import payment.PaymentData
import paymentdetails.PaymentDetailsFetcher
import paymentdetails.PaymentsV1Details
import paymentfailure.PaymentFailureReason

/**
 * The remote (online) purchase of an item code that merchant info hands under PAYMENT_DATA_ID:
 * priced by the payments API, shown, and bought online from the benefit on confirmation; a bought
 * item opens the purchase-complete screen, a refusal shows its reason. This is the version the
 * fragment and the Java composables around it call (uiState as RemotePaymentState, topUpRequests,
 * onConfirmPayment, goBack) and the payment module's factory registers (PaymentCardViewModelFactory,
 * from the saved state, the details fetcher, the payments API and analytics);
 * RemotePaymentViewModel.kt is another version, whose types exist nowhere.
 */
class RemotePaymentViewModel(
    private val paymentDetailsFetcher: PaymentDetailsFetcher,
    val paymentApi: PaymentApi,
    @JvmField val analytics: Analytics,
    private val cardPayments: PaymentRepository,
) : BaseViewModel() {

    /** KYC requests of a refused payment, which the fragment opens the KYC screen for. */
    class KycRequests {
        internal val requests = MutableLiveData<Event<Unit>>()
        fun liveEvents(): LiveData<Event<Unit>> = requests
    }

    val baseViewModel = KycRequests()

    /** A top-up made from this screen (its fragment result): the price is asked for again. */
    @JvmField
    val topUpRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** A payment handed to another screen that is still open when this one resumes. */
    var isSubmitting = false

    /** What resuming with a submission pending asks for: the details anew. */
    inner class PaymentEvents {
        fun emit(value: Unit) = loadDetails()
    }

    val paymentEvents = PaymentEvents()

    var uiState: RemotePaymentState by mutableStateOf(RemotePaymentState.Loading.INSTANCE)

    private var paymentData: PaymentData? = null
    private var details: PaymentsV1Details? = null
    private var paymentError: ErrorMessage? = null
    private var paying: Resource<Payment>? = null
    private var detailsJob: Job? = null

    /** Starts the card provider's drop-in (PaymentMethodSelectionHandler) with its configuration. */
    val adyenPaymentLiveData = MutableLiveData<Event<AdyenConfig>>()

    /** The method the user picked in the drop-in (its broadcast), e.g. "scheme" for a card. */
    @JvmField
    var pendingPaymentId: String? = null

    init {
        viewModelScope.launch { topUpRequests.collect { loadDetails() } }
    }

    override fun onArgumentsReceived(arguments: Bundle?) {
        val data = arguments?.getParcelable<PaymentData>("PAYMENT_DATA_ID")
            ?: throw IllegalArgumentException("No payment data supplied PAYMENT_DATA_ID.")
        if (paymentData != null) return
        paymentData = data
        analytics.track(AnalyticsEvent.PURCHASE_REMOTE_START, trackingParams())
        loadDetails()
    }

    private fun loadDetails() {
        val data = paymentData ?: return
        val itemCode = data.itemCodeId ?: return
        detailsJob?.cancel()
        detailsJob = viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            (paymentDetailsFetcher(PaymentDetailsFetcher.Parameters.ItemCodeParameters(data.merchantId, itemCode)) as Flow<Resource<PaymentsV1Details>>)
                .collect { resource ->
                    when (resource) {
                        is Resource.Success -> {
                            details = resource.data
                            showForm()
                        }
                        is Resource.Error -> uiState = RemotePaymentState.LoadingError(reasonOf(resource.type))
                        else -> if (details == null) uiState = RemotePaymentState.Loading.INSTANCE
                    }
                }
        }
    }

    /** The detail the purchase draws on: the first funding source that can pay, else the first. */
    private fun detail() = details?.paymentDetails?.let { all -> all.firstOrNull { it.paymentAllowed } ?: all.firstOrNull() }

    private fun showForm() {
        val data = paymentData ?: return
        val detail = detail()
        val amounts = detail?.amounts
        val refusal = detail?.takeUnless { it.paymentAllowed }?.error?.let { BenefitUiMappersKt.toPaymentFailureDetails(it) }
        uiState = RemotePaymentState.EnterData(
            null,
            emptyList(),
            data.merchantName ?: "",
            data.itemCodeName,
            amounts?.amount,
            amounts?.amount,
            amounts?.amountRows ?: emptyList(),
            emptyList(),
            detail?.paymentAllowed == true && paying !is Resource.Loading,
            false,
            paying is Resource.Loading,
            detail?.description ?: data.description,
            details?.legalDocuments,
            null,
            paymentError ?: refusal,
            false,
            null,
        )
    }

    /** The confirm button: buys the item online from the benefit; false while it can't. */
    fun onConfirmPayment(): Boolean {
        val data = paymentData ?: return false
        val state = uiState as? RemotePaymentState.EnterData ?: return false
        if (!state.isPaymentAllowed) return false
        analytics.track(AnalyticsEvent.PURCHASE_CONFIRM_PAYMENT, trackingParams())
        paymentError = null
        val employeeId = detail()?.fundingSource?.id ?: data.fundingSourceId
        val card = detail()?.takeIf { it.paymentModes.contains(PaymentMode.EXTERNAL) }
            ?.externalPaymentSources?.filterIsInstance<PaymentSource.Adyen>()?.firstOrNull()
        val missing = detail()?.amounts?.missingAmount
        if (card != null && missing != null) {
            // The card pays the part of the price over the balance, in the provider's drop-in.
            val params = AdyenPaymentParams.ItemCodePaymentParams(card.showStorePayment, card.environment, card.clientKey, data.merchantId,
                null, BigDecimal(missing.amount).movePointRight(2).toLong(), missing.currency, employeeId, data.itemCodeId!!, emptyMap())
            viewModelScope.launch {
                cardPayments.offerDropIn(params, card.showStorePayment, { adyenPaymentLiveData.value = it }, { onPaymentFailed(it) })
            }
            return true
        }
        val payment = paymentApi.createExternalPayment(data.merchantId, employeeId, data.itemCodeId!!, null, false, null, null, emptyMap())
        viewModelScope.launch {
            payment.collect { value ->
                @Suppress("UNCHECKED_CAST")
                val resource = value as Resource<Payment>
                paying = resource
                when (resource) {
                    is Resource.Success -> onPaymentCompleted(resource.requireData())
                    is Resource.Error -> onPaymentFailed(resource.type)
                    else -> showForm()
                }
            }
        }
        return true
    }

    /** A bought item: the purchase-complete screen, which goes back to merchant info. */
    fun onPaymentCompleted(payment: Payment) {
        analytics.track(AnalyticsEvent.PURCHASE_REMOTE_SUCCESS, trackingParams())
        val bundle = Bundle()
        bundle.putParcelable("CONFIRMATION_DATA_ID", payment.toConfirmationData(R.id.screenMerchantInfo, false))
        navigate(NavigationCommand.ToDirectionsCommand(Direction(R.id.remote_payment_to_remote_confirmation, bundle), false, 14))
    }

    private fun onPaymentFailed(error: AuthError?) {
        analytics.track(AnalyticsEvent.PURCHASE_REMOTE_FAIL, trackingParams() + (AnalyticsParam.ERROR to error?.code))
        val reason = reasonOf(error)
        if (reason == PaymentFailureReason.KYC_REQUIRED) baseViewModel.requests.value = Event(Unit)
        paymentError = reason
        showForm()
    }

    private fun reasonOf(error: AuthError?): ErrorMessage =
        if (error is AuthError.ApiError2.PaymentError) BenefitUiMappersKt.toPaymentFailureReason(error.paymentError)
        else PaymentFailureReason.PAYMENT_ERROR

    fun goBack() {
        navigate(NavigationCommand.BackCommand.INSTANCE)
    }

    /** The analytics parameters of a card payment's result: which method the user picked. */
    fun cardPaymentParams(): Map<AnalyticsParam, Any?> = trackingParams() + (AnalyticsParam.EXTERNAL_PAYMENT_TYPE to
        when (pendingPaymentId) { "scheme" -> "card_payment"; "swish" -> "swish"; else -> "unknown" })

    private fun trackingParams(): Map<AnalyticsParam, Any?> = mapOf(
        AnalyticsParam.MERCHANT_ID to paymentData?.merchantId,
        AnalyticsParam.MERCHANT_NAME to paymentData?.merchantName,
        AnalyticsParam.PAYMENT_TYPE to paymentData?.type?.name?.lowercase(),
    )
}
