/*
 * Backs the merchant info screen. A merchant id from the arguments, and each refresh, feed one
 * request stream that reloads both the site with its info and the site's payment options. Many
 * LiveData fields derive the screen's texts, links, visibilities and payment choices from those
 * two sources. The payment actions read the allowed options directly, and the favourite toggle
 * sends its state to the server and reverts it if the request fails. onArgumentsReceived must run
 * first, because nothing loads until an id is set.
 */
package fi.velriria.mobile.merchantinfo

import analytics.Analytics
import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.balance2.KycInfo
import app.common2.Event
import app.map.StampedFlag
import app.menu.Direction
import app.menu.NavigationCommand
import app.payment.model2.PaymentOptions
import balances.BalancesUseCase
import benefits.BenefitBalanceModel
import benefits.BenefitState
import capability.Capability
import common.base.BaseViewModel
import confirmation.PaymentConfirmationUseCase
import domain.resource.Resource
import errors.ErrorInfo
import errors.ErrorMessage
import favourite.ToggleFavouriteUseCase
import fi.eventbrokers.sporttipassimobile.R
import funding.FundingSource
import funding.ItemCode
import info.InfoLocal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import android.text.style.URLSpan
import payment.PaymentApi
import payment.PaymentData
import payment2.PaymentMethodSource
import paymentmethod.PaymentMethodModel
import paymentsource.PaymentRepository
import site.model.SiteInfo
import siteinfo.FavouriteStore
import siteinfo.InfoSiteBase
import paymentfailure.PaymentFailureReason
import app.calmetia.state.PaymentStateMachine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import weldeto.MerchantInfoFlow
import weldeto.MerchantInfoKycSource
import weldeto.MerchantKycStatusFlow

/**
 * The merchant info screen's model, the generation its binding (MerchantInfoFragmentBinding and the
 * appbar's MerchantInfoBindingImpl) and MerchantInfoFragment read. MerchantInfoViewModel.2.kt is an
 * older generation (wallet and site repositories this app doesn't have) and MerchantInfoViewModel.kt
 * holds lambda classes of another payment-state version; neither is built. The site and its info
 * come from FavouriteStore.getInfoSite, what the user may pay with from the site's payment options
 * (PaymentApi.getSiteById).
 */
