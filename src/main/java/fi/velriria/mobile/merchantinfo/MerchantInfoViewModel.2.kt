/*
 * Turns a merchant id into the merchant screen's state and starts payment flows from it.
 * onArgumentsReceived sets selectedMerchantId, which siteRequest joins with a refresh trigger and
 * location updates. Each siteRequest emission reloads the site and the wallet. Dozens of derived
 * LiveData turn those resources, funding-source flags, favourites, balances and errors into
 * visibility, text and error values. Most joins go through combineInto, which stays silent until
 * every source has produced a value. onItemClick and openPayment read the current values
 * synchronously, build PaymentData, log an analytics event and navigate.
 */
package fi.velriria.mobile.merchantinfo

import analytics.Analytics
import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.common2.Event
import app.livedata.distinctValues
import app.livedata.filterValues
import app.livedata.lazySwitchMap
import app.menu.Direction
import app.menu.NavigationCommand
import balance.GetBalancesUseCase
import catalog.ItemInfo
import common.base.BaseViewModel
import config.FeatureConfig
import debugging.logged
import favourite.FavouriteUseCase
import domain.resource.Resource
import fi.eventbrokers.sporttipassimobile.R
import flowutil.asUpdates
import itemcode.ItemCodeList
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import location.LocationRepository
import logging.Logger
import payment.Amount
import payment.MINOR_UNITS_PER_MAJOR
import payment.PaymentData
import payment.benefitType
import permission.PermissionDelegate
import settings.SettingsRepository
import site.model.SiteInfo
import site.model.SiteRepository
import user.GetUserProfileUseCase
import wallet.Wallet
import wallet.WalletRepository
import java.math.BigDecimal

