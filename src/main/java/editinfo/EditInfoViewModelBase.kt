package editinfo

import app.analytics.FieldValidator
import app.editinfo.EditDataUiState
import common.base.BaseViewModel
import domain.country.CountryCode
import domain.validation.ValidationResult
import fi.eventbrokers.sporttipassimobile.R

abstract class EditInfoViewModelBase : BaseViewModel() {
    /**
     * Set only through setUiState; because it is lateinit, reading it before the first set throws.
     */
    private lateinit var uiState: EditDataUiState.InputData

    open fun getUiState(): EditDataUiState {
        return uiState
    }

    open fun setUiState(value: EditDataUiState.InputData) {
        uiState = value
    }

    /**
     * States other than InputData are left unchanged.
     */
    fun selectLoginCountry(loginCountry: CountryCode) {
        when (val uiState = getUiState()) {
            is EditDataUiState.InputData -> setUiState(uiState.copy(country = loginCountry))
        }
    }

    fun updateUserInput(userInput: String) {
        when (val uiState = getUiState()) {
            is EditDataUiState.InputData -> {
                // Any edit drops the earlier validation result and resets validityChecker.
                val newUiState = uiState.copy(userInput = userInput, userInputValidity = ValidationResult(), validityChecker = false)
                setUiState(newUiState)
            }
        }
    }

    fun clearInput() {
        val uiState = getUiState()
        // Unlike updateUserInput, this leaves validityChecker unchanged.
        when (uiState) {
            is EditDataUiState.InputData -> setUiState(uiState.copy(userInput = "", userInputValidity = ValidationResult()))
        }
    }

    // Empty input is always rejected; otherwise the edit type's validator decides.
    fun validateInput(text: String): ValidationResult {
        // Non-empty text takes the else branch, whose casts require the state to be InputData.
        val validationResult = if ((getUiState() is EditDataUiState.InputData) && text.isEmpty()) {
            ValidationResult(messageRes = R.string.payment_remote_required_field_error, isValid = false)
        } else {
            val isValid = FieldValidator.isValid((getUiState() as EditDataUiState.InputData).editType.validator(), text)
            // The message is set even when the input is valid, so only isValid tells the outcome.
            val messageRes = FieldValidator.errorMessage((getUiState() as EditDataUiState.InputData).editType.validator())
            ValidationResult(messageRes = messageRes, isValid)
        }

        return validationResult
    }
}
