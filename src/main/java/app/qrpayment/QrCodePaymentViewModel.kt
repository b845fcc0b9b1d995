/*
 * Drives the QR code payment screen through one Compose state that holds the code, the balance
 * bubble, a top-up status and a polling result. Reading the arguments starts a balance refresh and
 * code generation. Each code update is tracked in analytics and merged into the state, and a
 * successful code starts polling. At most one code job and one polling job run, because each new
 * one cancels the old. A successful top-up makes a new code. When the cashier charges the code,
 * showDetails opens payment confirmation, and onPaymentCompleted tracks success and returns to the
 * merchant screen.
 */
package app.qrpayment

import analytics.Analytics
import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import tracking.ClickFrom
import android.os.Build
import android.os.Bundle
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.menu.Direction
import app.menu.NavigationCommand
import app.payment.TopUpStatus
import app.payment.action.PaymentAction
import app.payment.model2.Payment
import app.payments.model.QrCodeDataSource
import app.payments.model.GetCodeResponse
import app.polling.PollingResult
import app.topup.BalanceDelegate
import balances.BalancesUseCase
import common.base.BaseViewModel
import domain.resource.Resource
import fi.eventbrokers.sporttipassimobile.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.AppLogger
import payment.PaymentData
import payment.Site
import paymentdetails.PaymentDetails
import qrpaymentui.QrPaymentViewModel
import paymentdata.QrCodePaymentData
import qrcode.QrCodeDelegate

