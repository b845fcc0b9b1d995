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
import app.analytics.Analytics
import app.balance2.BalancesRepository
import common.base.BaseViewModel
import app.common2.DataVerificationType
import app.common2.ErrorMessage
import app.compose.SecurityData
import app.compose.SecurityFlow
import app.debug.logChanges
import domain.resource.ComponentBinder
import domain.resource.ConfigValues
import domain.resource.Resource
import domain.user.BenefitFundingSource
import domain.user.User
import app.domain.user.UserApi
import app.domain.user.UserStore
import app.weldeto.KycFlowSource
import app.livedata.LaunchedLiveDataProvider
import app.livedata.SavedValueLiveData
import app.livedata.filterLiveData
import app.menu.Direction
import app.menu.NavigationCommand
import app.menu.directionsTo
import app.payment6.LoginData
import app.payment6.OtpOption
import app.payment6.OtpResult
import app.calmetia.state.PaymentStateMachine
import app.press.PopupHandler
import app.profile.OtpVerifyDelegate
import app.profile.OtpVerifyState
import app.security2.SecurityDelegate
import dalmeria.DalmeRiaToastViewModel
import app.ralvevia.DalmeRiaActionSink
import app.ralvevia.DalmeRiaActionSink.DalmeRiaAction
import app.ralvevia.DalmeRiaUiState
import app.text.StringFormatter
import editinfo.EditInfoOtpData
import fi.velriria.mobile.common.view.account.BenefitAccountSelector
import fi.eventbrokers.sporttipassimobile.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber

