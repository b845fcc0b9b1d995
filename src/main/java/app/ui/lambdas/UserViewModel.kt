/*
 * Backs the user profile screen. It turns the profile state machine's user into LiveData and
 * StateFlow streams for the contact-data toast, OTP state, NFC tag, account selector and refresh
 * indicator. User input comes back through onAction, onChangeAccountClicked, refreshUser and
 * logout, which launch small coroutine classes, call the repositories or navigate. State shared
 * between the streams: store, which every user-derived stream reads; accountIndex, which feeds
 * both the account change request and the row mapper; and refreshState, which refreshTrigger sets
 * and refreshUser clears. Popup, OTP and security behaviour is forwarded to the injected
 * delegates.
 */
package app.ui.lambdas

import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import analytics.Analytics
import app.balance2.BalancesRepository
import common.base.BaseViewModel
import domain.user.User.DataVerificationType
import errors.ErrorMessage
import app.compose.SecurityData
import app.compose.SecurityFlow
import app.debug.logChanges
import domain.resource.ComponentBinder
import domain.resource.ConfigValues
import domain.resource.Resource
import domain.user.BenefitFundingSource
import domain.user.User
import domain.user.AuthStore
import domain.user.LogoutUserUseCase
import user.UserRepository
import kyc.KycInfoSource
import app.livedata.LaunchedLiveDataProvider
import app.livedata.SavedValueLiveData
import livedata.filterLiveData
import app.menu.Direction
import app.menu.NavigationCommand
import app.menu.NavCommandFactory.createDirections as directionsTo
import app.payment6.LoginData
import login.OtpAction
import app.payment6.OtpResult
import app.calmetia.state.PaymentStateMachine
import app.press.PopupHandler
import text.format.TextSource
import app.common2.Event
import app.profile.OtpVerifyDelegate
import app.profile.OtpVerifyState
import app.security2.SecurityDelegate
import dalmeria.DalmeRiaToastViewModel
import app.ralvevia.DalmeRiaActionSink
import app.ralvevia.DalmeRiaActionSink.DalmeRiaAction
import app.ralvevia.DalmeRiaUiState
import editinfo.EditInfoOtpData
import fi.velriria.mobile.common.view.account.BenefitAccountSelector
import fi.eventbrokers.sporttipassimobile.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.filterNotNull as nonNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Forwards the PopupHandler, OtpVerifyDelegate and SecurityDelegate interfaces to its constructor
 * arguments, and handles toast button actions itself as the DalmeRiaActionSink.
 */
