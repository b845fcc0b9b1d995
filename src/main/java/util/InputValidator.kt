/*
 * Checks contact input by field type: e-mail and phone number by format, and other types by not
 * being blank. It also picks the message for a failed check.
 */
package util

import android.util.Patterns
import androidx.annotation.StringRes
import db.amount.FieldType
import fi.eventbrokers.sporttipassimobile.R

/** The format checks of the contact fields the forms ask for. */
object InputValidator {

    /**
     * After trimming, the whole input must be 5 to 15 digits or spaces: "040 123 4567" passes,
     * "+358401234567" fails.
     */
    private val phoneNumber = Regex("[0-9 ]{5,15}")

    @JvmStatic
    fun isValid(type: FieldType, input: String): Boolean =
        when (type) {
            FieldType.EMAIL -> Patterns.EMAIL_ADDRESS.matcher(input.trim()).matches()
            FieldType.PHONE_NUMBER -> phoneNumber.matches(input.trim())
            else -> input.isNotBlank()
        }

    @JvmStatic
    @StringRes
    fun errorMessageRes(type: FieldType): Int =
        when (type) {
            FieldType.PHONE_NUMBER -> R.string.benefits_activation_invalid_phone_number
            else -> R.string.benefits_activation_invalid_email
        }
}
