package fi.velriria.mobile.payment

import analytics.Analytics
import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import app.payment.model.PaymentMethod
import benefits.BenefitBalanceModel
import benefits.BenefitBalanceState
import paymentdetails.FundingSource
import paymentdetails.PaymentEntry
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.common2.Event
import app.confirmation.toConfirmationData
import app.menu.Direction
import app.menu.NavigationCommand
import app.payment.model2.Payment
import app.payment.model2.PaymentOptions
import app.payment6.BenefitUiMappersKt
import app.payment6.ExternalPaymentData
import app.payment6.Price
import common.base.BaseViewModel
import db.amount.Amount2
import app.balance2.BenefitType
import db.amount.AmountFormats
import db.amount.VatClass
import domain.resource.AuthError
import domain.resource.Resource
import errors.ErrorMessage
import fi.velriria.mobile.common.view.ConfirmationSliderMotionLayout
import fi.eventbrokers.sporttipassimobile.R
import java.math.BigDecimal
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import payment.PaymentApi
import payment.PaymentData
import payment.PaymentMode
import funding.ItemCode
import paymentdetails.PaymentSource
import paymentdetails.PaymentDetails
import paymentdetails.PaymentDetailsFetcher
import paymentdetails.PaymentsV1Details
import paymentfailure.PaymentFailureReason
import adyen.remote.offerDropIn
import app.payment3.PaymentRepository
import fi.velriria.mobile.payment.adyen.AdyenPaymentParams
import payment.adyen.AdyenConfig

/**
 * The on-site payment screen's view model (PaymentFragment): the amount typed on the keypad (or
 * the fixed amount or item code merchant info handed over), the payment details the server gives
 * for it (whether the benefit can pay it, and why not), and the payment itself once the user
 * slides to pay. A paid payment goes on to its confirmation; a refused one shows the server's
 * reason. It is also the checks the confirmation slider runs when it is slid to its end: a VAT
 * class to choose, an agreement price to accept, else the payment is submitted.
 */
