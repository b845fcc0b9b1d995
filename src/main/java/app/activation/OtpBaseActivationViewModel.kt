/*
 * A view model for a one-time-code linking screen that takes an email address or a phone number,
 * chosen by the activation method given to the constructor. A single MutableStateFlow holds either
 * the email or the phone UI state, and the UI reads it through stateView. activate validates and
 * stores the input, then collects the repository flow. Each result goes through
 * handleActivationResult, which sets the loading and error fields, records analytics and, on
 * success, passes a navigation command to onCompleted. The init block also streams the error
 * countdown into the same state.
 */
package app.activation

import analytics.Analytics
import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import androidx.lifecycle.viewModelScope
import common.base.BaseViewModel
import app.payment6.LoginData
import app.payment6.ScreenSource
import benefits.toCountryCode
import countdown.CooldownTimer
import countdown.ErrorCountdownTimer
import country.CountryCode
import errors.CooldownError
import errors.ErrorInfo
import errors.ErrorMessage
import errors.FieldError
import fi.eventbrokers.sporttipassimobile.R
import db.amount.FieldType
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import domain.benefit.LinkingMethod
import app.menu.Direction
import app.menu.NavigationCommand
import repository.ActivationRepository
import domain.resource.AuthError
import domain.resource.Resource
import domain.resource.StringResolver
import user.UserRepository
import util.InputValidator
import util.collectEach
import validation.ValidationResult

