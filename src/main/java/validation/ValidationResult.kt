package validation

import androidx.annotation.StringRes

/** The check of one input field: valid, or the string resource of the message shown under it. */
data class ValidationResult(@StringRes val errorRes: Int? = null, val isValid: Boolean = true)