class UserViewModel(
    val profileSource: PaymentStateMachine,
    private val userStore: UserRepository,
    val userApi: AuthStore,
    balances: BalancesRepository,
    dalmeRiaViewModel: DalmeRiaToastViewModel,
    val settings: Analytics,
    kycFlowSource: KycInfoSource,
    val benefitInteractor: PopupHandler,
    configValues: ConfigValues,
    private val accountSource: ComponentBinder,
    otpDelegate: OtpVerifyDelegate,
    securityDelegate: SecurityDelegate,
    val logoutUser: LogoutUserUseCase
) : BaseViewModel(),
    PopupHandler by benefitInteractor,
    OtpVerifyDelegate by otpDelegate,
    SecurityDelegate by securityDelegate,
    DalmeRiaActionSink {

    /**
     * Only non-null users get through, so each stream derived from store always sees a User.
     * asLiveData collects the state machine only while the LiveData is observed.
     */
    private val store: LiveData<User> = profileSource.result.nonNull().asLiveData()

    /**
     * The toast feed is requested once, with Unit. Any non-null item from it overrides the
     * contact-data toast in userToastView.
     */
    private val dalmeRiaToastData = dalmeRiaViewModel(Unit)

    // A pending strong authentication toast takes precedence over the user details toast
    val userToastView: StateFlow<DalmeRiaUiState> = combine(
        profileSource.result.nonNull().map { user ->
            when (user.detailsStatus) {
                // The personal e-mail prompt shows no phone number, only the e-mail, with a fixed
                // description and change/keep buttons.
                User.DataVerificationType.UPDATE_TO_PERSONAL_EMAIL -> DalmeRiaUiState.UpdateDetailsToastState(
                    "",
                    user.email,
                    DataVerificationType.UPDATE_TO_PERSONAL_EMAIL,
                    R.string.update_to_personal_email_toast_description,
                    DalmeRiaAction.ChangeEmailAction.instance,
                    DalmeRiaAction.KeepEmailAction.instance
                )

                // The phone is the prefix and number joined, with a missing part read as empty.
                // For example, "+358" and "401234" give "+358401234". The description is chosen
                // from the number without its prefix.
                User.DataVerificationType.UPDATE -> DalmeRiaUiState.UpdateDetailsToastState(
                    user.phoneNumberPrefix.orEmpty() + user.phoneNumber.orEmpty(),
                    user.email,
                    DataVerificationType.UPDATE,
                    contactToastDescription(user.email ?: "", user.phoneNumber.orEmpty()),
                    DalmeRiaAction.DataIsUpToDateAction.instance,
                    DalmeRiaAction.UpdateDataAction.instance
                )

                // Built the same way as the UPDATE state; only the verification type differs, and
                // onAction handles both the same.
                User.DataVerificationType.EDIT -> DalmeRiaUiState.UpdateDetailsToastState(
                    user.phoneNumberPrefix.orEmpty() + user.phoneNumber.orEmpty(),
                    user.email,
                    DataVerificationType.EDIT,
                    contactToastDescription(user.email ?: "", user.phoneNumber.orEmpty()),
                    DalmeRiaAction.DataIsUpToDateAction.instance,
                    DalmeRiaAction.UpdateDataAction.instance
                )

                else -> DalmeRiaUiState.NoneState.instance
            }
        },
        dalmeRiaToastData
    ) { previousState, actionItem ->
        if (actionItem != null) {
            // The toast item is also wrapped in DoDalmeRiaAction, whose pinStatus and authStatus
            // onAction reads when the toast is tapped.
            DalmeRiaUiState.DalmeRiaToastState(
                actionItem,
                DalmeRiaAction.DoDalmeRiaAction(actionItem)
            )
        } else {
            // With no toast item, the state built from the user's detailsStatus is shown. Before
            // any subscriber or value, stateIn supplies NoneState, and WhileSubscribed stops both
            // upstreams when nothing collects.
            previousState
        }
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        DalmeRiaUiState.NoneState.instance
    )

    /**
     * Lazily starts on the first collector and keeps collecting for the view model's lifetime. It
     * stays Idle until store delivers a user.
     */
    val userOtpState: StateFlow<OtpVerifyState> = store.map { OtpVerifyState.from(it) }.asFlow().stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        OtpVerifyState.Idle.INSTANCE
    )

    // Starts with one event: the user is loaded when the profile opens; the reload button adds more.
    val refreshTrigger = MutableLiveData(Event(Unit))
    /**
     * Every trigger sets true; a finished refresh sets false.
     */
    private val refreshState = MediatorLiveData<Boolean>().apply {
        // refreshTrigger already holds an Event, so the first observation of refreshing sets true
        // at once. Each later trigger sets it true again until refreshUser's finally block clears
        // it.
        addSource(refreshTrigger) { value = true }
    }
    val refreshing: LiveData<Boolean> = refreshState

    /**
     * The first funding source flagged selected, or null when no source is selected or the list is
     * empty.
     */
    private val selectedFundingSource: LiveData<BenefitFundingSource?> =
        store.map { it.benefitFundingSources.firstOrNull(BenefitFundingSource::selected) }

    /**
     * True only when a selected source exists, whether or not it is active.
     */
    val hasTag: LiveData<Boolean> =
        selectedFundingSource.map { it != null }.logChanges("hasTag")

    /**
     * A missing source and an inactive one both give false.
     */
    val hasActiveTag: LiveData<Boolean> =
        selectedFundingSource.map { it?.active == true }.logChanges("hasActiveTag")

    /**
     * Null when no source is selected, which tagCount reads as zero.
     */
    val tags: LiveData<List<String>?> = selectedFundingSource.map { it?.tags }

    /** The NFC button's text: the tag is in use, or one can be activated. */
    val nfcButtonText: LiveData<TextSource> =
        hasActiveTag.map { TextSource.StringId(emptyList<Any>(), if (it) R.string.profile_nfc_active else R.string.profile_nfc) }

    /** No survey is offered on the profile in this version: nothing shows the survey card. */
    val surveyVisible: LiveData<Boolean> = MutableLiveData(false)

    /**
     * For example, tags ["a", "b"] give 2, and a null list gives 0.
     */
    val tagCount: LiveData<Int> = tags.map { it?.size ?: 0 }

    /**
     * The KYC flow is built on the first read of pages, not at construction. Null data values are
     * dropped before they reach the provider.
     */
    val pages by lazy(
        LaunchedLiveDataProvider(
            viewModelScope,
            kycFlowSource(Unit).map { it.data }.nonNull()
        )
    )

    /**
     * Written only by onArgumentsReceived's timed popup coroutine.
     */
    private val errorMessage1 = MutableLiveData<ErrorMessage?>()

    val errorMessages: LiveData<ErrorMessage?> = errorMessage1

    /**
     * Starts at 0, which _changeBenefitAccount filters out, so no account change is requested
     * until an account row is tapped.
     */
    val accountIndex = SavedValueLiveData<Int>(MutableLiveData<Int>(0), 0)

    /**
     * Each non-zero id starts a changeBenefitAccount request. switchMap drops the previous
     * request's LiveData when a new id arrives, so only the latest request's results pass. Each
     * Success that passes launches a balance details refresh.
     */
    private val _changeBenefitAccount: LiveData<Resource<*>> =
        accountIndex.filterLiveData { it != 0 }
            .switchMap { accountId -> accountSource.changeBenefitAccount(accountId) }
            .map { result ->
                if (result is Resource.Success<*>) {
                    viewModelScope.launch {
                        ChangeBenefitAccountCoroutine(balances)()
                    }
                }
                result
            }

    /**
     * Combines the latest user, requested account id and change result, and rebuilds the rows
     * whenever any one of them emits.
     */
    val accountItems: LiveData<List<Pair<BenefitFundingSource, BenefitAccountSelector.OptionState>>> = run {
        val sources = listOf<LiveData<*>>(
            profileSource.result.asLiveData(),
            accountIndex,
            _changeBenefitAccount
        )
        val result = MediatorLiveData<List<Pair<BenefitFundingSource, BenefitAccountSelector.OptionState>>>()
        // Latest value of every source, flagged once that source has emitted
        val latestValues = LinkedHashMap<LiveData<*>, Pair<Boolean, Any?>>()
        for (source in sources) {
            // Seeding every key means map.values always has three entries, so the positional reads
            // work before every source has emitted. Unset entries read as null.
            latestValues[source] = Pair(false, null)
            // Every mapper gets its own key but shares latestValues and result, so whichever
            // source fires rebuilds the rows from all three.
            val mapper = AccountSelectionMapper(latestValues, source, result)
            @Suppress("UNCHECKED_CAST")
            result.addSource(source as LiveData<Any?>) { value -> mapper(value) }
        }
        // Consecutive equal row lists are dropped, so a re-emitted identical user does not
        // re-render the selector.
        result.distinctUntilChanged()
    }

    val noAccountsLoading: LiveData<Boolean> = accountItems.map { NoAccountsLoadingPredicate().invoke(it) as Boolean }

    /**
     * Read once, at construction; later config changes are not reflected.
     */
    val title = configValues.value.format()
    val maxCount = configValues.priority

    val isLoading = MutableLiveData(false)

    /**
     * Nothing happens without arguments, or when "ARG_POPUP" does not hold an ErrorMessage.
     */
    override fun onArgumentsReceived(arguments: Bundle?) {
        if (arguments == null) return
        val error = if (Build.VERSION.SDK_INT >= 33) {
            arguments.getSerializable("ARG_POPUP") as? ErrorMessage
        } else {
            arguments.getSerializable("ARG_POPUP") as? ErrorMessage
        } ?: return
        // Shows the popup for five seconds
        viewModelScope.launch {
            // The popup is set, shown for 5,000 ms, then cleared. The coroutine is cancelled with
            // the view model, in which case the clear does not run.
            errorMessage1.value = error
            delay(5_000)
            errorMessage1.value = null
        }
    }

    /**
     * Picks the description from which contact fields are present. For example, email "" and phone
     * "401234" give the phone number text; both empty give common_empty.
     */
    private fun contactToastDescription(
        email: String,
        phone: String
    ) = when {
        email.isEmpty() && phone.isNotEmpty() -> R.string.update_details_toast_description_phone_number
        email.isNotEmpty() && phone.isEmpty() -> R.string.update_details_toast_description_email
        email.isNotEmpty() && phone.isNotEmpty() -> R.string.update_details_toast_description
        else -> R.string.common_empty
    }

    /**
     * The OTP screen receives the delegate's name and the login data with its action in the
     * bundle.
     */
    fun navigateToOtp(loginData: LoginData, otpAction: OtpAction) {
        val arguments = bundleOf(
            "ARGUMENT_OTP_DELEGATE" to "EditInfoOtpDelegate",
            "ARGUMENT_OTP_DATA" to EditInfoOtpData(loginData, otpAction)
        )
        navigate(
            NavigationCommand.ToDirectionsCommand(
                Direction(
                    R.id.user_profile_to_otp,
                    arguments
                ), false, 14
            )
        )
    }

    /** The account row tapped in the account selector becomes the requested account. */
    fun onChangeAccountClicked(accountId: Int) {
        // A non-zero id triggers the change request and marks that row LOADING or ERROR in
        // accountItems while the result is pending or failed.
        accountIndex.value = accountId
    }

    /** The profile's (re)load: the user from the backend. */
    fun loadInitialData() = refreshUser()

    /**
     * The user answered the backend's contact-data prompt: the server takes the answer (the
     * personal e-mail prompt's, or that the contact data is right) and the prompt's user is stored.
     */
    suspend fun mustVerifyData() {
        // Anything other than the personal e-mail prompt, including no current user, takes the
        // data-correct branch.
        if (userStore.currentUser()?.detailsStatus == DataVerificationType.UPDATE_TO_PERSONAL_EMAIL) verifyPersonalEmailCoroutine(this)
        else verifyDataCorrectCoroutine(this)
    }

    /** The logout dialog's "log out": the session ends, then the login opens. */
    fun logout() {
        // Runs in viewModelScope, so clearing the view model cancels a logout still in progress.
        viewModelScope.launch { logoutCoroutine(this@UserViewModel) }
    }

    fun refreshUser() {
        Timber.d("refreshUser()")
        viewModelScope.launch {
            // last() waits for the refresh's result (its first value is Loading).
            try {
                // The refresh's value itself is unused. Only its completion matters, so the
                // indicator clears once the refresh is done.
                userApi.refresh(Unit).last()
            } finally {
                // Runs on success, on an exception and on cancellation, so refreshing never stays
                // true after this coroutine ends.
                refreshState.value = false
            }
        }
    }

    override fun onAction(action: DalmeRiaAction) {
        when (action) {
            is DalmeRiaAction.DoDalmeRiaAction -> {
                val data = action.data
                // Opens security setup from the profile, carrying the toast item's current PIN and
                // authentication status.
                val securityData = SecurityData(
                    SecurityFlow.SETUP_SECURITY,
                    SecurityFlow.Source.USER_PROFILE,
                    data.pinStatus,
                    data.authStatus
                )
                navigate(
                    NavigationCommand.ToDirectionsCommand(
                        Direction.DirectionsBuilder.create(
                            R.id.user_profile_to_pin_v2,
                            "ARGUMENT_SECURITY_DATA" to securityData
                        ), false, 14
                    )
                )
            }

            is DalmeRiaAction.DataIsUpToDateAction -> {
                // Only the server confirmation runs; the screen stays where it is.
                viewModelScope.launch {
                    VerifyDataCorrectCoroutine(this@UserViewModel).invoke()
                }
            }

            is DalmeRiaAction.UpdateDataAction -> {
                // Navigation to the edit screen does not wait for the launched verification to
                // finish.
                viewModelScope.launch {
                    VerifyDataCorrectCoroutine(this@UserViewModel).invoke()
                }
                navigate(directionsTo(R.id.user_profile_to_edit))
            }

            is DalmeRiaAction.ChangeEmailAction -> {
                // As with UpdateDataAction, the edit screen opens while the personal e-mail
                // verification runs.
                viewModelScope.launch {
                    VerifyPersonalEmailCoroutine(this@UserViewModel).invoke()
                }
                navigate(directionsTo(R.id.user_profile_to_edit))
            }

            is DalmeRiaAction.KeepEmailAction -> {
                // Keeping the e-mail only confirms it; no navigation follows.
                viewModelScope.launch {
                    VerifyPersonalEmailCoroutine(this@UserViewModel).invoke()
                }
            }
        }
    }

    /**
     * Run after each successful benefit account change, with the flag passed as true.
     */
    class ChangeBenefitAccountCoroutine(private val balancesRepository: BalancesRepository) {
        suspend operator fun invoke() {
            balancesRepository.refreshBalancesDetails(true)
        }
    }

    // Builds the account rows from the latest user, selected account id and account change result
    private class AccountSelectionMapper(
        val map: LinkedHashMap<LiveData<*>, Pair<Boolean, Any?>>,
        private val key: LiveData<*>,
        val result: MediatorLiveData<List<Pair<BenefitFundingSource, BenefitAccountSelector.OptionState>>>
    ) : (Any?) -> Unit {
        /**
         * Records this source's value, then rebuilds every row from the three latest values.
         * Before a user arrives, the rows are an empty list.
         */
        override fun invoke(value: Any?) {
            map[key] = Pair(true, value)
            val values = map.values.map { it.second }
            // Positional casts: they depend on the order of sources in accountItems.
            val user = values[0] as User?
            val accountId = values[1] as Int?
            val changeResult = values[2] as Resource<*>?

            if (user != null) {
                result.value = user.benefitFundingSources.map {
                    when {
                        // For example, sources 5 (selected) and 7 with accountId 7 and Loading
                        // give 5 SELECTED and 7 LOADING. A Success matches neither branch, so rows
                        // fall back to each source's selected flag.
                        accountId != null && it.id == accountId && changeResult is Resource.Loading -> Pair(
                            it,
                            BenefitAccountSelector.OptionState.LOADING
                        )

                        accountId != null && it.id == accountId && changeResult is Resource.Error -> Pair(
                            it,
                            BenefitAccountSelector.OptionState.ERROR
                        )

                        it.selected -> Pair(it, BenefitAccountSelector.OptionState.SELECTED)

                        else -> Pair(it, BenefitAccountSelector.OptionState.DESELECTED)
                    }
                }
            } else result.value = emptyList()
        }
    }

    /**
     * With tracking disabled, SUCCESS is reported at once without contacting the server. Otherwise
     * only EDIT or UPDATE reach mustVerifyData; any other status, or no current user, reports
     * ERROR.
     */
    class VerifyDataCorrectCoroutine(private val userViewModel: UserViewModel) {
        suspend operator fun invoke() {
            if (!userViewModel.settings.isTrackingEnabled()) {
                userViewModel.setOtpResult(
                    OtpResult(OtpResult.Status.SUCCESS, Bundle())
                )
            } else {
                when (userViewModel.userStore.currentUser()?.detailsStatus) {
                    User.DataVerificationType.EDIT, User.DataVerificationType.UPDATE -> userViewModel.mustVerifyData()
                    else -> userViewModel.setOtpResult(
                        OtpResult(OtpResult.Status.ERROR, Bundle())
                    )
                }
            }
        }

    }

    /**
     * The same flow as VerifyDataCorrectCoroutine, but only UPDATE_TO_PERSONAL_EMAIL continues to
     * mustVerifyData.
     */
    class VerifyPersonalEmailCoroutine(private val userViewModel: UserViewModel) {
        suspend operator fun invoke() {
            if (!userViewModel.settings.isTrackingEnabled()) {
                userViewModel.setOtpResult(
                    OtpResult(OtpResult.Status.SUCCESS, Bundle())
                )
            } else {
                when (userViewModel.userStore.currentUser()?.detailsStatus) {
                    User.DataVerificationType.UPDATE_TO_PERSONAL_EMAIL -> userViewModel.mustVerifyData()
                    else -> userViewModel.setOtpResult(
                        OtpResult(OtpResult.Status.ERROR, Bundle())
                    )
                }
            }
        }

    }
}
