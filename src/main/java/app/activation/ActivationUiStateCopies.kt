package app.activation

import country.CountryCode
import errors.ErrorMessage
import validation.ValidationResult

/** A copy of the e-mail form's state with the given fields changed (the view model's updates). */
fun EmailActivationUiState.copy(
    text: String = this.text,
    userInputValidity: ValidationResult = this.userInputValidity,
    isLoading: Boolean = this.isLoading,
    hasChangedCountry: Boolean = this.onValidityChecker,
    error: ErrorMessage? = this.error,
    errorCountdownSeconds: Int = this.errorCountdownSeconds,
) = EmailActivationUiState(text, userInputValidity, hasChangedCountry, isLoading, error, errorCountdownSeconds, onInputChanged)

/** A copy of the phone form's state with the given fields changed (the view model's updates). */
fun PhoneActivationUiState.copy(
    text: String = this.text,
    userInputValidity: ValidationResult = this.userInputValidity,
    isLoading: Boolean = this.isLoading,
    hasChangedCountry: Boolean = this.onValidityChecker,
    error: ErrorMessage? = this.error,
    errorCountdownSeconds: Int = this.errorCountdownSeconds,
    countryPhonePrefix: CountryCode = this.countryPhonePrefix,
) = PhoneActivationUiState(text, userInputValidity, hasChangedCountry, isLoading, error, errorCountdownSeconds, countryPhonePrefix, onInputChanged)
