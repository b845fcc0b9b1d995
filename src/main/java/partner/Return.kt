package partner

import android.os.Parcel
import android.os.Parcelable

/**
 * Paytrail return status, as the `status` query parameter of the fi.velriria://omaraha return link
 * names it. Parcelable, so the launcher can hand it to the main screen as an intent extra.
 */
enum class Return(val status: String) : Parcelable {
    OK("ok"),
    PENDING("pending"),
    DELAYED("delayed"),
    FAIL("fail"),
    UNKNOWN("unknown");

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Return> = object : Parcelable.Creator<Return> {
            override fun createFromParcel(source: Parcel): Return = valueOf(source.readString()!!)
            override fun newArray(size: Int): Array<Return?> = arrayOfNulls(size)
        }
    }
}