class MerchantInfoViewModel(
    val siteRepository: SiteRepository,
    walletRepository: WalletRepository,
    favouriteUseCase: FavouriteUseCase,
    getUserProfile: GetUserProfileUseCase,
    val analytics: Analytics,
    val settingsRepository: SettingsRepository,
    getBalances: GetBalancesUseCase,
    val permissionDelegate: PermissionDelegate,
    featureConfig: FeatureConfig,
    locationRepository: LocationRepository
) : BaseViewModel(), ItemCodeList.MerchantInfoViewModelCallbacks, PermissionDelegate {

    /**
     * Setting any value re-emits the current merchant id through siteRequest, which reloads the
     * site and the wallet. The initial Unit means this source never holds back combineInto.
     */
    val refreshTrigger = MutableLiveData(Unit)

    /**
     * Written only by onArgumentsReceived here. distinctUntilChanged keeps a repeated identical id
     * from causing a reload.
     */
    val selectedMerchantId = MutableLiveData<Long>()

    /**
     * Only the merchant id (index 2) is passed on; the location value is discarded and acts only
     * as a trigger. For example, a location update for merchant 42 re-emits 42, so the site and
     * wallet are fetched again. Nothing is emitted until a merchant id has been set.
     */
    val siteRequest: MediatorLiveData<Long> = combineInto(
        MediatorLiveData(),
        listOf(
            refreshTrigger,
            locationRepository.location().asUpdates().asLiveData(viewModelScope.coroutineContext),
            selectedMerchantId.distinctUntilChanged()
        )
    ) { values -> values[2] as Long }

    val messageEvents = MutableLiveData<Event<String>>()

    val messages: LiveData<Event<String>> = messageEvents

    /**
     * Both resource streams are created lazily from siteRequest. siteResource() and
     * walletResource() force them, and the property initializers below already do so during
     * construction.
     */
    val siteResourceLazy: Lazy<LiveData<Resource<SiteInfo>>> =
        lazySwitchMap(siteRequest, { merchantId -> siteRepository.getSite(merchantId) }, viewModelScope)

    val site = siteResource().map { it.data }

    val merchant = site.map { it?.merchant() }

    val walletResourceLazy: Lazy<LiveData<Resource<Wallet>>> =
        lazySwitchMap(siteRequest, { merchantId -> walletRepository.getWallet(merchantId) }, viewModelScope)

    /**
     * Runs again for every site resource, including loading or failed ones, whose data may be
     * null.
     */
    val siteDetails =
        lazySwitchMap(siteResource(), { resource -> siteRepository.getSiteDetails(resource.data) }, viewModelScope)

    val hasLocation: LiveData<Boolean> = locationRepository.location().map { it != null }.asLiveData()

    val isFeatureEnabled: Boolean = featureConfig.isEnabled()

    val merchantName = siteResource().map { it.data?.merchant()?.name }.distinctValues()

    val address = siteResource().map { it.data?.address }.distinctUntilChanged().distinctValues()

    val isAddressVisible = address.map { !it.isNullOrEmpty() }.distinctValues()

    val description = siteResource().map { it.data?.description }.distinctValues()

    /**
     * Goes true while the site or the wallet is loading. The third source can only be true when
     * the site is also loading and the feature is enabled. distinctUntilChanged drops repeated
     * equal states.
     */
    val isLoading: LiveData<Boolean> = combineInto(
        MediatorLiveData<Boolean>(),
        listOf(siteResource(), walletResource(), siteResource().map { isFeatureEnabled && it.isLoading })
    ) { values ->
        (values[0] as? Resource<*>)?.isLoading == true ||
            (values[1] as? Resource<*>)?.isLoading == true ||
            values[2] == true
    }.distinctUntilChanged()

    /**
     * Keeps one resource per wallet emission, with the wallet's data replaced by its funding
     * source.
     */
    val fundingSource = logged(walletResource(), "_fundingSource").map { resource ->
        resource.mapData { it.fundingSource }
    }

    /**
     * Missing data becomes an empty list for item codes and false for flags, so consumers never
     * get null here.
     */
    val itemCodesOnSite = logged(fundingSource.map { it.data?.itemCodesOnSite.orEmpty() }, "itemCodesOnSite")
        .distinctUntilChanged()

    val itemCodesRemote = logged(fundingSource.map { it.data?.itemCodesRemote.orEmpty() }, "itemCodesRemote")
        .distinctUntilChanged()

    val isOpenAmountEnabled = logged(fundingSource.map { it.data?.isOpenAmountEnabled == true }, "isOpenAmountEnabled")
        .distinctUntilChanged()

    val isContractPriceEnabled =
        logged(fundingSource.map { it.data?.isContractPriceEnabled == true }, "isContractPriceEnabled")
            .distinctUntilChanged()

    val isAgreementLabel = logged(siteResource().map { it.data?.isAgreementLabel == true }, "isAgreementLabel")
        .distinctUntilChanged()

    val isAgreementPrice = logged(fundingSource.map { it.data?.isAgreementPrice == true }, "isAgreementPrice")
        .distinctUntilChanged()

    val isFundingSourceActive = fundingSource.map { it.data?.isActive == true }

    val fundingSourceName = fundingSource.map { it.data?.name }

    /**
     * Enabled once funding-source data exists and the wallet resource has finished loading. While
     * loading, isLoading is true, so the comparison with false fails.
     */
    val isAgreementButtonEnabled = logged(
        combineInto(MediatorLiveData<Boolean>(), listOf(fundingSource, walletResource())) { values ->
            (values[0] as? Resource<*>)?.data != null && (values[1] as? Resource<*>)?.isLoading == false
        },
        "isAgreementButtonEnabled"
    ).distinctUntilChanged()

    val agreementTapTheSum = logged(fundingSource.map { it.data?.agreementTapTheSum }, "agreementTapTheSum")
        .distinctUntilChanged()

    /**
     * Mobile payment must be enabled, and at least one on-site option must exist. For example,
     * enabled with no item codes but open amount on gives true; the same options with mobile
     * payment off give false.
     */
    val isOnSitePaymentAvailable: MediatorLiveData<Boolean> = combineInto(
        MediatorLiveData(),
        listOf(
            itemCodesOnSite,
            isOpenAmountEnabled,
            isAgreementPrice,
            logged(walletResource().map { it.data?.isMobilePaymentEnabled == true }, "isMobilePaymentEnabled")
                .distinctUntilChanged()
        )
    ) { values ->
        values[3] == true &&
            ((values[0] as? List<*>).orEmpty().isNotEmpty() || values[1] == true || values[2] == true)
    }

    /**
     * True whenever the funding source lists any remote item code.
     */
    val isRemotePaymentAvailable = itemCodesRemote.map { it.isNotEmpty() }

    /**
     * Needs an active funding source plus on-site or remote availability. For example, remote
     * codes present but the source inactive gives false.
     */
    val isPaymentAvailable: LiveData<Boolean> = combineInto(
        MediatorLiveData<Boolean>(),
        listOf(isOnSitePaymentAvailable, isRemotePaymentAvailable, isFundingSourceActive)
    ) { values -> (values[0] == true || values[1] == true) && values[2] == true }

    /**
     * The use case's flow is requested at construction, but its LiveData is built on the first
     * .value read. isPurchaseAllowed makes that read right away.
     */
    val userProfile = run {
        val scope = viewModelScope
        val profileFlow = getUserProfile.execute(Unit)
        lazy { profileFlow.asLiveData(scope.coroutineContext) }
    }

    /**
     * Allows a purchase only when both site data and profile data are present, not merely loaded.
     */
    val isPurchaseAllowed: MediatorLiveData<Boolean> = combineInto(
        MediatorLiveData(),
        listOf(siteResource(), userProfile.value)
    ) { values -> (values[0] as? Resource<*>)?.data != null && (values[1] as? Resource<*>)?.data != null }

    /**
     * Opening hours are blanked when the feature is off, so the contact section then depends on
     * the address alone.
     */
    val openingHours = siteResource()
        .map { resource -> if (isFeatureEnabled) resource.data?.openingHours else null }
        .map { it.orEmpty() }

    /**
     * Visible when either value is non-empty text. A value that is not a String counts as empty.
     */
    val isContactVisible: LiveData<Boolean> = combineInto(
        MediatorLiveData<Boolean>(),
        listOf(address, openingHours)
    ) { values -> !(values[0] as? String).isNullOrEmpty() || !(values[1] as? String).isNullOrEmpty() }

    val hasPhone = siteResource().map { it.data?.phone }.map { !it.isNullOrEmpty() }

    val hasWebsite = siteResource().map { it.data?.website }.map { !it.isNullOrEmpty() }

    val hasEmail = siteResource().map { it.data?.email }.map { !it.isNullOrEmpty() }

    /**
     * Each value set here is sent with the current merchant id to the favourite use case.
     */
    val favouriteToggle = MutableLiveData<Boolean>()

    val isFavourite: LiveData<Boolean>

    val isFavouriteMarked: LiveData<Boolean>

    /**
     * The request pairs the merchant id with the last toggle value. The toggle value is null until
     * favouriteToggle has been set, so the stored state is requested as soon as the merchant is known.
     */
    init {
        // The constant null source gives combineInto a value straight away, so the request is not
        // held back until the user toggles.
        val toggleOrNull = MediatorLiveData<Boolean?>().apply {
            addSource(MutableLiveData<Boolean?>(null)) { value = it }
            addSource(favouriteToggle) { value = it }
        }
        // combineInto keeps the last toggle value. After one toggle, every later siteRequest
        // emission (for example a location update) sends that same value again.
        val favouriteRequest = combineInto(
            MediatorLiveData<Pair<Long, Boolean?>>(),
            listOf(siteRequest, toggleOrNull)
        ) { values -> Pair(values[0] as Long, values[1] as? Boolean) }
        val scope = viewModelScope
        val loadFavourite = favouriteUseCase::invoke
        val favourite = lazy {
            // switchMap drops the previous request's LiveData, so only the latest request's result
            // reaches observers.
            favouriteRequest.switchMap { request -> loadFavourite(request).asLiveData(scope.coroutineContext) }
        }
        // Loading emissions are skipped, so the star keeps its last settled state. It is always
        // false when the feature is disabled.
        isFavourite = favourite.value.filterValues { !it.isLoading }.map { isFeatureEnabled && it.data == true }
        isFavouriteMarked = combineInto(
            MediatorLiveData<Boolean>(),
            listOf(favourite.value, siteResource())
        ) { values -> (values[0] as? Resource<*>)?.data == true && (values[1] as? Resource<*>)?.data != null }
    }

    val balanceText = walletResource().map { it.data?.balanceText }

    val benefitName = walletResource().map { it.data?.benefitName }

    val benefitValidity = walletResource().map { it.data?.validity }

    val hasBalance = walletResource().map { it.data?.balanceText != null }

    val walletName = walletResource().map { it.data?.name }

    val balances = run {
        val scope = viewModelScope
        // Loading emissions are filtered out, so walletError and isBalanceVisible only ever see
        // settled balance results.
        val balanceFlow = getBalances.execute(Unit).filter { !it.isLoading }
        lazy { balanceFlow.asLiveData(scope.coroutineContext) }
    }

    /**
     * A wallet error takes precedence. The balance resource is mapped only when the wallet maps to
     * null. Both values are hard-cast to Resource.
     */
    val walletError: MediatorLiveData<MerchantInfoErrorState?> = run {
        val mapper = MerchantInfoErrorMapper
        combineInto(MediatorLiveData(), listOf(walletResource(), balances.value)) { values ->
            mapper.infoResourceMapping(values[0] as Resource<*>)
                ?: mapper.infoResourceMapping(values[1] as Resource<*>)
        }
    }

    val siteError = siteResource().map(MerchantInfoErrorMapper::infoResourceMapping)

    val isRefreshing = MutableLiveData(false)

    val errorTitle: LiveData<Int?>

    val errorMessage: LiveData<Int?>

    val isErrorVisible: LiveData<Boolean>

    init {
        // A site error outranks a wallet error. For example, when both are present, the title and
        // message come from the site error.
        val errorState = combineInto(
            MediatorLiveData<MerchantInfoErrorState?>(),
            listOf(walletError, siteError)
        ) { values -> (values[1] ?: values[0]) as? MerchantInfoErrorState }
        errorTitle = errorState.map { it?.title }
        errorMessage = errorState.map { it?.message }
        isErrorVisible = errorState.map { it != null }
    }

    val hasWalletError = walletError.map { it != null }

    /**
     * The location hint and the list are mutually exclusive. Without a location the hint shows;
     * with one the list shows. A wallet error hides both.
     */
    val isLocationHintVisible: MediatorLiveData<Boolean> = combineInto(
        MediatorLiveData(),
        listOf(hasLocation, hasWalletError)
    ) { values -> values[0] == false && values[1] == false }

    val isListVisible: MediatorLiveData<Boolean> = combineInto(
        MediatorLiveData(),
        listOf(hasLocation, hasWalletError)
    ) { values -> values[0] == true && values[1] == false }

    /**
     * Needs wallet data and a known location.
     */
    val isDistanceVisible: MediatorLiveData<Boolean> = combineInto(
        MediatorLiveData(),
        listOf(walletResource(), hasLocation)
    ) { values -> (values[0] as? Resource<*>)?.data != null && values[1] == true }

    val isBalanceVisible: LiveData<Boolean>

    init {
        walletError.map { it == null }.distinctUntilChanged()
        // Balance needs the feature enabled, wallet data and no site error. A missing site error
        // arrives as null and passes.
        val walletState = combineInto(
            MediatorLiveData<Boolean>(),
            listOf(walletResource(), siteError)
        ) { values -> isFeatureEnabled && (values[0] as? Resource<*>)?.data != null && values[1] == null }
        // Both a settled balance with data and a true walletState are required.
        isBalanceVisible = combineInto(
            MediatorLiveData<Boolean>(),
            listOf(balances.value, walletState)
        ) { values -> (values[0] as? Resource<*>)?.data != null && values[1] == true }
    }

    val isSiteLoading = siteResource().map { it.isLoading }

    val agreementShown = MutableLiveData(false)

    val agreementDialog: LiveData<ViewModelEvent>

    init {
        val agreementText = logged(fundingSource.map { it.data?.agreementText }, "agreementText")
            .distinctUntilChanged()
        // Shows the dialog only while it has not been marked shown and agreement text exists. For
        // example, text "A" with agreementShown false gives ShowAgreementDialog("A"); setting
        // agreementShown to true turns it into Dismiss.
        agreementDialog = combineInto(
            MediatorLiveData<ViewModelEvent>(),
            listOf(agreementShown, agreementText)
        ) { values ->
            val text = values[1] as? String
            if (values[0] == true || text == null) ViewModelEvent.Dismiss else ViewModelEvent.ShowAgreementDialog(text)
        }.distinctValues()
    }

    override fun onPermissionRequested() {
        permissionDelegate.onPermissionRequested()
    }

    // --------------------------------------------------------------------------------------------
    // Callbacks
    // --------------------------------------------------------------------------------------------
    override fun onItemClick(itemCode: ItemInfo) {
        // All values are read once from the current LiveData state. The funding source, payment
        // options or profile may be null if they have not loaded.
        val location = itemCode.location
        val price = itemCode.price
        val merchant = siteResource().value?.data?.merchant()
        // Without site data nothing is logged to analytics and no navigation happens.
        if (merchant == null) {
            Logger.error("Unable to open payment view. No site data available.")
            return
        }
        val paymentData = PaymentData(
            type = PaymentData.Type.ITEM_CODE,
            merchantId = merchant.id,
            merchantName = merchant.name,
            benefitType = merchant.benefitType(),
            itemCodeId = itemCode.id,
            itemCodeName = itemCode.name,
            price = price.amount,
            currency = price.currency,
            paymentOption = itemCode.paymentOption,
            categories = itemCode.categories,
            variants = itemCode.variants,
            fundingSourceId = fundingSource.value?.data?.id,
            paymentOptions = walletResource().value?.data?.paymentOptions(),
            profile = userProfile.value.value?.data?.let { PaymentData.Profile(it) },
            location = itemCode.location,
            description = itemCode.description
        )
        // The item's location chooses both the analytics event and the navigation destination,
        // keeping the two consistent.
        val isRemote = location == ItemInfo.Location.REMOTE
        val event = if (isRemote) AnalyticsEvent.PURCHASE_REMOTE_START else AnalyticsEvent.PURCHASE_START
        // The amount is converted to minor units by multiplying by MINOR_UNITS_PER_MAJOR.
        // toBigInteger drops any remaining fraction, and a null amount is logged as null.
        val amount = price.amount?.let {
            val scaled = BigDecimal(it).multiply(BigDecimal(MINOR_UNITS_PER_MAJOR))
            Amount.Cents(scaled.toBigInteger()).value.toLong()
        }
        val params = mapOf(
            AnalyticsParam.AMOUNT to amount,
            AnalyticsParam.MERCHANT_ID to siteResource().value?.data?.merchant()?.id,
            AnalyticsParam.MERCHANT_NAME to siteResource().value?.data?.merchant()?.name,
            AnalyticsParam.BENEFIT_TYPE to siteResource().value?.data?.merchant()?.benefitType()?.name,
            AnalyticsParam.PAYMENT_TYPE to "item_code",
            AnalyticsParam.IS_CONTRACT_PRICE to price.isContractPrice,
            AnalyticsParam.PAYMENT_LOCATION to location
        )
        analytics.logEvent(event, params)
        val destination = if (isRemote) R.id.merchant_info_to_remote_payment else R.id.merchant_info_to_payment
        val bundle = Bundle()
        // The payment screen receives PaymentData under this key, so the key must match what that
        // screen reads.
        bundle.putParcelable("PAYMENT_DATA_ID", paymentData)
        navigate(NavigationCommand.To(Direction(destination, bundle)))
    }

    override fun permissionRequests(): LiveData<Event<Unit>> {
        return permissionDelegate.permissionRequests()
    }

    // --------------------------------------------------------------------------------------------
    // Parameter
    // --------------------------------------------------------------------------------------------
    override fun onArgumentsReceived(bundle: Bundle?) {
        // -1 is the missing-key default. A null bundle or a missing id throws
        // IllegalArgumentException. Until this sets an id, siteRequest and everything derived from
        // it stay silent.
        val merchantId = bundle?.getLong("ARGUMENT_MERCHANT_ID", -1L)
        if (merchantId == null || merchantId == -1L) {
            throw IllegalArgumentException("No merchant ID supplied. Expecting ARGUMENT_MERCHANT_ID.")
        }
        selectedMerchantId.value = merchantId
    }

    /**
     * Forces the lazy stream. Every caller gets the same LiveData instance.
     */
    fun siteResource(): LiveData<Resource<SiteInfo>> {
        return siteResourceLazy.value
    }

    fun walletResource(): LiveData<Resource<Wallet>> {
        return walletResourceLazy.value
    }

    /**
     * A null fixedAmount means an open-amount payment; otherwise it is a fixed-amount payment.
     * Either way the destination is the on-site payment screen, and contract price is logged as
     * false.
     */
    fun openPayment(fixedAmount: String?) {
        val merchant = siteResource().value?.data?.merchant()
        if (merchant == null) {
            Logger.error("Unable to open payment view. No site data available.")
            return
        }
        val type = if (fixedAmount != null) PaymentData.Type.FIXED_AMOUNT else PaymentData.Type.OPEN_AMOUNT
        val source = fundingSource
        val location = ItemInfo.Location.ON_SITE
        val paymentData = PaymentData(
            type = type,
            merchantId = merchant.id,
            merchantName = merchant.name,
            benefitType = merchant.benefitType(),
            fundingSourceName = source.value?.data?.name,
            fixedAmount = fixedAmount,
            fundingSourceId = source.value?.data?.id,
            paymentOptions = walletResource().value?.data?.paymentOptions(),
            profile = userProfile.value.value?.data?.let { PaymentData.Profile(it) },
            location = location
        )
        val event = AnalyticsEvent.PURCHASE_START
        // BigDecimal(String) throws NumberFormatException when fixedAmount is not a number.
        // Otherwise it is scaled to minor units and truncated like the item price.
        val amount = fixedAmount?.let {
            val scaled = BigDecimal(it).multiply(BigDecimal(MINOR_UNITS_PER_MAJOR))
            Amount.Cents(scaled.toBigInteger()).value.toLong()
        }
        val paymentType = if (fixedAmount != null) "fixed_amount" else "open_amount"
        val params = mapOf(
            AnalyticsParam.AMOUNT to amount,
            AnalyticsParam.MERCHANT_ID to siteResource().value?.data?.merchant()?.id,
            AnalyticsParam.MERCHANT_NAME to siteResource().value?.data?.merchant()?.name,
            AnalyticsParam.BENEFIT_TYPE to siteResource().value?.data?.merchant()?.benefitType()?.name,
            AnalyticsParam.PAYMENT_TYPE to paymentType,
            AnalyticsParam.IS_CONTRACT_PRICE to false,
            AnalyticsParam.PAYMENT_LOCATION to location
        )
        analytics.logEvent(event, params)
        val bundle = Bundle()
        bundle.putParcelable("PAYMENT_DATA_ID", paymentData)
        navigate(NavigationCommand.To(Direction(R.id.merchant_info_to_payment, bundle)))
    }

    // Feeds the mediator with the transformed latest values once every source has emitted at least once.
    @Suppress("UNCHECKED_CAST")
    private inline fun <T, M : MediatorLiveData<T>> combineInto(
        mediator: M,
        sources: List<LiveData<*>>,
        crossinline transform: (List<Any?>) -> T
    ): M {
        // The LinkedHashMap keeps sources in insertion order, so index i of the transform's list
        // is sources[i]. A null value still counts as emitted. For example, with sources A and B:
        // A emits 1 and nothing happens; B emits 2 and the transform gets [1, 2]; A emits 3 and it
        // gets [3, 2].
        val latest = LinkedHashMap<LiveData<*>, Pair<Boolean, Any?>>()
        for (source in sources) {
            latest[source] = Pair(false, null)
            mediator.addSource(source as LiveData<Any?>) { value ->
                latest[source] = Pair(true, value)
                if (latest.values.all { it.first }) {
                    mediator.value = transform(latest.values.map { it.second })
                }
            }
        }
        return mediator
    }

    /**
     * The agreement dialog's two states. The data class gives content-based equality between two
     * Show events.
     */
    sealed class ViewModelEvent {
        object Dismiss : ViewModelEvent()

        data class ShowAgreementDialog(val content: String) : ViewModelEvent()
    }
}
