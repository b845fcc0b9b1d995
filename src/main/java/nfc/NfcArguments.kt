package nfc

import android.os.Parcel
import android.os.Parcelable

/**
 * What the profile hands to the NFC tag screen (under this class's name): the user, whether the
 * user's tag is active, and the tag's name.
 */
class NfcArguments(val userId: Int?, val nfcActive: Boolean, val deviceName: String) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(userId)
        dest.writeInt(if (nfcActive) 1 else 0)
        dest.writeString(deviceName)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NfcArguments> {
            override fun createFromParcel(source: Parcel) =
                NfcArguments(source.readValue(Int::class.java.classLoader) as Int?, source.readInt() == 1, source.readString().orEmpty())

            override fun newArray(size: Int): Array<NfcArguments?> = arrayOfNulls(size)
        }
    }
}
