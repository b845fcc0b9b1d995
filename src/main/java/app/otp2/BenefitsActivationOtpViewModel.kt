/*
 * Verifies a one-time password for linking employee benefits. Each code paired with login data
 * from loginDataMerger is sent to the linking service as an OTP authorization, and a successful
 * result waits for a user benefit refresh before it is published as the verification result.
 * Errors from the base view model and errors mapped from verification results are merged into one
 * MediatorLiveData. onArgumentsReceived reads the source screen and linking method, which choose
 * the title, set isPhoneMethod and are attached to the analytics event sent before navigating to
 * the success screen.
 */
package app.otp2

import app.payment6.BenefitsActivationResult as BenefitsResultArg
import app.payment6.ScreenSource
import domain.benefit.LinkingMethod
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import errors.ErrorMessage
import app.common2.Event
import app.common2.UnitEventHolder.getUnitEvent
import fi.velriria.mobile.data.user.benefits.ConnectEmployeeBenefit as BenefitsResult
import fi.eventbrokers.sporttipassimobile.R
import flows.awaitResult
import forwarding.ErrorForwarder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.benefits.remote.RemoteBenefitSource as BenefitsLinker
import app.livedata.FlowLiveDataProvider
import mapping.VerificationErrorMapper
import app.menu.Direction
import app.menu.NavigationCommand
import app.calmetia.state.PaymentStateMachine
import domain.resource.Resource
import domain.resource.ComponentBinder as ScopeProvider
import text.format.TextSource
import app.view.support.UiTextKt.resourceText
import analytics.Analytics
import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import domain.user.BenefitRefresher as UserRepository
import app.benefits.remote.AuthMethod

