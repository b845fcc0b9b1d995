package app.payment6

import android.os.Parcel
import android.os.Parcelable
import db.amount.Amount2

/** The own money's balance that a payment screen hands to the top-up sheet (ARGUMENT_BALANCES_MY_MONEY). */
class MyMoneyArguments(val balance: Amount2?) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(balance?.amount)
        dest.writeString(balance?.currency)
    }

    companion object CREATOR : Parcelable.Creator<MyMoneyArguments> {
        override fun createFromParcel(source: Parcel): MyMoneyArguments {
            val amount = source.readString()
            val currency = source.readString()
            return MyMoneyArguments(amount?.let { Amount2(it, currency) })
        }

        override fun newArray(size: Int) = arrayOfNulls<MyMoneyArguments>(size)
    }
}
