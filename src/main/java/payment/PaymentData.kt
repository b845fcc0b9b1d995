package payment

import android.os.Parcel
import android.os.Parcelable

/**
 * What merchant info hands the on-site payment screen under "PAYMENT_DATA_ID": the kind of
 * payment (an amount the user types, a fixed amount, or an item code), the merchant and the
 * benefit's funding source, and the item code's or the fixed amount's price. The amounts are
 * decimal strings ("12.50"). The QR-code payment screen hands over a cashier's charge that waits
 * for the user's confirmation as a QR_CODE payment of its code and amount.
 */
class PaymentData(
    @JvmField val type: Type,
    @JvmField val merchantId: Long,
    @JvmField val merchantName: String?,
    @JvmField val fundingSourceName: String? = null,
    @JvmField val fixedAmount: String? = null,
    @JvmField val fundingSourceId: Long? = null,
    @JvmField val itemCodeId: Long? = null,
    @JvmField val itemCodeName: String? = null,
    @JvmField val price: String? = null,
    @JvmField val currency: String? = null,
    @JvmField val description: String? = null,
    @JvmField val qrCode: String? = null,
) : Parcelable {

    enum class Type {
        OPEN_AMOUNT,
        FIXED_AMOUNT,
        ITEM_CODE,
        QR_CODE,
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeLong(merchantId)
        dest.writeString(merchantName)
        dest.writeString(fundingSourceName)
        dest.writeString(fixedAmount)
        dest.writeValue(fundingSourceId)
        dest.writeValue(itemCodeId)
        dest.writeString(itemCodeName)
        dest.writeString(price)
        dest.writeString(currency)
        dest.writeString(description)
        dest.writeString(qrCode)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentData> {
            override fun createFromParcel(source: Parcel): PaymentData = PaymentData(
                Type.valueOf(source.readString()!!),
                source.readLong(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readValue(Long::class.java.classLoader) as Long?,
                source.readValue(Long::class.java.classLoader) as Long?,
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
            )

            override fun newArray(size: Int): Array<PaymentData?> = arrayOfNulls(size)
        }
    }
}
