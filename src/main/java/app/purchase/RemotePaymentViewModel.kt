/*
 * Drives a remote payment screen. Payment data arriving through handleArguments feeds flows for
 * payment info, payment details, merchant info and contact info, which init combines into one
 * Compose-observable uiState. Form fields are rebuilt from the data's input requirements,
 * prefilled from contact info and kept in the SavedStateHandle under "STATE_INPUT_DATA", so edits
 * survive recreation. A second pipeline waits for a confirmPayment emission and picks a provider
 * from the loaded details. It then runs the benefit payment use case, navigates to an external
 * payment screen, or posts a request into the LiveData chain behind adyenPaymentEvents. Nothing
 * loads until handleArguments has emitted the payment data and a refresh.
 */
package app.purchase

import android.os.Bundle
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.analytics.Analytics
import app.analytics.events.AnalyticsEvent
import app.confirmation.toConfirmationData
import app.diagnostics.Diagnostics
import app.errors.ErrorMessage
import app.errors.ErrorState
import app.errors.PaymentErrorType
import app.errors.SiteErrorType
import app.forms.FieldValidation
import app.livedata.toMediatorLiveData
import app.logging.named
import app.menu.Direction
import app.menu.NavigationCommand
import app.merchant.MerchantInfo
import app.merchant.config.PaymentConfig
import app.calmetia.state.PaymentStateMachine
import app.payment.adyen.AdyenPaymentLauncher
import app.payment.adyen.AdyenPaymentState
import app.payment.adyen.handleAdyenPaymentResult
import app.payment.adyen.prepareAdyenPayment
import app.payment.adyen.toAdyenPaymentEvent
import payment.PaymentApi
import app.payment.base.BasePaymentViewModel
import app.payment.core.PaymentCapability
import app.payment.core.PaymentResult
import app.payment.core.SummaryFormatter
import app.payment2.PaymentParameters
import app.payment2.RemotePaymentUseCase
import app.progress.ProgressController
import app.purchase.model.InputField
import app.purchase.model.InputType
import app.purchase.model.PaymentDetailsState
import app.purchase.model.RemotePaymentForm
import app.purchase.rules.RemotePaymentRules
import app.purchase.TopUpListenerRegistration
import app.tracker.AnalyticsTracker
import app.tracker.TrackerEvent
import app.tracker.TrackerParam
import common.base.BaseViewModel
import domain.resource.DomainError
import domain.resource.Resource
import domain.user.ContactInfoRepository
import domain.user.UserDetails
import fi.velriria.mobile.payment.PaymentProvider
import fi.eventbrokers.sporttipassimobile.R
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.withIndex
import kotlinx.coroutines.launch
import payment.model.InputDataType
import payment.model.InputRequirement
import payment.model.Money
import payment.model.PaymentInfo
import payment.remote.CENTS_MULTIPLIER
import payment.remote.ExternalPaymentArgs
import payment.remote.PaymentAmount
import payment.remote.RemotePaymentData
import payment.remote.toErrorState
import payment.remote.toNoticeState
import paymentdetails.FundingAccount
import paymentdetails.PaymentBenefit
import paymentdetails.PaymentDetails
import paymentdetails.PaymentMethod
import paymentdetails.PaymentNotice
import paymentdetails.PaymentRepository
import paymentdetails.hasPaymentMethod
import paymentdetails.isContractPrice
import paymentdetails.isOnlinePaymentEnabled
import paymentdetails.payableAmount
import timber.log.Timber
import java.math.BigDecimal