class PaymentAgreementChecks(
    private val paymentDetailsFetcher: PaymentDetailsFetcher,
    @JvmField val analytics: Analytics,
    val paymentApi: PaymentApi,
    private val cardPayments: PaymentRepository,
) : BaseViewModel(), ConfirmationSliderMotionLayout.SliderCallback.Checks {

    /** What this model observes itself; removed when it is cleared. */
    private val observers = mutableListOf<Pair<LiveData<Any?>, Observer<Any?>>>()

    val paymentData = MutableLiveData<PaymentData>()

    /** The amount on the keypad, in hundredths; null until the arguments come. */
    val amount = MutableLiveData<Price>()

    /** The payment details of the current amount: loading, the server's answer or its failure. */
    val details: LiveData<Resource<PaymentsV1Details>> = amount.switchMap { price ->
        val data = paymentData.value
        if (data == null || !isPositiveAmount(price?.amount)) {
            MutableLiveData(Resource.Success<PaymentsV1Details>(null))
        } else {
            @Suppress("UNCHECKED_CAST")
            (paymentDetailsFetcher(parametersOf(data, price!!)) as Flow<Resource<PaymentsV1Details>>)
                .asLiveData(viewModelScope.coroutineContext)
        }
    }

    /** Whether the partner's points pay (the popup's switch, ViewModelAction). */
    val paymentState = MutableLiveData(false)

    /**
     * The detail of the current amount that pays: the first funding source that can pay it, the
     * partner's (Finnair) points while the popup's switch is on, else the benefit's.
     */
    val paymentDetails: LiveData<PaymentDetails?> = MediatorLiveData<PaymentDetails?>().apply {
        val pick = Observer<Any?> {
            val partner = paymentState.value == true
            value = details.value?.data?.paymentDetails
                ?.filter { (it.fundingSource?.accountType == FundingSource.AccountType.FINNAIR) == partner }
                ?.let { offered -> offered.firstOrNull { it.paymentAllowed } ?: offered.firstOrNull() }
        }
        addSource(details, pick)
        addSource(paymentState, pick)
    }

    /** The slider pays only an amount whose details allow it. */
    val sliderEnabled: LiveData<Boolean> = paymentDetails.map { it?.paymentAllowed == true }

    /** The payment being made: loading while it is sent, then the paid payment or its failure. */
    val pageLoadState = MutableLiveData<Resource<Payment>>()

    /** The payment's failure, also the card drop-in's (DropInResultHandler). */
    @JvmField
    val errorEvent = MutableLiveData<ErrorMessage?>()
    private val paymentError get() = errorEvent

    /** Starts the card provider's drop-in (AdyenSelectionHandler) with its configuration. */
    val adyenPaymentMethodSelected = MutableLiveData<Event<AdyenConfig>>()

    /** The method the user picked in the drop-in (its broadcast), e.g. "scheme" for a card. */
    @JvmField
    var paymentSource: String? = null

    /** What the screen shows as the error: the payment's failure, else the details' refusal. */
    val errorState: LiveData<ErrorMessage?> = MutableLiveData<ErrorMessage?>().also { state ->
        val update = Observer<Any?> {
            state.value = paymentError.value ?: paymentDetails.value
                ?.takeUnless { it.paymentAllowed }
                ?.error?.let { BenefitUiMappersKt.toPaymentFailureDetails(it) }
        }
        @Suppress("UNCHECKED_CAST")
        for (source in listOf(paymentError, paymentDetails) as List<LiveData<Any?>>) {
            source.observeForever(update)
            observers.add(source to update)
        }
    }

    // What the screen's binding (PaymentBinding) shows.

    /** The error the screen shows in place of its form. */
    @JvmField
    val error: LiveData<ErrorMessage?> = errorState

    /** The amount's currency, its symbol on the price tag; also the method a balances click tracks. */
    @JvmField
    val currencyMethod: LiveData<PaymentMethod> = paymentData.map { PaymentMethod(it.currency ?: "EUR") }

    @JvmField
    val paymentMethod: LiveData<PaymentMethod> = currencyMethod

    /** The amount typed, on the price tag. */
    @JvmField
    val price: LiveData<Price> = amount

    /** The keypad (and price tag) show only for an amount the user types. */
    @JvmField
    val keyboardVisible: LiveData<Boolean> = paymentData.map { it.type == PaymentData.Type.OPEN_AMOUNT }

    /** Who is paid, under the amount. */
    @JvmField
    val hint: LiveData<String?> = paymentData.map { it.merchantName }

    /** An item code's name above its price. */
    @JvmField
    val caption: LiveData<String?> = paymentData.map { it.itemCodeName }

    @JvmField
    val captionVisible: LiveData<Boolean> = caption.map { it != null }

    /** Set to restyle the caption; the caption keeps its style while empty. */
    @JvmField
    val captionTextAppearance = MutableLiveData<Int?>()

    /** The progress shows while the amount's details are fetched. */
    @JvmField
    val loadingVisible: LiveData<Boolean> = details.map { it is Resource.Loading }

    /** The amount's rows (who pays what share) under the amount. */
    val amountRows: LiveData<List<PaymentEntry>> = paymentDetails.map { it?.amounts?.amountRows.orEmpty() }

    /** The partner points the chosen detail pays with, and its info line. */
    @JvmField
    val infoPoints: LiveData<Amount2?> = paymentDetails.map { it?.amounts?.points }

    @JvmField
    val infoTextVisible: LiveData<Boolean> = infoPoints.map { it != null }

    /** The partner's (Finnair) detail, offered in the popup when the partner's points can pay. */
    private val partnerDetail: LiveData<PaymentDetails?> = details.map { resource ->
        resource.data?.paymentDetails?.firstOrNull { it.fundingSource?.accountType == FundingSource.AccountType.FINNAIR && it.paymentAllowed }
    }

    @JvmField
    val points: LiveData<Amount2?> = partnerDetail.map { it?.amounts?.points }

    @JvmField
    val popupVisible: LiveData<Boolean> = partnerDetail.map { it != null }

    /** The balance of the benefit paying, on its button; read lazily by the binding. */
    @JvmField
    val balances: Lazy<LiveData<Resource<BenefitBalanceModel>>> = lazy {
        paymentDetails.map { detail ->
            val balance = detail?.amounts?.amount
            Resource.Success(BenefitBalanceModel(balance?.let { BenefitBalanceState.Balance(it, BenefitType.UNKNOWN) }))
        }
    }

    /** The form's foot and banner errors: nothing in this screen's flow sets them yet. */
    @JvmField
    val footerError = MutableLiveData<ErrorMessage?>()

    @JvmField
    val timerError = MutableLiveData<ErrorMessage?>()

    @JvmField
    val backLabelVisible = MutableLiveData(false)

    @JvmField
    val sponsorHidden = MutableLiveData(true)

    /** The button under the slider (PaymentBinding): pays like the slider. */
    @JvmField
    val buttonClicked = MutableLiveData<Boolean>()

    /** The close (back) icon. */
    fun onCloseClick() = navigateHome()

    /** The payment is a cashier's charge of a QR code (its analytics are the QR code's). */
    private val isQrCharge get() = paymentData.value?.type == PaymentData.Type.QR_CODE

    /**
     * Closing a cashier's QR charge calls it off: the code is cancelled on the server (DELETE), then
     * back to merchant info, as the QR screen itself closes.
     */
    override fun navigateHome() {
        val data = paymentData.value
        if (data?.type != PaymentData.Type.QR_CODE) return super.navigateHome()
        analytics.track(AnalyticsEvent.PURCHASE_QR_CODE_CANCEL)
        viewModelScope.launch {
            paymentDetailsFetcher.paymentRepository.observeQrCode(data.qrCode!!).collect {}
            navigate(NavigationCommand.BackToCommand(R.id.screenMerchantInfo))
        }
    }

    // What the screen (PaymentFragment) observes and hands on.

    /** The screen's KYC requests, which the fragment hands on to the KYC screen. */
    val navigator = KycRequests()

    class KycRequests {
        internal val requests = MutableLiveData<Event<Unit>>()
        fun navigationEvents(): LiveData<Event<Unit>> = requests
    }

    /** Asks the fragment to close the screen (FragmentAction). */
    val actionEvent = MutableLiveData<Event<Unit>>()

    fun closeScreen() {
        actionEvent.value = Event(Unit)
    }

    /** Opens the confirm dialog of an agreement price: its switch (retryEnabled) accepts the price, its confirm then pays. */
    val openDialog = MutableLiveData<Event<Unit>>()

    /** Observed for the screen's life: keeps the amount's details fetched. */
    val keepAliveState: LiveData<Resource<PaymentsV1Details>> = details

    /** Set when the user comes back from a payment page; the screen's resume then listens again. */
    var isBack = false

    val listenPayments = MutableLiveData<Unit>()

    /** Shows or dismisses the at-the-cashier dialog. */
    val dialogHandler = MutableLiveData<DialogEvent>()

    sealed class DialogEvent {
        object Show : DialogEvent()
        object Dismiss : DialogEvent()
    }

    /** Sets the slider back to its start (PaymentSliderConfigurator). */
    val cleanupHeader = MutableLiveData<Event<Unit>>()

    /** A payment the user called off; the screen sets its slider back. */
    val cancelEvent = MutableLiveData<Event<Unit>>()

    /** The confirm dialog's confirm (PaymentRetryClickListener): with its switch on, pays again. */
    @JvmField val retryUseCase = RetryUseCase { retry() }

    /** The error popup's try-again (PaymentErrorListener). */
    var retryRequested = false

    fun retry() = pay()

    fun interface RetryUseCase {
        fun retry()
    }

    @JvmField val retryEvent = MutableLiveData<Event<Unit>>()

    /** The confirm dialog's switch (ConfirmPaymentSwitchListener): whether its confirm pays. */
    @JvmField
    val retryEnabled = ObservableField(false)

    /** Pay now (PaymentFragmentClickListener, the VAT dialog): pays the current amount. */
    val proceedEvent = MutableLiveData<Event<Unit>>()

    /** The site's VAT classes (payment options); with more than one, the user picks one. */
    private var vatClasses: List<VatClass> = emptyList()

    /** The VAT class the user picked (VatClickListener). */
    var selectedVat: VatClass? = null

    override val selectedItems: Collection<*>
        get() = selectedVat?.let { listOf(it) } ?: vatClasses

    /** Only a payment whose deductible amount is an agreement price needs the user's acceptance. */
    override val agreementAccepted: Boolean
        get() = retryEnabled.get() == true || paymentDetails.value?.deductibleAmountType?.type != "agreement"

    override val vatMissingEvent = MutableLiveData<Event<Unit>>()

    /** An agreement price not yet accepted: the confirm dialog (openDialog) asks for it. */
    override val agreementMissingEvent get() = openDialog

    /** The slider's submit: pays the current amount. */
    override val submitEvent: SendChannel<Event<Unit>> = Channel<Event<Unit>>(Channel.CONFLATED).also { submits ->
        viewModelScope.launch { for (event in submits) event.getContentIfNotHandled { pay() } }
    }

    init {
        val proceed = Observer<Event<Unit>?> { event -> event?.getContentIfNotHandled { pay() } }
        proceedEvent.observeForever(proceed)
        @Suppress("UNCHECKED_CAST")
        observers.add(proceedEvent as LiveData<Any?> to proceed as Observer<Any?>)
    }

    override fun onArgumentsReceived(arguments: Bundle?) {
        val data = requireNotNull(arguments?.getParcelable<PaymentData>("PAYMENT_DATA_ID")) {
            "No payment data supplied. Expecting PAYMENT_DATA_ID."
        }
        if (paymentData.value != null) return
        paymentData.value = data
        viewModelScope.launch {
            paymentApi.getSiteById(data.merchantId).collect { value ->
                ((value as Resource<*>).data as? PaymentOptions)?.details()?.let { vatClasses = it }
            }
        }
        val fixed = if (data.type == PaymentData.Type.ITEM_CODE) data.price else data.fixedAmount
        amount.value = fixed?.let { Price.DonePrice(BigDecimal(it).movePointRight(2).toBigIntegerExact()) }
            ?: Price.EmptyPrice.EMPTY
    }

    fun getTrackingParams(): Map<AnalyticsParam, Any?> {
        val data = paymentData.value
        return mapOf(
            AnalyticsParam.AMOUNT to amount.value?.amount?.toLong(),
            AnalyticsParam.MERCHANT_ID to data?.merchantId,
            AnalyticsParam.MERCHANT_NAME to data?.merchantName,
            AnalyticsParam.PAYMENT_TYPE to data?.type?.name?.lowercase(),
        )
    }

    /** Pays the current amount from the benefit whose details allow it. */
    fun pay() {
        val data = paymentData.value ?: return
        val price = amount.value ?: return
        val detail = paymentDetails.value
        if (pageLoadState.value is Resource.Loading || !isPositiveAmount(price.amount)) return
        analytics.track(AnalyticsEvent.PURCHASE_CONFIRM_PAYMENT, getTrackingParams())
        paymentError.value = null
        // A payment the benefit pays only in part: the rest is paid on the payment page.
        val payer = detail?.takeIf { it.paymentModes.contains(PaymentMode.EXTERNAL) }
            ?.externalPaymentSources?.filterIsInstance<PaymentSource.Payer>()?.firstOrNull()
        if (payer != null) {
            openExternalPayment(data, price, detail, payer)
            return
        }
        val card = detail?.takeIf { it.paymentModes.contains(PaymentMode.EXTERNAL) }
            ?.externalPaymentSources?.filterIsInstance<PaymentSource.Adyen>()?.firstOrNull()
        if (card != null) {
            openCardPayment(data, price, detail, card)
            return
        }
        val employeeId = detail?.fundingSource?.id ?: data.fundingSourceId
        val payment = if (data.type == PaymentData.Type.QR_CODE) {
            // The cashier's charge of the code: confirmed (PUT), then followed until it is paid.
            paymentDetailsFetcher.paymentRepository.createCode(data.qrCode!!)
        } else if (data.type == PaymentData.Type.ITEM_CODE) {
            paymentApi.createItemCodePayment(data.merchantId, employeeId, data.itemCodeId!!, selectedVat, null)
        } else {
            paymentApi.createOpenAmountPayment(data.merchantId, employeeId, amountOf(data, price), selectedVat, null)
        }
        viewModelScope.launch {
            payment.collect { value ->
                @Suppress("UNCHECKED_CAST")
                val resource = value as Resource<Payment>
                pageLoadState.value = resource
                when (resource) {
                    is Resource.Success -> onPaymentCompleted(resource.requireData())
                    is Resource.Error -> onPaymentFailed(resource.type)
                    else -> Unit
                }
            }
        }
    }

    /**
     * Opens the payment page of the external payment source for the part the benefit doesn't pay
     * (the page's URL carries the payment); a page that took the payment opens its confirmation.
     */
    private fun openExternalPayment(data: PaymentData, price: Price, detail: PaymentDetails, payer: PaymentSource.Payer) {
        val missing = detail.amounts?.missingAmount ?: return
        val vatId = selectedVat?.id
        val url = if (data.type == PaymentData.Type.ITEM_CODE) {
            paymentApi.buildExternalPaymentUrl(payer.initUrl, data.merchantId, missing, data.itemCodeId!!, vatId, LinkedHashMap())
        } else {
            paymentApi.buildPaymentUrl(payer.initUrl, data.merchantId, amountOf(data, price), missing, vatId)
        }
        val external = ExternalPaymentData(
            url, data.merchantId, data.merchantName.orEmpty(), null, false,
            detail.deductibleAmountType?.type == "agreement", detail.fundingSource?.accountType,
            detail.amounts?.amount, data.type, ItemCode.PaymentLocationType.ON_SITE, R.id.external_payment_to_confirmation,
        )
        navigate(NavigationCommand.ToDirectionsCommand(
            Direction.DirectionsBuilder.create(R.id.payment_to_external_payment, "ARGUMENT_EXTERNAL_PAYMENT" to external), false, 14))
    }

    /** Opens the card provider's drop-in for the part the benefit doesn't pay. */
    private fun openCardPayment(data: PaymentData, price: Price, detail: PaymentDetails, card: PaymentSource.Adyen) {
        val missing = detail.amounts?.missingAmount ?: return
        val missingMinor = BigDecimal(missing.amount).movePointRight(2).toLong()
        val params = if (data.type == PaymentData.Type.ITEM_CODE) {
            AdyenPaymentParams.ItemCodePaymentParams(card.showStorePayment, card.environment, card.clientKey, data.merchantId,
                selectedVat?.id, missingMinor, missing.currency, detail.fundingSource?.id, data.itemCodeId!!, emptyMap())
        } else {
            AdyenPaymentParams.OpenAmountPaymentParams(card.showStorePayment, card.environment, card.clientKey, data.merchantId,
                selectedVat?.id, missingMinor, missing.currency, detail.fundingSource?.id, price.amount.toLong())
        }
        viewModelScope.launch {
            cardPayments.offerDropIn(params, card.showStorePayment, { adyenPaymentMethodSelected.value = it }, { onPaymentFailed(it) })
        }
    }

    /** The analytics parameters of a card payment's failure: which method the user picked. */
    fun externalPaymentParams(): Map<AnalyticsParam, Any?> = getTrackingParams() + (AnalyticsParam.EXTERNAL_PAYMENT_TYPE to
        when (paymentSource) { "scheme" -> "card_payment"; "swish" -> "swish"; else -> "unknown" })

    /** A paid payment: its confirmation (ticket), which goes back to merchant info when closed. */
    fun onPaymentCompleted(payment: Payment) {
        analytics.track(if (isQrCharge) AnalyticsEvent.PURCHASE_QR_CODE_SUCCESS else AnalyticsEvent.PURCHASE_SUCCESS, getTrackingParams())
        // The payment counts towards the rating prompt, which may show over its confirmation.
        org.koin.core.context.GlobalContext.get().get<triggers.StrategyTrigger>().run {
            onPaymentEvent(app.di.PaymentEvent.PAYMENT_COMPLETED); onPaymentEvent(app.di.PaymentEvent.PAYMENT_CONFIRMATION_SHOWN)
        }
        val bundle = Bundle()
        bundle.putParcelable("CONFIRMATION_DATA_ID", payment.toConfirmationData(R.id.screenMerchantInfo, false))
        navigate(NavigationCommand.ToDirectionsCommand(Direction(R.id.payment_to_confirmation, bundle), false, 14))
    }

    private fun onPaymentFailed(error: AuthError) {
        analytics.track(if (isQrCharge) AnalyticsEvent.PURCHASE_QR_CODE_FAIL else AnalyticsEvent.PURCHASE_FAIL, getTrackingParams() + (AnalyticsParam.ERROR to error.code))
        paymentError.value = if (error is AuthError.ApiError2.PaymentError) {
            BenefitUiMappersKt.toPaymentFailureReason(error.paymentError)
        } else {
            PaymentFailureReason.PAYMENT_ERROR
        }
    }

    override fun onCleared() {
        observers.forEach { (source, observer) -> source.removeObserver(observer) }
        observers.clear()
    }

    companion object {
        @JvmStatic
        fun isPositiveAmount(amount: java.math.BigInteger?): Boolean = amount != null && amount.signum() > 0

        private fun amountOf(data: PaymentData, price: Price): Amount2 = Amount2(
            AmountFormats.dotDecimalFormat.format(BigDecimal(price.amount).movePointLeft(2)),
            data.currency ?: "EUR",
        )

        private fun parametersOf(data: PaymentData, price: Price): PaymentDetailsFetcher.Parameters =
            if (data.type == PaymentData.Type.QR_CODE) {
                // The charge's details come from the code's state on the server.
                PaymentDetailsFetcher.Parameters.QRCodePaymentParameters(data.qrCode!!, emptyList(),
                    payment.Site(data.merchantId, data.merchantName.orEmpty(), ""), data.fundingSourceId)
            } else if (data.type == PaymentData.Type.ITEM_CODE) {
                PaymentDetailsFetcher.Parameters.ItemCodeParameters(data.merchantId, data.itemCodeId!!)
            } else {
                PaymentDetailsFetcher.Parameters.OpenAmountParameters(data.merchantId, amountOf(data, price))
            }
    }
}
