/*
 * Carries a benefit-linking result between screens as a Parcelable. It is written as an int flag
 * followed by two serialized objects, and CREATOR reads them back in the same order. from() builds
 * it from the backend's connection, converting each benefit's type with BenefitType.from.
 */
package app.payment6

import android.os.Parcel
import android.os.Parcelable
import app.balance2.BenefitType
import fi.velriria.mobile.data.user.benefits.ConnectEmployeeBenefit
import java.io.Serializable
import java.time.ZonedDateTime

/**
 * What benefit linking connected, for the result screen: the benefits when the employee is
 * active, else the date they become active (null when none is known).
 */
class BenefitsActivationResult(
    @JvmField val isActivated: Boolean,
    @JvmField val benefits: ArrayList<Result>,
    @JvmField val activationDate: ZonedDateTime?,
) : Parcelable {

    /** One connected benefit. */
    data class Result(val type: BenefitType, val flex: Boolean) : Serializable

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The boolean is stored as 1 or 0 and read back as true only for 1.
        dest.writeInt(if (isActivated) 1 else 0)
        // The list and the date are each written whole as Serializable objects. A null
        // activationDate is written as null and reads back as null.
        dest.writeSerializable(benefits)
        dest.writeSerializable(activationDate)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BenefitsActivationResult> {
            // The reads are cast without checks, so they rely on writeToParcel's order and types.
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            override fun createFromParcel(source: Parcel) = BenefitsActivationResult(
                source.readInt() == 1,
                source.readSerializable() as ArrayList<Result>,
                source.readSerializable() as ZonedDateTime?,
            )

            override fun newArray(size: Int) = arrayOfNulls<BenefitsActivationResult>(size)
        }

        /**
         * The activation flag and date are copied as they are; each benefit keeps its flex flag.
         */
        @JvmStatic
        fun from(connection: ConnectEmployeeBenefit) = BenefitsActivationResult(
            connection.activated,
            connection.benefits.mapTo(ArrayList()) { Result(BenefitType.from(it.type), it.flex) },
            connection.activationDate,
        )
    }
}