/**
 * Members of BasePaymentViewModel and TopUpListenerRegistration are forwarded to baseViewModel and
 * eventHandler by delegation. paymentApi is not kept as a property; only the adyenPaymentEvents
 * initializer uses it, to build the payment launcher.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class RemotePaymentViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val paymentRepository: PaymentRepository,
    private val paymentUseCase: RemotePaymentUseCase,
    private val paymentConfig: PaymentConfig,
    private val summaryFormatter: SummaryFormatter,
    private val progressController: ProgressController,
    private val contactInfoRepository: ContactInfoRepository,
    private val analytics: Analytics,
    private val analyticsTracker: AnalyticsTracker,
    private val paymentStateMachine: PaymentStateMachine,
    paymentApi: PaymentApi,
    baseViewModel: BasePaymentViewModel,
    eventHandler: TopUpListenerRegistration
) : BaseViewModel(), BasePaymentViewModel by baseViewModel, TopUpListenerRegistration by eventHandler {

    var pendingPaymentId: Boolean = false

    var pendingPaymentReference: String? = null

    /**
     * With replay = 1, tryEmit from handleArguments succeeds without suspending, and flows
     * collected later still receive the last refresh. Each emission restarts the contact info and
     * payment info lookups.
     */
    private val refreshRequests = MutableSharedFlow<Unit>(replay = 1)

    /**
     * Holds only the latest payment data for late collectors. A new value re-triggers payment
     * info, payment details, merchant info and the form.
     */
    private val paymentData = MutableSharedFlow<RemotePaymentData>(replay = 1)

    /**
     * Null means no payment attempt yet. Loading and Success make the built Content report
     * isProcessing, and Error switches the screen to RemotePaymentUiState.Error.
     */
    private val paymentResult = MutableStateFlow<Resource<PaymentResult>?>(null)

    /**
     * Read from saved state with a default of false. It feeds both the form and the payment
     * details request.
     */
    private val useFinnair = savedStateHandle.getStateFlow("ARG_DATA_USE_FINNAIR", false)

    /**
     * flatMapLatest cancels an unfinished contact lookup when a new refresh request arrives.
     */
    private val contactInfo: Flow<Resource<UserDetails>> =
        refreshRequests.flatMapLatest { contactInfoRepository.contactInfo() }

    /**
     * Mirrors the "STATE_INPUT_DATA" key. init writes the rebuilt field list to that key, so this
     * flow emits it and the second collector copies it into uiState.
     */
    private val inputData = savedStateHandle.getStateFlow("STATE_INPUT_DATA", emptyList<InputField>())

    /**
     * combine waits for both sources, then re-emits on every new data or refresh, ignoring the
     * refresh value. flatMapLatest drops the previous lookup each time.
     */
    private val paymentInfo = combine(paymentData, refreshRequests) { data, _ -> data }
        .filterNotNull()
        .flatMapLatest { data -> paymentRepository.paymentInfo(data) }

    /**
     * Started eagerly, so value always holds the latest resource even with no UI collector;
     * analyticsParams relies on this. The Loading(null) start keeps the screen from building
     * content before details arrive.
     */
    private val paymentDetails: StateFlow<Resource<PaymentDetails>> =
        combine(paymentData.filterNotNull(), paymentInfo, useFinnair) { data, info, finnair ->
            paymentRepository.paymentDetails(data, info, finnair)
        }.stateIn(viewModelScope, SharingStarted.Eagerly, Resource.Loading(null))

    /**
     * Replays the last confirm. Each confirm runs the payment block at most once, and later
     * emissions of paymentData or a successful paymentDetails do not run it again.
     */
    val confirmPayment = MutableSharedFlow<Unit>(replay = 1)

    /**
     * Merchant info is requested again for each new payment data.
     */
    private val merchantInfo: Flow<Resource<MerchantInfo>> =
        paymentData.filterNotNull().flatMapLatest { data -> paymentConfig.merchantInfo(data) }

    /**
     * Backed by mutableStateOf, so Compose recomposes on every assignment. It stays Loading until
     * details and contact info leave Loading, or a payment fails.
     */
    var uiState: RemotePaymentUiState by mutableStateOf(RemotePaymentUiState.Loading)

    /**
     * Three coroutines run in viewModelScope: screen state assembly, copying input edits into
     * uiState, and payment start on confirm.
     */
    init {
        // Rebuilds the screen state whenever payment data, details, merchant info, payment result or errors change
        viewModelScope.launch {
            // Form and details are grouped first so the main combine takes five flows.
            val formFlow = combine(paymentData.filterNotNull(), contactInfo, useFinnair) { data, contact, finnair ->
                RemotePaymentForm(data, contact, finnair)
            }
            val detailsFlow = combine(paymentInfo, paymentDetails) { info, details ->
                PaymentDetailsState(info, details)
            }
            // combine emits only once every source has produced a value, including merchant info
            // and errorStates(). Until then uiState keeps its previous value. paymentResult is a
            // StateFlow starting at null, so it never holds the others back.
            combine(formFlow, detailsFlow, merchantInfo, paymentResult, errorStates().asFlow()) { form, detailsState, merchant, result, error ->
                Diagnostics.record(form)
                Diagnostics.record(detailsState)
                val details = detailsState.details
                val info = detailsState.info
                // Comes from the details summary only when details loaded successfully; otherwise
                // it is null.
                val originalAmount = if (details is Resource.Success) details.value.summary?.amount else null
                // Content is built only when details and contact info are both settled and the
                // last result is not an Error. Every other case falls through to the fallback
                // below.
                if (details !is Resource.Loading) {
                    val contact = form.contactInfo
                    val data = form.data
                    if (contact !is Resource.Loading && result !is Resource.Error) {
                        // Fields already stored keep the user's edits, and only requirement types
                        // with no stored field are created. Example: requirements [EMAIL, PHONE]
                        // with stored [EMAIL "a@b"] keep that EMAIL field and add PHONE from
                        // contact info. A stored field whose type is no longer required is
                        // dropped, because the list is rebuilt from the requirements.
                        val storedInputs = savedStateHandle.get<List<InputField>>("STATE_INPUT_DATA") ?: emptyList()
                        val inputs = ArrayList<InputField>()
                        for (requirement in data.inputRequirements) {
                            val existing = storedInputs.firstOrNull { it.requirement.type == requirement.type }
                            if (existing == null) {
                                val type = requirement.type
                                // Prefill the field from the user's contact info when it is available
                                val value = if (contact is Resource.Success) {
                                    when (type) {
                                        InputDataType.SSN -> contact.data?.ssn
                                        InputDataType.EMAIL -> contact.data?.email
                                        InputDataType.PHONE -> contact.data?.phone
                                        else -> ""
                                    }
                                } else {
                                    ""
                                }
                                // When contact info failed to load, every new field is marked
                                // required, whatever the requirement said.
                                val required = if (contact is Resource.Error) true else requirement.required
                                val fieldRequirement = InputRequirement(type, required, requirement.editable)
                                val inputType = when (type) {
                                    InputDataType.SSN -> InputType.SSN
                                    InputDataType.EMAIL -> InputType.EMAIL
                                    InputDataType.PHONE -> InputType.PHONE
                                    else -> InputType.UNKNOWN
                                }
                                inputs.add(InputField(value, fieldRequirement, inputType, FieldValidation(0), false))
                            } else {
                                inputs.add(existing)
                            }
                        }
                        // Writing the key also makes inputData emit, so the input collector sees
                        // the rebuilt list. The read just below returns that same list.
                        savedStateHandle["STATE_INPUT_DATA"] = inputs
                        val savedInputs = savedStateHandle.get<List<InputField>>("STATE_INPUT_DATA") ?: emptyList()
                        val amountValue = data.amount
                        val currency = data.currency
                        // An amount is shown only when both value and currency are present.
                        val amount = if (amountValue != null && currency != null) Money(amountValue, currency) else null
                        // Drops UNKNOWN, POS_EXTERNAL_SHARE and HIDDEN_CONTRACT_LUNCH benefits and
                        // any with hidden restrictions. hasHiddenBenefits in the external branch
                        // tests the hidden cases.
                        val benefits = if (details is Resource.Success) {
                            details.value.summary?.benefits?.filter { benefit ->
                                benefit.kind != PaymentBenefit.Kind.UNKNOWN &&
                                    benefit.kind != PaymentBenefit.Kind.POS_EXTERNAL_SHARE &&
                                    !benefit.restrictions.isHidden &&
                                    benefit.kind != PaymentBenefit.Kind.HIDDEN_CONTRACT_LUNCH
                            } ?: emptyList()
                        } else {
                            emptyList()
                        }
                        val hasBalance = if (details is Resource.Success) details.value.hasBalance else false
                        val merchantSettings = if (info is Resource.Success) info.value.settings else null
                        // A payment still running or already succeeded keeps the form in
                        // processing. A null result (no attempt) gives false.
                        val isProcessing = result is Resource.Loading || result is Resource.Success
                        val isExternalPayment = if (details is Resource.Success) {
                            details.value.capabilities.contains(PaymentCapability.EXTERNAL)
                        } else {
                            false
                        }
                        // A failed details load is shown as a notice rather than a full error
                        // screen. Loaded details show their own notice, if any.
                        val notice: ErrorState? = when (details) {
                            is Resource.Error -> ErrorMessage.from(details.error)
                            is Resource.Success -> details.value.notice?.toNoticeState()
                            else -> null
                        }
                        // Both rules read the payment info resource, so the discounted amount
                        // comes from the info's details, not from the paymentDetails flow.
                        val isPaymentEnabled = RemotePaymentRules.isPaymentEnabled(form.useFinnair, info, data)
                        val discountedAmount = RemotePaymentRules.paymentDetailsOrNull(info)?.summary?.discountedAmount
                        uiState = RemotePaymentUiState.Content(
                            merchant,
                            savedInputs,
                            data.merchantName,
                            data.description ?: "",
                            amount,
                            originalAmount,
                            benefits,
                            data.identifierTypes,
                            hasBalance,
                            isExternalPayment,
                            isProcessing,
                            data.reference,
                            merchantSettings,
                            error,
                            notice,
                            isPaymentEnabled,
                            discountedAmount
                        )
                        // Ends this emission so the fallback below does not overwrite the Content
                        // just assigned.
                        return@combine
                    }
                }
                // A failed payment replaces the screen with an Error state. In any other case
                // uiState is reassigned to itself, for example staying Loading while details load.
                // PaymentFailed uses its own payment error mapping, falling back to PAYMENT_ERROR.
                // SiteNotFound has a dedicated type, and everything else goes through
                // ErrorMessage.
                uiState = if (result is Resource.Error) {
                    val resultError = result.error
                    val errorState: ErrorState = when (resultError) {
                        is DomainError.Api.PaymentFailed ->
                            resultError.paymentError?.toErrorState() ?: PaymentErrorType.PAYMENT_ERROR
                        is DomainError.Api.SiteNotFound -> SiteErrorType.SITE_NOT_FOUND
                        else -> ErrorMessage.from(resultError)
                    }
                    RemotePaymentUiState.Error(errorState)
                } else {
                    uiState
                }
            }.collect()
        }
        viewModelScope.launch {
            // Only a Content state is updated. While Loading or Error the edit is skipped, and the
            // next Content build reads the fields from the handle anyway.
            inputData.collectLatest { inputs ->
                Timber.d("Input data changed, ${inputs.size} fields")
                val state = uiState as? RemotePaymentUiState.Content
                if (state != null) {
                    uiState = state.copy(inputs = inputs)
                }
            }
        }
        // Starts the payment with the provider selected from the payment details once the user confirms
        viewModelScope.launch {
            // withIndex numbers confirms from 0 within this collection, so -1 means none handled
            // yet. A combine emission whose index is not newer is skipped.
            var lastHandledConfirm = -1
            combine(
                confirmPayment.withIndex(),
                paymentData.filterNotNull(),
                paymentDetails.filter { it is Resource.Success }
            ) { confirm, data, detailsResource ->
                if (confirm.index <= lastHandledConfirm) return@combine
                lastHandledConfirm = confirm.index
                // The filter lets only Success through, so data should be present. Otherwise it
                // throws IllegalStateException, naming the resource.
                val details = detailsResource.data
                    ?: throw IllegalStateException("No payment details supplied, $detailsResource")
                val account = details.account
                val accountId = account.id
                val methods = details.paymentMethods
                // Online payment must be enabled for either card provider, and the ADYEN type wins
                // over PAYER when both methods exist. Example: enabled with both gives ADYEN;
                // disabled with both gives BENEFIT. analyticsParams repeats this choice against
                // paymentDetails.value.
                val provider = if (isOnlinePaymentEnabled(details) && hasPaymentMethod(methods, PaymentMethod.Type.ADYEN)) {
                    PaymentProvider.Type.ADYEN
                } else if (isOnlinePaymentEnabled(details) && hasPaymentMethod(methods, PaymentMethod.Type.PAYER)) {
                    PaymentProvider.Type.PAYER
                } else {
                    PaymentProvider.Type.BENEFIT
                }
                // A DOUBLE_PAYMENT notice is passed to the benefit payment as its isDoublePayment
                // flag.
                val isDoublePayment = details.notice?.type == PaymentNotice.Type.DOUBLE_PAYMENT
                // Only ITEM_CODE payments can be confirmed here; any other type throws
                // IllegalStateException.
                if (data.paymentType != RemotePaymentData.PaymentType.ITEM_CODE) {
                    throw IllegalStateException("Unsupported payment type ${data.paymentType}")
                }
                val siteId = data.siteId
                // Without a siteId, or when a provider lacks an amount or method, parameters stay
                // null. The else branch then logs and returns.
                val parameters: PaymentParameters? = if (siteId != null) {
                    when (provider) {
                        // The email comes from the current Content inputs and is null when uiState
                        // is not Content or has no EMAIL field. identifiers() reads the same
                        // state.
                        PaymentProvider.Type.BENEFIT -> PaymentParameters.Benefit.Remote(
                            data.merchantId,
                            accountId,
                            siteId,
                            data.quantity,
                            isDoublePayment,
                            data.item?.toPurchaseItem(),
                            (uiState as? RemotePaymentUiState.Content)?.inputs
                                ?.firstOrNull { it.requirement.type == InputDataType.EMAIL }?.value,
                            identifiers()
                        )
                        // Needs both a payable amount and the agentId of the first Payer method;
                        // if either is missing, parameters are null.
                        PaymentProvider.Type.PAYER -> {
                            val amount = payableAmount(details)
                            if (amount != null) {
                                val agentId = methods.firstNotNullOfOrNull { it as? PaymentMethod.Payer }?.agentId
                                if (agentId != null) {
                                    PaymentParameters.External.Remote(
                                        agentId,
                                        siteId,
                                        data.merchantId,
                                        accountId,
                                        data.quantity,
                                        amount,
                                        (uiState as? RemotePaymentUiState.Content)?.inputs
                                            ?.firstOrNull { it.requirement.type == InputDataType.EMAIL }?.value,
                                        identifiers(),
                                        data.location
                                    )
                                } else {
                                    null
                                }
                            } else {
                                null
                            }
                        }
                        // Needs a payable amount and the first ADYEN method, whose test mode,
                        // merchant account, environment and client key are copied into the
                        // parameters.
                        PaymentProvider.Type.ADYEN -> {
                            val amount = payableAmount(details)
                            if (amount != null) {
                                val adyen = methods.firstNotNullOfOrNull { it as? PaymentMethod.Adyen }
                                if (adyen == null) {
                                    null
                                } else {
                                    PaymentParameters.Adyen.Remote(
                                        adyen.isTestMode,
                                        adyen.merchantAccount,
                                        adyen.environment,
                                        adyen.clientKey,
                                        siteId,
                                        data.merchantId,
                                        accountId,
                                        data.quantity,
                                        amount,
                                        (uiState as? RemotePaymentUiState.Content)?.inputs
                                            ?.firstOrNull { it.requirement.type == InputDataType.EMAIL }?.value,
                                        identifiers(),
                                        data.location
                                    )
                                }
                            } else {
                                null
                            }
                        }
                    }
                } else {
                    null
                }
                when (parameters) {
                    is PaymentParameters.Benefit -> {
                        analyticsTracker.logEvent(
                            TrackerEvent.PURCHASE_REMOTE_CONFIRM_PAYMENT,
                            analyticsParams(parameters, data, details)
                        )
                        // The pay flow is collected inside the combine transform, so this emission
                        // suspends until that flow completes. Each result is published to
                        // paymentResult, which the first pipeline turns into processing or an
                        // Error screen. Success navigates to confirmation.
                        paymentUseCase.pay(parameters)
                            .onEach { result ->
                                paymentResult.value = result
                                if (result is Resource.Success) {
                                    onPaymentCompleted(result.value)
                                }
                            }
                            .collect()
                    }
                    is PaymentParameters.External -> {
                        // Processing is set before the external screen opens. The next Content
                        // rebuild recomputes it from paymentResult.
                        setProcessing(true)
                        val params = analyticsParams(parameters, data, details)
                        val summary = details.summary
                        analyticsTracker.logEvent(TrackerEvent.PURCHASE_REMOTE_CONFIRM_PAYMENT, params)
                        // Only the Remote subtype carries the agent, site and location used below;
                        // any other External type throws IllegalArgumentException.
                        if (parameters !is PaymentParameters.External.Remote) {
                            throw IllegalArgumentException("Unsupported payment type $parameters")
                        }
                        // quantity?.count passes null when no quantity was given.
                        val url = summaryFormatter.externalPaymentUrl(
                            parameters.agentId,
                            parameters.merchantId,
                            parameters.amount,
                            parameters.siteId,
                            parameters.quantity?.count,
                            identifiers()
                        )
                        // The == true comparison turns a missing summary or benefit list into
                        // false.
                        val hasHiddenBenefits = summary?.benefits?.any { benefit ->
                            benefit.restrictions.isHidden || benefit.kind == PaymentBenefit.Kind.HIDDEN_CONTRACT_LUNCH
                        } == true
                        // The last argument is passed as the destination for leaving the external
                        // payment screen toward remote confirmation.
                        val args = ExternalPaymentArgs(
                            url,
                            parameters.merchantId,
                            data.merchantName,
                            data.benefitType,
                            hasHiddenBenefits,
                            false,
                            account.type,
                            summary?.amount,
                            data.paymentType,
                            parameters.location,
                            R.id.external_payment_to_remote_confirmation
                        )
                        val action = Direction.of(
                            R.id.remote_payment_to_external_payment,
                            "ARGUMENT_EXTERNAL_PAYMENT" to args
                        )
                        navigate(NavigationCommand.Navigate(action))
                    }
                    is PaymentParameters.Adyen -> {
                        // Setting the value feeds the adyenPaymentEvents chain, which only runs
                        // while that LiveData is observed.
                        makeAdyenPaymentRequest.value = MakeAdyenPaymentRequest(parameters, data, details)
                    }
                    else -> {
                        Timber.e("Unsupported payment parameters, ${parameters?.javaClass}")
                        return@combine
                    }
                }
            }.collect()
        }
    }

    /**
     * Holds the latest payment request built by the confirm pipeline.
     */
    private val makeAdyenPaymentRequest = MutableLiveData<MakeAdyenPaymentRequest>()

    /**
     * Each request is prepared, then switchMap hands it to AdyenPaymentLauncher. A newer request
     * replaces the previous launch's source. Each resulting state passes through
     * handleAdyenPaymentResult, is relayed by a MediatorLiveData and is mapped to UI events.
     */
    val adyenPaymentEvents = run {
        val startAdyenPayment = makeAdyenPaymentRequest
            .map { request -> prepareAdyenPayment(this, request) }
            .toMediatorLiveData()
            .switchMap(AdyenPaymentLauncher(viewModelScope, paymentStateMachine, paymentApi))
            .map { state -> handleAdyenPaymentResult(this, state) }
            .named("_startAdyenPayment")
        val adyenPaymentStates = MediatorLiveData<AdyenPaymentState>()
        adyenPaymentStates.addSource(startAdyenPayment) { adyenPaymentStates.value = it }
        adyenPaymentStates.map(::toAdyenPaymentEvent)
    }

    /**
     * The bundle must hold RemotePaymentData under "PAYMENT_DATA_ID"; otherwise this throws
     * IllegalArgumentException. Emitting the data and then a refresh starts every loading flow.
     * Calling it again with new data reloads everything.
     */
    override fun handleArguments(bundle: Bundle?) {
        val data = bundle?.getParcelable<RemotePaymentData>("PAYMENT_DATA_ID")
            ?: throw IllegalArgumentException("No payment data supplied PAYMENT_DATA_ID.")
        paymentData.tryEmit(data)
        refreshRequests.tryEmit(Unit)
    }

    fun analyticsParams(
        parameters: PaymentParameters,
        data: RemotePaymentData,
        details: PaymentDetails
    ): Map<TrackerParam, Any?> {
        val amount = data.amount
        // The amount is multiplied by CENTS_MULTIPLIER with BigDecimal, and toBigInteger drops any
        // remaining fraction. A missing amount is reported as null.
        val amountInCents = if (amount != null) {
            val cents = BigDecimal(amount).multiply(BigDecimal(CENTS_MULTIPLIER)).toBigInteger()
            PaymentAmount.Cents(cents).value.toLong()
        } else {
            null
        }
        // Any type other than FIXED_AMOUNT or OPEN_AMOUNT, including ITEM_CODE, is reported as
        // "item_code".
        val paymentType = when (data.paymentType) {
            RemotePaymentData.PaymentType.FIXED_AMOUNT -> "fixed_amount"
            RemotePaymentData.PaymentType.OPEN_AMOUNT -> "open_amount"
            else -> "item_code"
        }
        // The provider is taken from the paymentDetails flow's current value, not from the details
        // argument. With no loaded details it falls back to "benefit".
        val currentDetails = paymentDetails.value.data
        val provider = if (currentDetails != null && isOnlinePaymentEnabled(currentDetails) &&
            hasPaymentMethod(currentDetails.paymentMethods, PaymentMethod.Type.ADYEN)
        ) {
            PaymentProvider.Type.ADYEN
        } else if (currentDetails != null && isOnlinePaymentEnabled(currentDetails) &&
            hasPaymentMethod(currentDetails.paymentMethods, PaymentMethod.Type.PAYER)
        ) {
            PaymentProvider.Type.PAYER
        } else {
            PaymentProvider.Type.BENEFIT
        }
        val paymentMode = when (provider) {
            PaymentProvider.Type.PAYER -> "payer"
            PaymentProvider.Type.ADYEN -> "adyen"
            else -> "benefit"
        }
        // Every account type other than BENEFIT gets the second label.
        val fundingSourceType = when (details.account.type) {
            FundingAccount.Type.BENEFIT -> "benefit"
            else -> "finnair"
        }
        return mapOf<TrackerParam, Any?>(
            TrackerParam.AMOUNT to amountInCents,
            TrackerParam.MERCHANT_ID to parameters.merchantId,
            TrackerParam.MERCHANT_NAME to data.merchantName,
            TrackerParam.BENEFIT_TYPE to data.benefitType.name,
            TrackerParam.PAYMENT_TYPE to paymentType,
            TrackerParam.PAYMENT_MODE to paymentMode,
            TrackerParam.PAYMENT_LOCATION to PaymentInfo.Location.REMOTE,
            TrackerParam.IS_CONTRACT_PRICE to isContractPrice(details),
            TrackerParam.IS_AGREEMENT_PRICE to (details.priceInfo?.type == "agreement"),
            TrackerParam.FUNDING_SOURCE_TYPE to fundingSourceType
        )
    }

    /**
     * Returns null unless uiState is Content. LinkedHashMap keeps the order of the input fields.
     * Null values become empty strings, and two inputs of the same type (for example two UNKNOWN
     * fields) leave only the later value.
     */
    fun identifiers(): LinkedHashMap<PaymentInfo.IdentifierType, String>? {
        val state = uiState as? RemotePaymentUiState.Content ?: return null
        val identifiers = LinkedHashMap<PaymentInfo.IdentifierType, String>()
        for (input in state.inputs) {
            val type = when (input.requirement.type) {
                InputDataType.SSN -> PaymentInfo.IdentifierType.SSN
                InputDataType.EMAIL -> PaymentInfo.IdentifierType.EMAIL
                InputDataType.PHONE -> PaymentInfo.IdentifierType.PHONE_NUMBER
                else -> PaymentInfo.IdentifierType.UNKNOWN
            }
            identifiers[type] = input.value ?: ""
        }
        return identifiers
    }

    /**
     * Called for each successful benefit payment result. It turns off the progress indicator,
     * tracks completion, and navigates to remote confirmation with the confirmation data under
     * "CONFIRMATION_DATA_ID".
     */
    fun onPaymentCompleted(result: PaymentResult) {
        progressController.setActive(false)
        analytics.track(AnalyticsEvent.PAYMENT_COMPLETED)
        val confirmation = result.toConfirmationData(R.id.screenMerchantInfo, false)
        val args = Bundle()
        args.putParcelable("CONFIRMATION_DATA_ID", confirmation)
        val action = Direction(R.id.remote_payment_to_remote_confirmation, args)
        navigate(NavigationCommand.Navigate(action))
    }

    /**
     * Has no effect unless uiState is Content. The next Content rebuild in init recomputes
     * isProcessing from paymentResult and replaces this value.
     */
    fun setProcessing(processing: Boolean) {
        val state = uiState as? RemotePaymentUiState.Content
        if (state != null) {
            uiState = state.copy(isProcessing = processing)
        }
    }

    /**
     * Carries the parameters, payment data and details that prepareAdyenPayment needs. As a data
     * class, two requests with equal contents are equal.
     */
    data class MakeAdyenPaymentRequest(
        val parameters: PaymentParameters.Adyen,
        val data: RemotePaymentData,
        val details: PaymentDetails
    )
}
