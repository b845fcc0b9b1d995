/*
 * Holds the state of an edit-info input form and updates it as the user picks a country, types or
 * clears. Each update copies the current InputData through EditInfoState.InputData.copy and stores
 * it with setUiState. Both accessors are open, so a subclass may keep the state elsewhere.
 */
package editinfo

import app.editinfo.EditInfoState
import app.menu.NavigationCommand
import common.base.BaseViewModel
import country.CountryCode
import util.InputValidator
import validation.ValidationResult
import fi.eventbrokers.sporttipassimobile.R

abstract class EditInfoViewModelBase : BaseViewModel() {
    /**
     * setUiState must run before any other method here, or reading the state throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var uiState: EditInfoState.InputData

    open fun getUiState(): EditInfoState {
        return uiState
    }

    open fun setUiState(value: EditInfoState.InputData) {
        uiState = value
    }

    fun selectLoginCountry(loginCountry: CountryCode) {
        // Only InputData is updated; any other state leaves this call without effect.
        when (val uiState = getUiState()) {
            is EditInfoState.InputData -> setUiState(EditInfoState.InputData.copy(uiState, null, null, false, loginCountry, 2 or 4 or 8))
        }
    }

    fun updateUserInput(userInput: String) {
        when (val uiState = getUiState()) {
            is EditInfoState.InputData -> {
                // Typing replaces the validation with a fresh ValidationResult, so an earlier
                // error disappears until validateInput runs again.
                val newUiState = EditInfoState.InputData.copy(uiState, userInput, ValidationResult(), false, null, 16)
                setUiState(newUiState)
            }
        }
    }

    fun clearInput() {
        val uiState = getUiState()
        when (uiState) {
            is EditInfoState.InputData -> setUiState(EditInfoState.InputData.copy(uiState, "", ValidationResult(), false, null, 8 or 16))
        }
    }

    // Empty input is always rejected; otherwise the edit type's validator decides.
    fun validateInput(text: String): ValidationResult {
        // For example, "" gives the required-field error with isValid false, whatever the field
        // type is.
        val validationResult = if ((getUiState() is EditInfoState.InputData) && text.isEmpty()) {
            ValidationResult(errorRes = R.string.payment_remote_required_field_error, isValid = false)
        } else {
            // This cast throws if a subclass's getUiState returns a state other than InputData.
            val isValid = InputValidator.isValid((getUiState() as EditInfoState.InputData).editType.fieldType, text)
            // The field's error message is attached even when the text is valid, so callers must
            // check isValid.
            val messageRes = InputValidator.errorMessageRes((getUiState() as EditInfoState.InputData).editType.fieldType)
            ValidationResult(errorRes = messageRes, isValid)
        }

        return validationResult
    }

    fun goBack() {
        navigate(NavigationCommand.BackCommand.INSTANCE)
    }
}