class QrCodePaymentViewModel(
    internal val repository: QrCodeDataSource,
    internal val balancesUseCase: BalancesUseCase,
    private val qrCodeDelegate: QrCodeDelegate,
    private val balanceDelegate: BalanceDelegate,
    private val eventTracker: Analytics,
    internal val analyticsTracker: Analytics,
) : BaseViewModel(), QrCodeDelegate by qrCodeDelegate, BalanceDelegate by balanceDelegate, QrPaymentViewModel {
    /**
     * Starts with the code and balance both loading and no top-up status or polling result, so the
     * screen shows loading until the first emissions arrive.
     */
    internal val uiStateHolder = mutableStateOf<PaymentState>(
        PaymentState.ShowCodeToPayState(
            Resource.Loading(null),
            Resource.Loading(null),
            null,
            null
        )
    )
    val uiState: State<PaymentState> = uiStateHolder

    /**
     * Set only in onArgumentsReceived. generateCode's tracking, onTopUpStatus and refresh read it,
     * so calling them earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var paymentData: QrCodePaymentData
    private var pollingJob: Job? = null
    private var generateCodeJob: Job? = null

    override fun onArgumentsReceived(arguments: Bundle?) {
        val data = arguments?.let {
            // API 33 and later use the typed lookup. Older versions use a safe cast, so a value of
            // the wrong type becomes null and hits the error below.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable("QR_CODE_PAYMENT_DATA", QrCodePaymentData::class.java)
            } else {
                it.getSerializable("QR_CODE_PAYMENT_DATA") as? QrCodePaymentData
            }
        }
        // A missing bundle, a missing key or the wrong type all end in IllegalStateException.
        data?.let {
            paymentData = it

            // The balance refresh runs in its own job, which generateCode never cancels.
            viewModelScope.launch(block = RefreshBalancesLambda(this, paymentData.benefitCategory))
            generateCode(it.expiresAt)
        } ?: error("Required argument QR_CODE_PAYMENT_DATA missing")
    }

    fun generateCode(expiry: Long) {
        // Polling is cancelled as well, so a code that is being replaced is no longer polled.
        pollingJob?.cancel()
        generateCodeJob?.cancel()
        generateCodeJob = viewModelScope.launch {
            (repository.observeExpiry(expiry) as kotlinx.coroutines.flow.Flow<Resource<GetCodeResponse>>).collect { getCodeResponse ->
                when (getCodeResponse) {
                    is Resource.Loading -> analyticsTracker.track(
                        AnalyticsEvent.PURCHASE_QR_CODE_START,
                        mapOf(
                            AnalyticsParam.MERCHANT_ID to paymentData.merchant.id,
                            AnalyticsParam.MERCHANT_NAME to paymentData.merchant.name
                        )
                    )

                    is Resource.Success -> {
                        // startPolling cancels any earlier polling, so only the newest code is
                        // polled.
                        startPolling(getCodeResponse.requireData().code)
                    }

                    is Resource.Error -> analyticsTracker.track(
                        AnalyticsEvent.PURCHASE_QR_CODE_GENERATION_FAIL,
                        mapOf(AnalyticsParam.ERROR to getCodeResponse.type)
                    )

                    else -> {}
                }
                // Every emission is merged into the state after its tracking, including Error and
                // unmatched types.
                uiStateHolder.value =
                    uiStateHolder.value.withQrCode(getCodeResponse)
            }
        }
    }

    override fun navigateHome() {
        // From the help view, back only unwraps the code view it wraps. Only from the code view is
        // the cancel tracked and the screen left.
        when (uiStateHolder.value) {
            is PaymentState.HowDoesItWorkState -> uiStateHolder.value =
                (uiStateHolder.value as PaymentState.HowDoesItWorkState).showCodeToPay

            is PaymentState.ShowCodeToPayState -> {
                analyticsTracker.track(AnalyticsEvent.PURCHASE_QR_CODE_CANCEL)
                super.navigateHome()
            }
        }
    }

    override fun navigateToKyc() {
        val action = Direction.DirectionsBuilder.create(
            R.id.qr_code_payment_to_kyc,
            "ARGUMENT_CLICK_FROM" to ClickFrom.QR_PAYMENT
        )
        navigate(NavigationCommand.ToDirectionsCommand(action, false, 8))
    }

    override fun onTopUpStatus(status: TopUpStatus) {
        uiStateHolder.value = uiStateHolder.value.withTopUpStatus(status)
        // Clear the shown top-up status again after a short while
        viewModelScope.launch {
            // After 3000 ms the shown status is cleared, whatever status is current by then.
            delay(3000)
            uiStateHolder.value = uiStateHolder.value.withTopUpStatus(null)
        }
        // Only SUCCESS asks for a new code, using the original expiry.
        if (status == TopUpStatus.SUCCESS) {
            generateCode(paymentData.expiresAt)
        }
    }

    internal fun startPolling(qrCode: String) {
        AppLogger.log("startPolling: $qrCode")
        pollingJob?.cancel()

        pollingJob = viewModelScope.launch { startPollingAction(qrCode) }
    }


    fun goBack() {
        navigateHome()
    }

    /** Shows how paying with the code works, over the code; going back returns to the code. */
    fun onHowDoesItWorkClicked() {
        val value = uiStateHolder.value
        // Only the code view can be wrapped, so repeated clicks never nest help views.
        if (value is PaymentState.ShowCodeToPayState) {
            uiStateHolder.value = PaymentState.HowDoesItWorkState(value)
        }
    }

    fun onBalanceBubbleClicked() {
        navigate(NavigationCommand.ToGraphCommand(R.id.balances, null))
    }

    /** Asks for a new code, unless the one shown is still good. */
    fun refresh() {
        val value = uiStateHolder.value
        // Example: a Loading or Error code asks for a new one, while a Success code is kept.
        if (value is PaymentState.ShowCodeToPayState && value.qrCodeResource !is Resource.Success) {
            generateCode(paymentData.expiresAt)
        }
    }

    fun onActionClicked(action: PaymentAction) {
        when (action) {
            PaymentAction.REFRESH -> refresh()
            // Top-up opens only from the code view, not from the help view.
            PaymentAction.TOP_UP -> if (uiStateHolder.value is PaymentState.ShowCodeToPayState) {
                val directions = Direction.DirectionsBuilder.create(
                    R.id.qr_code_payment_to_topup,
                    "ARGUMENT_CLICK_FROM" to ClickFrom.QR_PAYMENT,
                    "TOP_UP_ORIGINATOR" to R.id.screenQrCodePayment
                )
                navigate(NavigationCommand.ToDirectionsCommand(directions, false, 14))
            }
        }
    }

    fun closeScreen() {
        navigate(NavigationCommand.BackToCommand(R.id.screenMerchantInfo))
    }

    /**
     * The cashier charged the code and the user has to confirm the payment (polling stops here):
     * the payment screen shows the charge, and sliding it confirms the code.
     */
    override fun showDetails(details: List<PaymentDetails>, site: Site) {
        AppLogger.log("showDetails(${details.size}, ${site.id})")
        // Returns without navigating when the help view is showing or the code has not loaded yet.
        val code = (uiStateHolder.value as? PaymentState.ShowCodeToPayState)?.qrCodeResource?.data?.code ?: return
        // Prefers the first detail that allows payment, otherwise the first one. An empty list
        // leaves the funding source and amount null.
        val detail = details.firstOrNull { it.paymentAllowed } ?: details.firstOrNull()
        val amount = detail?.amounts?.amount
        val data = PaymentData(PaymentData.Type.QR_CODE, site.id, site.name, fundingSourceId = detail?.fundingSource?.id,
            fixedAmount = amount?.amount, currency = amount?.currency, qrCode = code)
        navigate(NavigationCommand.ToDirectionsCommand(
            Direction.DirectionsBuilder.create(R.id.qr_code_payment_to_payment, "PAYMENT_DATA_ID" to data), false, 14))
    }

    /** The cashier's charge was paid from the benefit: the code is done, back to the merchant. */
    fun onPaymentCompleted(payment: Payment) {
        analyticsTracker.track(
            AnalyticsEvent.PURCHASE_QR_CODE_SUCCESS,
            mapOf(AnalyticsParam.MERCHANT_ID to payment.site.id, AnalyticsParam.MERCHANT_NAME to payment.site.name)
        )
        uiStateHolder.value = uiStateHolder.value.withPollingResult(PollingResult.SUCCESS)
        // The QR payment counts towards the rating prompt after QR payments.
        org.koin.core.context.GlobalContext.get().get<triggers.StrategyTrigger>().run {
            onPaymentEvent(app.di.PaymentEvent.QR_PAYMENT_COMPLETED); onPaymentEvent(app.di.PaymentEvent.QR_PAYMENT_CONFIRMATION_SHOWN)
        }
        closeScreen()
    }
}
