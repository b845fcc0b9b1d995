package validation

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

/**
 * The check of one input field: valid, or the string resource of the message shown under it.
 * Parcelable, as the remote purchase's input fields (payment.remote.UserInputFieldData) keep it.
 */
data class ValidationResult(@StringRes val errorRes: Int? = null, val isValid: Boolean = true) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(errorRes)
        dest.writeInt(if (isValid) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ValidationResult> {
            override fun createFromParcel(source: Parcel) =
                ValidationResult(source.readValue(Int::class.java.classLoader) as Int?, source.readInt() == 1)

            override fun newArray(size: Int): Array<ValidationResult?> = arrayOfNulls(size)
        }
    }
}