class UserViewModel(
    private val profileSource: PaymentStateMachine,
    private val userStore: UserStore,
    private val userApi: UserApi,
    balances: BalancesRepository,
    dalmeRiaViewModel: DalmeRiaToastViewModel,
    private val settings: Analytics,
    kycFlowSource: KycFlowSource,
    popupHandler: PopupHandler,
    configValues: ConfigValues,
    private val accountSource: ComponentBinder,
    otpDelegate: OtpVerifyDelegate,
    securityDelegate: SecurityDelegate
) : BaseViewModel(),
    PopupHandler by popupHandler,
    OtpVerifyDelegate by otpDelegate,
    SecurityDelegate by securityDelegate,
    DalmeRiaActionSink {

    private val store: LiveData<User> = userApi.observeData().asLiveData()

    private val dalmeRiaToastData = dalmeRiaViewModel(Unit)

    // A pending strong authentication toast takes precedence over the user details toast
    val userToastView: StateFlow<DalmeRiaUiState> = combine(
        userApi.observeData().map { user ->
            when (user.detailsStatus) {
                // The phone is left blank because this toast concerns only the email address.
                User.DetailsStatus.UPDATE_TO_PERSONAL_EMAIL -> DalmeRiaUiState.UpdateDetailsToastState(
                    phone = "",
                    email = user.email,
                    userType = DataVerificationType.UPDATE_TO_PERSONAL_EMAIL,
                    descriptionStringId = R.string.update_to_personal_email_toast_description,
                    okActionSink = DalmeRiaAction.ChangeEmailAction,
                    cancelActionSink = DalmeRiaAction.KeepEmailAction
                )

                // A missing email is treated as empty, so a user with only a phone number gets the
                // phone-only description.
                User.DetailsStatus.UPDATE -> DalmeRiaUiState.UpdateDetailsToastState(
                    phone = user.phone,
                    email = user.email,
                    userType = DataVerificationType.UPDATE,
                    descriptionStringId = contactToastDescription(user.email ?: "", user.phone),
                    okActionSink = DalmeRiaAction.DataIsUpToDateAction,
                    cancelActionSink = DalmeRiaAction.UpdateDataAction
                )

                User.DetailsStatus.EDIT -> DalmeRiaUiState.UpdateDetailsToastState(
                    phone = user.phone,
                    email = user.email,
                    userType = DataVerificationType.EDIT,
                    descriptionStringId = contactToastDescription(user.email ?: "", user.phone),
                    okActionSink = DalmeRiaAction.DataIsUpToDateAction,
                    cancelActionSink = DalmeRiaAction.UpdateDataAction
                )

                else -> DalmeRiaUiState.NoneState
            }
        },
        dalmeRiaToastData
    ) { previousState, actionItem ->
        if (actionItem != null) {
            // The item is carried inside the action so that onAction can build the security data
            // from it. combine emits only after both the user flow and the toast data have emitted
            // once.
            DalmeRiaUiState.DalmeRiaToastState(
                data = actionItem,
                action = DalmeRiaAction.DoDalmeRiaAction(actionItem)
            )
        } else {
            previousState
        }
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        DalmeRiaUiState.NoneState
    )

    /**
     * Lazily starts collecting on the first subscriber and keeps collecting for the rest of the
     * view model's life. Idle is shown until the first user arrives.
     */
    val userOtpState: StateFlow<OtpVerifyState> = store.map { OtpVerifyState.from(it) }.asFlow().stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        OtpVerifyState.Idle
    )

    private val refreshTrigger = MutableLiveData<Unit>()
    /**
     * Every trigger maps to true.
     */
    val refreshing: LiveData<Boolean> = refreshTrigger.map { true }

    /**
     * If several sources are flagged as selected, only the first one counts.
     */
    private val selectedFundingSource: LiveData<BenefitFundingSource?> =
        store.map { it.benefitFundingSources.firstOrNull(BenefitFundingSource::selected) }

    val hasTag: LiveData<Boolean> =
        selectedFundingSource.map { it != null }.logChanges("hasTag")

    /**
     * False both when no source is selected and when the selected one is inactive.
     */
    val hasActiveTag: LiveData<Boolean> =
        selectedFundingSource.map { it?.active == true }.logChanges("hasActiveTag")

    val tags: LiveData<List<String>?> = selectedFundingSource.map { it?.tags }

    /**
     * A missing tag list counts as zero tags.
     */
    val tagCount: LiveData<Int> = tags.map { it?.size ?: 0 }

    val pages by lazy(
        LaunchedLiveDataProvider(
            viewModelScope,
            kycFlowSource(Unit).map { it.data }.filterNotNull()
        )
    )

    private val errorMessage1 = MutableLiveData<ErrorMessage?>()

    val errorMessages: LiveData<ErrorMessage?> = errorMessage1

    private val _index = SavedValueLiveData<Int>(MutableLiveData<Int>(), 0)

    /**
     * Zero is the initial index and means no account was requested. switchMap drops the previous
     * change request once a new id arrives, so only the latest request's results reach the map.
     */
    private val _changeBenefitAccount: LiveData<Resource<*>> =
        _index.filterLiveData { it != 0 }
            .switchMap { accountId -> accountSource.changeBenefitAccount(accountId) }
            .map { result ->
                if (result is Resource.Success) {
                    // Balances are refreshed on every Success emission. This runs only while
                    // accountItems is observed, because nothing else observes this LiveData.
                    viewModelScope.launch {
                        ChangeBenefitAccountCoroutine(balances)()
                    }
                }
                result
            }

    val accountItems: LiveData<List<Pair<BenefitFundingSource, BenefitAccountSelector.State>>> = run {
        val sources = listOf<LiveData<*>>(
            profileSource.userUpdates().asLiveData(),
            _index,
            _changeBenefitAccount
        )
        val result = MediatorLiveData<List<Pair<BenefitFundingSource, BenefitAccountSelector.State>>>()
        // Latest value of every source, flagged once that source has emitted
        val latestValues = LinkedHashMap<LiveData<*>, Pair<Boolean, Any?>>()
        for (source in sources) {
            // Every source is seeded with an unset entry before any emission, so the map always
            // holds three entries in the order of sources. The mapper reads the entries by
            // position, so reordering or extending the sources list breaks its casts.
            latestValues[source] = Pair(false, null)
            // All mappers share one map and one result, so an emission from any source rebuilds
            // the whole list.
            val mapper = AccountSelectionMapper(latestValues, source, result)
            @Suppress("UNCHECKED_CAST")
            result.addSource(source as LiveData<Any?>) { value -> mapper(value) }
        }
        // Equal row lists are not re-emitted, for example when the change result repeats a state
        // that leaves every row unchanged.
        result.distinctUntilChanged()
    }

    val noAccountsLoading: LiveData<Boolean> = accountItems.map { it.isEmpty() }

    val title = StringFormatter.format(configValues.getValue())
    val maxCount = configValues.getPriority()

    val isLoading = MutableLiveData(false)

    override fun onArgumentsReceived(arguments: Bundle?) {
        if (arguments == null) return
        // The typed getSerializable exists only from API 33. Older versions use the untyped call,
        // and a value that is not an ErrorMessage ends here without showing a popup.
        val error = if (Build.VERSION.SDK_INT >= 33) {
            arguments.getSerializable("ARG_POPUP", ErrorMessage::class.java)
        } else {
            arguments.getSerializable("ARG_POPUP") as? ErrorMessage
        } ?: return
        // Shows the popup for five seconds
        viewModelScope.launch {
            errorMessage1.value = error
            delay(5_000)
            errorMessage1.value = null
        }
    }

    private fun contactToastDescription(
        email: String,
        phone: String
    ) = when {
        // With neither an email nor a phone number, the description falls back to common_empty.
        email.isEmpty() && phone.isNotEmpty() -> R.string.update_details_toast_description_phone_number
        email.isNotEmpty() && phone.isEmpty() -> R.string.update_details_toast_description_email
        email.isNotEmpty() && phone.isNotEmpty() -> R.string.update_details_toast_description
        else -> R.string.common_empty
    }

    fun navigateToOtp(loginData: LoginData, otpAction: OtpOption) {
        val arguments = bundleOf(
            "ARGUMENT_OTP_DELEGATE" to "EditInfoOtpDelegate",
            "ARGUMENT_OTP_DATA" to EditInfoOtpData(loginData, otpAction)
        )
        navigate(
            NavigationCommand.To(
                Direction(
                    actionId = R.id.user_profile_to_otp,
                    arguments = arguments
                )
            )
        )
    }

    fun refreshUser() {
        Timber.d("refreshUser()")
        viewModelScope.launch {
            // first() waits for a single emission of the refresh and then stops collecting.
            userApi.refresh().first()
        }
    }

    override fun onAction(action: DalmeRiaAction) {
        when (action) {
            is DalmeRiaAction.DoDalmeRiaAction -> {
                val data = action.data
                val securityData = SecurityData(
                    SecurityFlow.SETUP_SECURITY,
                    SecurityFlow.Source.USER_PROFILE,
                    data.authMethod,
                    data.userSecurity
                )
                navigate(
                    NavigationCommand.To(
                        Direction.create(
                            R.id.user_profile_to_pin_v2,
                            "ARGUMENT_SECURITY_DATA" to securityData
                        )
                    )
                )
            }

            DalmeRiaAction.DataIsUpToDateAction -> {
                viewModelScope.launch {
                    VerifyDataCorrectCoroutine(this@UserViewModel).invoke()
                }
            }

            // Navigation to the edit screen happens at once, without waiting for the verification
            // coroutine to finish.
            DalmeRiaAction.UpdateDataAction -> {
                viewModelScope.launch {
                    VerifyDataCorrectCoroutine(this@UserViewModel).invoke()
                }
                navigate(directionsTo(R.id.user_profile_to_edit))
            }

            // The verification is launched before the edit screen opens, but its result is not
            // awaited either.
            DalmeRiaAction.ChangeEmailAction -> {
                viewModelScope.launch {
                    VerifyPersonalEmailCoroutine(this@UserViewModel).invoke()
                }
                navigate(directionsTo(R.id.user_profile_to_edit))
            }

            DalmeRiaAction.KeepEmailAction -> {
                viewModelScope.launch {
                    VerifyPersonalEmailCoroutine(this@UserViewModel).invoke()
                }
            }
        }
    }

    class ChangeBenefitAccountCoroutine(private val balancesRepository: BalancesRepository) {
        suspend operator fun invoke() {
            balancesRepository.refresh()
        }
    }

    // Builds the account rows from the latest user, selected account id and account change result
    private class AccountSelectionMapper(
        val map: LinkedHashMap<LiveData<*>, Pair<Boolean, Any?>>,
        private val key: LiveData<*>,
        val result: MediatorLiveData<List<Pair<BenefitFundingSource, BenefitAccountSelector.State>>>
    ) : (Any?) -> Unit {
        override fun invoke(value: Any?) {
            // Replacing the value of an existing key keeps its place in the LinkedHashMap, so
            // index 0 stays the user, 1 the account id and 2 the change result.
            map[key] = Pair(true, value)
            val values = map.values.map { it.second }
            // Until the user source has emitted, this is null and the list is empty, which also
            // makes noAccountsLoading true.
            val user = values[0] as User?
            val accountId = values[1] as Int?
            val changeResult = values[2] as Resource<*>?

            if (user != null) {
                result.value = user.benefitFundingSources.map {
                    when {
                        // Loading and error override the selected flag only for the row whose id
                        // matches the requested account id. Every other row falls through to its
                        // own selected flag.
                        accountId != null && it.id == accountId && changeResult is Resource.Loading -> Pair(
                            it,
                            BenefitAccountSelector.State.LOADING
                        )

                        accountId != null && it.id == accountId && changeResult is Resource.Error -> Pair(
                            it,
                            BenefitAccountSelector.State.ERROR
                        )

                        it.selected -> Pair(it, BenefitAccountSelector.State.SELECTED)

                        else -> Pair(it, BenefitAccountSelector.State.DESELECTED)
                    }
                }
            } else result.value = emptyList()
        }
    }

    class VerifyDataCorrectCoroutine(private val userViewModel: UserViewModel) {
        suspend operator fun invoke() {
            // When this setting is off, verification is skipped and reported as a success with
            // empty login fields.
            if (!userViewModel.settings.getEnabled()) {
                userViewModel.setOtpResult(
                    OtpResult.Success(
                        data = LoginData(
                            user = "",
                            passCode = "",
                            pin = "",
                            registration_session = ""
                        )
                    )
                )
            } else {
                // With no cached user, this is null and falls to the error branch. Only EDIT and
                // UPDATE require the user to verify the data.
                when (userViewModel.userStore.value().getNow()?.detailsStatus) {
                    User.DetailsStatus.EDIT, User.DetailsStatus.UPDATE -> userViewModel.mustVerifyData()
                    else -> userViewModel.setOtpResult(
                        OtpResult.Error(
                            Exception()
                        )
                    )
                }
            }
        }

    }

    class VerifyPersonalEmailCoroutine(private val userViewModel: UserViewModel) {
        suspend operator fun invoke() {
            if (!userViewModel.settings.getEnabled()) {
                userViewModel.setOtpResult(
                    OtpResult.Success(
                        data = LoginData(
                            user = "",
                            passCode = "",
                            pin = "",
                            registration_session = ""
                        )
                    )
                )
            } else {
                when (userViewModel.userStore.value().getNow()?.detailsStatus) {
                    // Only a user flagged for a personal email update has to verify. Any other
                    // status, including no cached user, reports an error.
                    User.DetailsStatus.UPDATE_TO_PERSONAL_EMAIL -> userViewModel.mustVerifyData()
                    else -> userViewModel.setOtpResult(
                        OtpResult.Error(
                            Exception()
                        )
                    )
                }
            }
        }

    }
}