class BenefitsActivationOtpViewModel(
    private val linkingService: BenefitsLinker,
    private val userRepository: UserRepository,
    val analytics: Analytics,
    paymentStateMachine: PaymentStateMachine,
    scopeProvider: ScopeProvider
) : OtpViewModel<BenefitsResult>(scopeProvider, paymentStateMachine) {

    /**
     * Assigned in onArgumentsReceived; getTitleLiveData and trackAuthorizeSuccess read them and
     * throw if they run first.
     */
    lateinit var sourceScreen: ScreenSource
    lateinit var sourceMethod: LinkingMethod

    /**
     * onLoginDataUpdated sets a fresh Event here each time.
     */
    private val screenState = MutableLiveData<Event<Unit>>()
    val state: LiveData<Event<Unit>> = screenState

    /**
     * Set true only for LinkingMethod.PHONE_NUMBER; getLoadingLiveData returns this same object,
     * so loading observers see this flag.
     */
    val isPhoneMethod: MutableLiveData<Boolean> = MutableLiveData(false)

    /** Each code entered (with the linking token of the login data) is sent to the linking service to accept the token. */
    private val otpSource: LiveData<Flow<Resource<BenefitsResult>>> = loginDataMerger.map { (code, loginData) ->
        linkingService.authorize(loginData.otpToken!!, AuthMethod.Otp(code))
    }

    /**
     * Renaming the JVM getter keeps it from clashing with the overridden getVerificationResult()
     * method.
     */
    @get:JvmName("verificationResultLiveData")
    private val verificationResult: LiveData<Resource<BenefitsResult>> by lazy(
        FlowLiveDataProvider(
            otpSource,
            { upstream: Flow<Resource<BenefitsResult>> ->
                // a successful result waits for the user refresh before it is passed on
                upstream.map { result ->
                    if (result is Resource.Success) {
                        // Because map handles items in order, a success is emitted only after
                        // awaitResult returns.
                        userRepository.refresh(Unit).awaitResult()
                    }
                    result
                }
            },
            viewModelScope
        ) as () -> LiveData<Resource<BenefitsResult>>
    )

    override fun getEmailHintResId(): Int = R.string.benefit_linking_otp_email_hint
    override fun getPhoneHintResId(): Int = R.string.benefit_linking_otp_phone_number_hint

    private val combinedErrors: MediatorLiveData<ErrorMessage>

    /**
     * Initializers run in declaration order, so otpSource is already set when
     * getVerificationResult() first triggers the lazy value here.
     */
    init {
        val mediator = MediatorLiveData<ErrorMessage>()
        // super is required: the overridden getErrorMessage returns combinedErrors, which is still
        // unassigned at this point.
        mediator.addSource(super.getErrorMessage(), Observer(ErrorForwarder(1, mediator)))
        mediator.addSource(getVerificationResult(), Observer(VerificationErrorMapper(mediator, 1, this)))
        combinedErrors = mediator
    }

    override fun onArgumentsReceived(bundle: Bundle?) {
        super.onArgumentsReceived(bundle)
        // Throws IllegalArgumentException when no bundle is given, since both arguments below are
        // required.
        requireNotNull(bundle)

        // API 33 and later use the typed getter, while older versions cast with as?, so a missing
        // or wrongly typed value becomes null and error() throws IllegalStateException.
        sourceScreen = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable("ARGUMENT_BENEFITS_ACTIVATION_SOURCE", ScreenSource::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getSerializable("ARGUMENT_BENEFITS_ACTIVATION_SOURCE") as? ScreenSource
        } ?: error("Required argument ARGUMENT_BENEFITS_ACTIVATION_SOURCE missing")

        sourceMethod = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable("ARGUMENT_BENEFITS_ACTIVATION_METHOD", LinkingMethod::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getSerializable("ARGUMENT_BENEFITS_ACTIVATION_METHOD") as? LinkingMethod
        } ?: error("Required argument ARGUMENT_BENEFITS_ACTIVATION_METHOD missing")

        // Must follow the assignment above, since it derives from sourceMethod.
        isPhoneMethod.value = sourceMethod == LinkingMethod.PHONE_NUMBER
    }

    /**
     * Navigation commands are ignored by this view model.
     */
    override fun handleCommand(command: NavigationCommand) {
    }

    override fun createNavigator(): BenefitLinkErrorHandler = BenefitLinkErrorHandler(this)

    override fun createTracker(): (Resource.Success<BenefitsResult>) -> Unit = { resource ->
        // A non-empty benefits list gives employee_is_active, an empty one
        // employee_is_active_without_benefits; tracked before the result screen opens.
        trackAuthorizeSuccess(if (resource.requireData().benefits.isNotEmpty()) "employee_is_active" else "employee_is_active_without_benefits")
        navigateToSuccess(resource.requireData())
    }

    /**
     * The title depends on the chosen linking method.
     */
    override fun getTitleLiveData(): MutableLiveData<TextSource> = when (sourceMethod) {
        // Each call returns a new LiveData for the phone and email methods; any other method falls
        // back to the inherited mutableTitle.
        LinkingMethod.PHONE_NUMBER -> {
            MutableLiveData<TextSource>(
                TextSource.StringId(listOf(), R.string.benefit_linking_otp_phone_number_title)
            )
        }

        LinkingMethod.EMAIL -> {
            MutableLiveData<TextSource>(
                TextSource.StringId(listOf(), R.string.benefit_linking_otp_email_title)
            )
        }

        else -> mutableTitle
    }

    /**
     * The additional-info string is built with the try-with-email text as the only entry of its
     * list, and a new LiveData is created on each call.
     */
    override fun getEmptyLiveData(): MutableLiveData<TextSource> = MutableLiveData(
        TextSource.StringId(
            listOf(
                resourceText(R.string.benefit_linking_otp_phone_number_additional_info_try_with_email)
            ),
            R.string.benefit_linking_otp_phone_number_additional_info
        )
    )

    override fun getLoadingLiveData(): MutableLiveData<Boolean> = isPhoneMethod

    /**
     * Error messages of the base view model, also observing the verification result.
     */
    override fun getErrorMessage(): LiveData<ErrorMessage> = combinedErrors

    /**
     * Expose the verification result to observers.
     */
    override fun getVerificationResult(): LiveData<Resource<BenefitsResult>> = verificationResult

    /**
     * The event is set before navigateHome runs.
     */
    override fun onLoginDataUpdated() {
        screenState.value = getUnitEvent()

        navigateHome()
    }

    fun trackAuthorizeSuccess(result: String) {
        // Enum names are lowercased, so PHONE_NUMBER is logged as "phone_number".
        val analyticsData = mapOf(
            AnalyticsParam.SOURCE to sourceScreen.name.lowercase(),
            AnalyticsParam.METHOD to sourceMethod.name.lowercase(),
            AnalyticsParam.RESULT to result
        )

        analytics.logEvent(AnalyticsEvent.BENEFIT_LINKING_AUTHORIZE_SUCCESS, analyticsData)
    }

    fun navigateToSuccess(result: BenefitsResult) {
        // The result is wrapped with BenefitsResultArg.from and passed under
        // ARGUMENT_BENEFITS_ACTIVATION_RESULT to the otp_to_activation_success direction.
        navigate(
            NavigationCommand.ToDirectionsCommand(
                Direction.DirectionsBuilder.create(
                    R.id.otp_to_activation_success,
                    "ARGUMENT_BENEFITS_ACTIVATION_RESULT" to BenefitsResultArg.from(result)
                ),
                false,
                14
            )
        )
    }
}