class MerchantInfoViewModel(
    context: Context,
    private val favouriteStore: FavouriteStore,
    private val paymentApi: PaymentApi,
    private val toggleFavourite: ToggleFavouriteUseCase,
    balancesUseCase: PaymentConfirmationUseCase,
    @JvmField val analytics: Analytics,
    @JvmField val paymentRepository: PaymentRepository,
    session: PaymentStateMachine,
) : BaseViewModel() {

    /**
     * Taken from the application context, so the model keeps no reference to the shorter-lived
     * context it was given.
     */
    private val resources = context.applicationContext.resources

    /**
     * The same instance as analytics.
     */
    @JvmField val navigator: Analytics = analytics

    /**
     * Set only by onArgumentsReceived, and only when the id differs.
     */
    private val merchantId = MutableLiveData<Long>()
    /**
     * The latest favourite request result, which drives the busy flag.
     */
    private val favouriteRequests = MutableLiveData<Resource<*>>()

    /** A refresh re-reads the site and its payment options (after a payment, for one). */
    @JvmField val refreshRequests = MutableLiveData(Unit)

    /**
     * Emits the id when it is first set and again on every refresh, which restarts both loads
     * below. A refresh before any id is known emits nothing.
     */
    private val request = MediatorLiveData<Long>().apply {
        addSource(merchantId) { value = it }
        addSource(refreshRequests) { merchantId.value?.let { value = it } }
    }

    /**
     * switchMap drops the previous id's stream, so only the latest request's results arrive.
     */
    @Suppress("UNCHECKED_CAST")
    val siteFlow: LiveData<Resource<InfoSiteBase>> = request.switchMap { id ->
        (favouriteStore.getInfoSite(id) as Flow<Resource<InfoSiteBase>>).asLiveData(viewModelScope.coroutineContext)
    }

    @Suppress("UNCHECKED_CAST")
    private val paymentState: LiveData<Resource<PaymentOptions>> = request.switchMap { id ->
        (paymentApi.getSiteById(id) as Flow<Resource<PaymentOptions>>).asLiveData(viewModelScope.coroutineContext)
    }

    /**
     * Keeps the resource's state and casts its site, which throws if the site is not a SiteInfo.
     */
    @JvmField val site: LiveData<Resource<SiteInfo>> = siteFlow.map { resource -> resource.map { it.site as SiteInfo } }

    private val siteLocal = siteFlow.map { it.data?.site }
    private val info: LiveData<InfoLocal?> = siteFlow.map { it.data?.info }
    /**
     * Empty while the options are loading or have failed with no data.
     */
    private val options: LiveData<List<FundingSource>> = paymentState.map { it.data?.options().orEmpty() }
    private val category: LiveData<Capability.BenefitCategory?> =
        siteLocal.map { Capability.BenefitCategory.resolve(it?.type) }

    /**
     * Holds the unknown placeholder drawable once a site is loaded, and null before that.
     */
    @JvmField val siteNameFlow: LiveData<Int?> = siteLocal.map { if (it == null) null else R.drawable.iv_placeholder_unknown }
    /**
     * The first image of the first image set; null if either list is empty.
     */
    @JvmField val merchantIdFlow: LiveData<String?> = siteLocal.map { it?.imageSets?.firstOrNull()?.images?.firstOrNull()?.url }
    @JvmField val description: LiveData<String?> = info.map { it?.marketingText }
    @JvmField val descriptionVisible: LiveData<Boolean> = description.map { !it.isNullOrBlank() }
    @JvmField val categoriesText: LiveData<String?> = siteLocal.map { it?.joinCategories() }
    @JvmField val distance: LiveData<Int?> = siteLocal.map { it?.distance }
    @JvmField val mapVisible = true

    /** The contact tab: address, phone, e-mail and web site, each a link. */
    @JvmField val noteText: LiveData<Spannable?> = info.map { info ->
        info?.address?.let { address -> listOfNotNull(address.street, listOfNotNull(address.postcode, address.city).joinToString(" ").ifBlank { null }).joinToString(", ").let { link("geo:0,0?q=$it", it) } }
    }
    /**
     * The number is trimmed for the URI, and link trims the shown text too.
     */
    @JvmField val detailText: LiveData<Spannable?> = info.map { info -> info?.phone?.let { link("tel:${it.trim()}", it) } }
    @JvmField val extraText: LiveData<Spannable?> = info.map { info -> info?.email?.let { link("mailto:${it.trim()}", it) } }
    @JvmField val infoText: LiveData<Spannable?> = info.map { info ->
        info?.website?.let { link(it, it.removePrefix("https://").removePrefix("http://")) }
    }
    @JvmField val showPhoneNumberVisible: LiveData<Boolean> = info.map { !it?.phone.isNullOrBlank() }
    @JvmField val editPhoneVisible: LiveData<Boolean> = MutableLiveData(false)
    @JvmField val lunchMenuVisible: LiveData<Boolean> = info.map { !it?.servicesWebSite.isNullOrBlank() }

    /**
     * True while either load is Loading; before either has a value both inputs are null, so the
     * result is false.
     */
    @JvmField val loading: LiveData<Boolean> = both(siteFlow, paymentState) { a, b -> a is Resource.Loading || b is Resource.Loading }
    @JvmField val paymentStateFlow: LiveData<Boolean> = favouriteBusy()
    @JvmField val coordinatorVisible: LiveData<Boolean> = siteLocal.map { it != null }
    @JvmField val titleVisible: LiveData<Boolean?> = siteLocal.map { it != null }
    @JvmField val subtitleVisible: LiveData<Boolean?> = options.map { it.isNotEmpty() }

    /** The KYC banner: the signed-in user's actions waiting for KYC, mapped by the first commit's merchant-info flows. */
    @JvmField val kycInfo: LiveData<KycInfo?> =
        MerchantInfoFlow(MerchantKycStatusFlow(MerchantInfoKycSource(session.result.filterNotNull()))).map { it.data }.asLiveData(viewModelScope.coroutineContext)
    /**
     * Picks one error in priority order. A site error counts only when no cached site came with
     * it, then a payment options error, then the KYC alert. Before the inner pair has emitted, the
     * pair is null and is read as two nulls.
     */
    @JvmField val error: LiveData<ErrorMessage?> = both(both(siteFlow, paymentState) { a, b -> a to b }, kycInfo) { sources, kyc ->
        val (a, b) = sources ?: (null to null)
        if (a is Resource.Error && a.data?.site == null) ErrorInfo.from(a.type) else if (b is Resource.Error) ErrorInfo.from(b.type)
        // Options that wait for the user's KYC: the KYC alert, unless the KYC banner tells it (MerchantInfoStatusCombiner).
        else if (KycChecker.isKycRequired(b?.data) && kyc !is KycInfo.KycStatus) PaymentFailureReason.KYC_REQUIRED else null
    }
    /**
     * The error can be dismissed only while a site is shown behind it.
     */
    @JvmField val errorDismissible: LiveData<Boolean> = siteLocal.map { it != null }
    @JvmField val remotePaymentError: LiveData<ErrorMessage?> = MutableLiveData(null)

    /**
     * Only options that allow payment feed the actions and the item-code lists.
     */
    private val payable = options.map { list -> list.filter { it.paymentAllowed } }
    /**
     * Item codes that are not online are paid on site; the ONLINE ones go to remoteItemCodes
     * below.
     */
    @JvmField val itemCodes: LiveData<List<ItemCode>> = payable.map { list ->
        list.flatMap { it.itemCodes }.filter { it.paymentLocationType != ItemCode.PaymentLocationType.ONLINE }
    }
    @JvmField val remoteItemCodes: LiveData<List<ItemCode>> = payable.map { list ->
        list.flatMap { it.itemCodes }.filter { it.paymentLocationType == ItemCode.PaymentLocationType.ONLINE }
    }
    /**
     * On-site payment shows if any allowed option has an open amount or at least one item code.
     */
    @JvmField val onSitePaymentVisible: LiveData<Boolean> = payable.map { list -> list.any { it.openAmountEnabled || it.itemCodes.isNotEmpty() } }
    @JvmField val qrPaymentAvailable: LiveData<Boolean> = payable.map { list -> list.any { it.qrCodeEnabled } }
    /** The employee id of the benefit that pays with a QR code here: the QR code payment creates its code for it. */
    fun qrEmployeeId(): Long? = payable.value?.firstOrNull { it.qrCodeEnabled }?.employeeId
    @JvmField val remotePaymentVisible: LiveData<Boolean> = remoteItemCodes.map { it.isNotEmpty() }
    @JvmField val paymentTitleVisible: LiveData<Boolean> = payable.map { it.isNotEmpty() }
    @JvmField val actionEnabled: LiveData<Boolean> = payable.map { list -> list.any { it.openAmountEnabled } }
    @JvmField val actionButtonText: LiveData<String?> = siteLocal.map { resources.getString(R.string.merchant_info_pay_button) }
    /**
     * True when options exist but none allows payment.
     */
    @JvmField val secondaryTextVisible: LiveData<Boolean> = options.map { list -> list.isNotEmpty() && list.none { it.paymentAllowed } }
    @JvmField val alternativeActionVisible: LiveData<Boolean> = payable.map { list -> list.any { it.openAmountEnabled } }
    @JvmField val dialogLinkVisible: LiveData<Boolean> = options.map { list -> list.any { it.agreement != null } }
    @JvmField val dialogLinkClickable: LiveData<Boolean> = dialogLinkVisible
    @JvmField val headerImage: LiveData<Int> = siteLocal.map { R.drawable.ic_chevron_down }

    /**
     * An empty set while no options data has arrived.
     */
    private val paymentTypes: LiveData<Set<PaymentMethodSource>> = paymentState.map { it.data?.paymentTypes().orEmpty() }
    @JvmField val firstPaymentMethod: LiveData<PaymentMethodModel?> = paymentTypes.map { PaymentMethodModel.of(it, PaymentMethodSource.BULLET) }
    @JvmField val secondPaymentMethod: LiveData<PaymentMethodModel?> = paymentTypes.map { PaymentMethodModel.of(it, PaymentMethodSource.E_PAYMENT) }
    @JvmField val thirdPaymentMethod: LiveData<PaymentMethodModel?> = paymentTypes.map { PaymentMethodModel.of(it, PaymentMethodSource.PAY_WITH_ID) }
    @JvmField val fourthPaymentMethod: LiveData<PaymentMethodModel?> = paymentTypes.map { PaymentMethodModel.of(it, PaymentMethodSource.UNKNOWN) }

    /** The balance of the site's benefit (the balances button). */
    @JvmField val balances: Lazy<LiveData<Resource<BenefitBalanceModel>>> = lazy {
        category.switchMap { category ->
            balancesUseCase.execute(BalancesUseCase.Request(category ?: Capability.BenefitCategory.UNKNOWN))
                .asLiveData(viewModelScope.coroutineContext)
        }
    }
    /**
     * Keeps the payment options' load state but always carries an empty BenefitState.
     */
    val benefitFlow: LiveData<Resource<BenefitState>> = paymentState.map { resource -> resource.map { BenefitState(null) } }

    /** Set when the agreement link is tapped; the agreement's text then goes to the fragment's dialog. */
    @JvmField val agreementDialogState = MutableLiveData(false)
    /**
     * Emits only when the dialog state turns true and some option has an agreement. It reads
     * options.value, which is current only while options has an observer.
     */
    val agreementTextFlow: LiveData<String> = MediatorLiveData<String>().apply {
        addSource(agreementDialogState) { shown ->
            val agreement = options.value?.firstNotNullOfOrNull { it.agreement }
            if (shown == true && agreement != null) value = agreement.info
        }
    }

    /** The favourite toggle of the appbar: the wanted state, sent to the server. */
    @JvmField val errorState = ObservableBoolean()

    /** The favourite state the server took (the site id as its stamp), for the map that opened the page. */
    val favouriteChanged = MutableLiveData<StampedFlag>()

    @JvmField val itemCodeTextEvents = MutableLiveData<Event<String>>()
    private val messageEvents = MutableLiveData<Event<String>>()
    val messages: LiveData<Event<String>> = messageEvents
    val fixedAmountFlow: LiveData<String?> = MutableLiveData(null)
    val merchantStatusState: LiveData<SiteInfo?> = site.map { it.data }

    /** The KYC banner's taps, which the fragment hands on to the KYC screen. */
    @JvmField val parent = KycRequests()

    /**
     * requests is internal, so posting stays inside the module, and the fragment sees only the
     * read-only messages.
     */
    class KycRequests {
        internal val requests = MutableLiveData<Event<Unit>>()
        val messages: LiveData<Event<Unit>> = requests
    }

    init {
        // Each change of the toggle cancels the previous request, so only the latest wanted state
        // reaches the server.
        errorState.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            private var job: Job? = null
            private var reverting = false

            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Setting errorState below calls this callback again; the flag stops that revert
                // from sending a new request.
                if (reverting) return
                // Toggles made before an id is known send nothing and stay as the user set them.
                val id = merchantId.value ?: return
                val wanted = errorState.get()
                job?.cancel()
                job = viewModelScope.launch {
                    toggleFavourite.execute(ToggleFavouriteUseCase.FavouriteParams(wanted, id)).collect { result ->
                        favouriteRequests.value = result as? Resource<*>
                        if (result is Resource.Error<*>) {
                            messageEvents.value = Event(resources.getString(R.string.merchant_info_favourite_failed))
                            reverting = true
                            // For example, the user switches the favourite on, the server fails, a
                            // message is posted and the toggle goes back to off.
                            errorState.set(!wanted)
                            reverting = false
                        }
                        // A success publishes the state the server took, stamped with the site id.
                        if (result is Resource.Success<*>) favouriteChanged.value = StampedFlag(wanted, id)
                    }
                }
            }
        })
    }

    override fun onArgumentsReceived(arguments: Bundle?) {
        // Missing arguments or a missing key both become -1, which the next line rejects; a real
        // id of -1 is rejected too.
        val id = arguments?.getLong("ARGUMENT_MERCHANT_ID", -1L) ?: -1L
        require(id != -1L) { "No merchant ID supplied. Expecting ARGUMENT_MERCHANT_ID." }
        // Receiving the same id again leaves the value unchanged, so nothing reloads.
        if (merchantId.value != id) merchantId.value = id
    }

    /** The pay action: an item code's payment when one is named, else an open amount. */
    fun startPayment(itemCodeName: String?) {
        // Does nothing until the site has loaded. payable is read directly, so it is current only
        // while observed.
        val site = siteLocal.value ?: return
        val sources = payable.value.orEmpty()
        // If a name is given but matches no allowed item code, the method falls through to the
        // open amount payment.
        val itemCode = itemCodeName?.let { name -> sources.flatMap { it.itemCodes }.firstOrNull { it.name == name } }
        if (itemCode != null) return onItemClick(itemCode)
        // The first allowed option with an open amount funds the payment through its employee id.
        val source = sources.firstOrNull { it.openAmountEnabled } ?: return
        analytics.logEvent(AnalyticsEvent.PURCHASE_START, mapOf(AnalyticsParam.MERCHANT_ID to site.id, AnalyticsParam.MERCHANT_NAME to site.name))
        val data = PaymentData(PaymentData.Type.OPEN_AMOUNT, site.id, site.name, fundingSourceId = source.employeeId)
        navigate(NavigationCommand.ToDirectionsCommand(Direction(R.id.merchant_info_to_payment, Bundle().apply { putParcelable("PAYMENT_DATA_ID", data) }), false, 8))
    }

    /** An item code row: on site it opens the payment, remote ones the remote payment. */
    fun onItemClick(itemCode: ItemCode) {
        val site = siteLocal.value ?: return
        // Finds the allowed option that owns the item code, using equality on ItemCode.
        val source = payable.value.orEmpty().firstOrNull { itemCode in it.itemCodes } ?: return
        analytics.logEvent(AnalyticsEvent.PURCHASE_START, mapOf(AnalyticsParam.MERCHANT_ID to site.id, AnalyticsParam.MERCHANT_NAME to site.name))
        val data = PaymentData(
            PaymentData.Type.ITEM_CODE, site.id, site.name, fundingSourceId = source.employeeId,
            itemCodeId = itemCode.id, itemCodeName = itemCode.name, price = itemCode.amount.amount, currency = itemCode.amount.currency,
        )
        // ONLINE item codes go to the remote payment screen, and all others go to the on-site
        // payment screen.
        val action = if (itemCode.paymentLocationType == ItemCode.PaymentLocationType.ONLINE) R.id.merchant_info_to_remote_payment else R.id.merchant_info_to_payment
        navigate(NavigationCommand.ToDirectionsCommand(Direction(action, Bundle().apply { putParcelable("PAYMENT_DATA_ID", data) }), false, 8))
    }

    /** The KYC banner: asks the fragment to open the KYC screen. */
    fun resume() {
        parent.requests.value = Event(Unit)
    }

    /**
     * The span covers the whole trimmed text, so the entire visible string is one link.
     */
    private fun link(uri: String, text: String): Spannable =
        SpannableStringBuilder(text.trim()).apply { setSpan(URLSpan(uri), 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE) }

    private fun favouriteBusy(): LiveData<Boolean> = favouriteRequests.map { it is Resource.Loading }

    /**
     * Recomputes when either source changes. The other source's value is null until it has
     * emitted, so combine must handle nulls.
     */
    private fun <A, B, T> both(a: LiveData<A>, b: LiveData<B>, combine: (A?, B?) -> T): LiveData<T> =
        MediatorLiveData<T>().apply {
            addSource(a) { value = combine(it, b.value) }
            addSource(b) { value = combine(a.value, it) }
        }
}