class OtpBaseActivationViewModel(
    private val repository: ActivationRepository,
    private val resources: StringResolver,
    private val activationMethod: LinkingMethod,
    private val errorCountdown: ErrorCountdownTimer,
    private val analytics: Analytics,
    private val source: ScreenSource,
    userProvider: UserRepository,
) : BaseViewModel() {

    /**
     * The when expressions below have no else branch, so they rely on EmailActivationUiState and
     * PhoneActivationUiState being the only subtypes; every change goes through update so it is
     * applied atomically.
     */
    private val state: MutableStateFlow<ActivationUiState>

    val stateView: StateFlow<ActivationUiState>

    /**
     * Must be assigned before a successful activation arrives; notifyCompleted calls it, and
     * reading an unassigned lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var onCompleted: (NavigationCommand) -> Unit

    init {
        // Only PHONE_NUMBER and EMAIL are handled, so building the view model with any other
        // method throws during construction.
        state = when (activationMethod) {
            LinkingMethod.PHONE_NUMBER -> {
                val user = userProvider.currentUser()
                // Falls back to FINLAND when there is no current user, the user has no country, or
                // toCountryCode yields null.
                val countryCode = user?.country
                    ?.let(::toCountryCode)
                    ?: CountryCode.FINLAND
                // Starts with empty text, a default ValidationResult, both flags false, a null
                // error and a zero countdown, and passes onInputChanged as the state's input
                // callback.
                MutableStateFlow(
                    PhoneActivationUiState(
                        "",
                        ValidationResult(),
                        false,
                        false,
                        null,
                        0,
                        countryCode,
                        ::onInputChanged,
                    )
                )
            }

            LinkingMethod.EMAIL -> {
                MutableStateFlow(
                    EmailActivationUiState(
                        "",
                        ValidationResult(),
                        false,
                        false,
                        null,
                        0,
                        ::onInputChanged,
                    )
                )
            }

            else -> throw IllegalArgumentException("Unsupported activation method: $activationMethod")
        }
        stateView = state

        // collect suspends until its flow ends, so each collector gets its own child coroutine;
        // otherwise the second would never start. Both are cancelled with viewModelScope.
        viewModelScope.launch {
            viewModelScope.launch {
                // Copies every emitted seconds value into the state's errorCountdownSeconds, so
                // the UI follows the timer.
                errorCountdown.errorSeconds.collect { seconds ->
                    state.update {
                        when (it) {
                            is EmailActivationUiState ->
                                it.copy(errorCountdownSeconds = seconds)

                            is PhoneActivationUiState ->
                                it.copy(errorCountdownSeconds = seconds)
                        }
                    }
                }
            }
            viewModelScope.launch {
                // The emitted value is ignored; any emission sets isLoading to false, and because
                // of updateLoading's default it also clears the shown error.
                errorCountdown.secondarySeconds.collect {
                    updateLoading(isLoading = false)
                }
            }
        }
    }

    /**
     * Turns an AuthError into the message shown on screen. Any ErrorWithReasons becomes
     * EMPLOYEE_ALREADY_CONNECTED, whatever its reasons, and unmatched errors go to ErrorInfo.of.
     * Only the cooldown case has a side effect on the timer.
     */
    private fun mapActivationError(error: AuthError): ErrorMessage {
        return when (error) {
            is AuthError.ApiError2.CooldownPeriodActiveError -> {
                // Restart the countdown so it runs until the cooldown expires
                val expiresAt = error.cooldownEnd
                // Cancels and drops the running timer first, so two timers never tick into the
                // same countdown.
                errorCountdown.timer?.cancel()
                errorCountdown.timer = null
                val nowMillis = ZonedDateTime.now().toInstant().toEpochMilli()
                // For example, a cooldownEnd 90 s from now gives 90000 ms and a 90-second timer.
                // An end already in the past gives a negative value, which sets seconds to -1 and
                // starts no timer.
                val remaining = expiresAt.toInstant().toEpochMilli() - nowMillis
                errorCountdown.timer =
                    if (remaining < 0L) {
                        errorCountdown.seconds.value = -1
                        null
                    } else {
                        CooldownTimer(
                            millisInFuture = remaining,
                            onTick = errorCountdown::onTick,
                            onFinish = errorCountdown::onFinish
                        )
                    }
                // The safe call does nothing in the expired case, where timer was set to null.
                errorCountdown.timer?.start()
                CooldownError.COOLDOWN
            }

            is AuthError.ApiError2.InvalidPhoneNumberError ->
                FieldError.INVALID_PHONE_NUMBER

            is AuthError.ApiError2.InvalidEmailError ->
                FieldError.INVALID_EMAIL

            is AuthError.ApiError2.ErrorWithReasons ->
                FieldError.EMPLOYEE_ALREADY_CONNECTED

            else -> ErrorInfo.of(error)
        }
    }

    /**
     * Sends the lowercased source and method names together with the error's code.
     */
    private fun trackTokenFailure(error: AuthError) {
        analytics.track(
            AnalyticsEvent.BENEFIT_LINKING_TOKEN_FAILURE,
            mapOf(
                AnalyticsParam.SOURCE to source.name.lowercase(),
                AnalyticsParam.METHOD to activationMethod.name.lowercase(),
                AnalyticsParam.ERROR to error.code
            )
        )
    }

    private fun trackTokenSuccess() {
        analytics.track(
            AnalyticsEvent.BENEFIT_LINKING_TOKEN_SUCCESS,
            mapOf(
                AnalyticsParam.SOURCE to source.name.lowercase(),
                AnalyticsParam.METHOD to activationMethod.name.lowercase()
            )
        )
    }

    /**
     * Passes the login data, method and source under these string keys; the false and 0 arguments
     * are passed on unchanged.
     */
    private fun notifyCompleted(loginData: LoginData) {
        onCompleted(
            NavigationCommand.ToDirectionsCommand(
                Direction.DirectionsBuilder
                    .create(
                        R.id.benefits_activation_to_otp,
                        "LOGIN_DATA_ID" to loginData,
                        "ARGUMENT_BENEFITS_ACTIVATION_METHOD" to activationMethod,
                        "ARGUMENT_BENEFITS_ACTIVATION_SOURCE" to source
                    ),
                false,
                0
            )
        )
    }

    /**
     * Runs through the UI state's callback when the user edits the field, replacing any earlier
     * validation error with a valid, message-free result.
     */
    private fun onInputChanged() {
        state.update {
            when (it) {
                is PhoneActivationUiState -> {
                    it.copy(userInputValidity = ValidationResult(null, true))
                }

                is EmailActivationUiState -> {
                    it.copy(userInputValidity = ValidationResult(null, true))
                }
            }
        }
    }

    /** Hides the shown error (the error dialog's dismiss and retry). */
    fun clearErrors() {
        // With the default error of null, this turns off loading and removes the error in one
        // update.
        updateLoading(isLoading = false)
    }

    /**
     * error defaults to null, so any call that omits it clears the shown error.
     */
    private fun updateLoading(isLoading: Boolean, error: ErrorMessage? = null) {
        state.update {
            when (it) {
                is EmailActivationUiState ->
                    it.copy(
                        isLoading = isLoading,
                        error = error
                    )

                is PhoneActivationUiState ->
                    it.copy(
                        isLoading = isLoading,
                        error = error
                    )
            }
        }
    }

    /**
     * Loading sets isLoading to true with no error. Error records the failure and maps it to a
     * message. Success clears both, and only after that state update does it record success and
     * call onSuccess, so loading is off before navigation starts.
     */
    private inline fun handleActivationResult(
        result: Resource<String>,
        onSuccess: (String) -> Unit
    ) {
        val isLoading = result is Resource.Loading
        val error = when (result) {
            is Resource.Error -> {
                trackTokenFailure(result.type)
                mapActivationError(result.type)
            }

            else -> null
        }

        updateLoading(isLoading, error)

        if (result is Resource.Success) {
            trackTokenSuccess()
            onSuccess(result.requireData())
        }
    }

    /**
     * Validation comes first. Invalid input only updates the validity and makes no request, while
     * valid input is stored and then sent to the repository.
     */
    fun activate(userInput: String, countryCode: CountryCode?) {
        val validation = when (state.value) {
            is EmailActivationUiState -> {
                val fieldType = FieldType.EMAIL
                // Blank covers empty or whitespace-only input and gets the required-field message
                // before the format check runs.
                if (userInput.isBlank()) {
                    ValidationResult(R.string.payment_remote_required_field_error, false)
                } else if (InputValidator.isValid(fieldType, userInput)) {
                    ValidationResult(null, true)
                } else {
                    ValidationResult(InputValidator.errorMessageRes(fieldType), false)
                }
            }

            is PhoneActivationUiState -> {
                val fieldType = FieldType.PHONE_NUMBER
                if (userInput.isBlank()) {
                    ValidationResult(R.string.payment_remote_required_field_error, false)
                } else if (InputValidator.isValid(fieldType, userInput)) {
                    ValidationResult(null, true)
                } else {
                    ValidationResult(InputValidator.errorMessageRes(fieldType), false)
                }
            }
        }
        // Stored before the early return so that an invalid entry still shows its error;
        // hasChangedCountry is reset on every attempt.
        state.update {
            when (it) {
                is PhoneActivationUiState -> {
                    it.copy(
                        userInputValidity = validation,
                        hasChangedCountry = false
                    )
                }

                is EmailActivationUiState -> {
                    it.copy(
                        userInputValidity = validation,
                        hasChangedCountry = false
                    )
                }
            }
        }
        if (!validation.isValid) {
            return
        }
        // For phone, a null countryCode keeps the prefix already in the state.
        state.update {
            when (it) {
                is PhoneActivationUiState -> {
                    it.copy(
                        text = userInput,
                        countryPhonePrefix = countryCode ?: it.countryPhonePrefix
                    )
                }

                is EmailActivationUiState -> {
                    it.copy(
                        text = userInput
                    )
                }
            }
        }
        viewModelScope.launch {
            // Takes a snapshot after the update above and shadows the field, so the email success
            // path reads the same text that was just stored.
            val state = state.value
            when (state) {
                is EmailActivationUiState -> {
                    repository.activateEmail(userInput)
                        .collectEach { result ->
                            handleActivationResult(result) { token ->
                                notifyCompleted(
                                    LoginData.EmailLoginData(
                                        state.text,
                                        token
                                    )
                                )
                            }
                        }
                }

                is PhoneActivationUiState -> {
                    // The prefix comes from the stored countryPhonePrefix, which already holds the
                    // countryCode argument when one was given.
                    val countryPrefix = resources.getString(
                        state.countryPhonePrefix?.prefixRes
                            ?: R.string.country_finland_prefix
                    )
                    // Success builds PhoneLoginData from the resolved prefix string, the raw input
                    // and the returned token.
                    repository.activatePhone(
                        countryPrefix = countryPrefix,
                        phoneNumber = userInput
                    ).collectEach { result ->
                        handleActivationResult(result) { token ->
                            notifyCompleted(
                                LoginData.PhoneLoginData(
                                    countryPrefix,
                                    userInput,
                                    token
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
