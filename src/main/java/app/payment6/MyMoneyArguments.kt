/*
 * Passes the optional balance to the top-up screen as a Parcelable by writing its amount and
 * currency as two strings.
 */
package app.payment6

import android.os.Parcel
import android.os.Parcelable
import db.amount.Amount2

/** The balance the top-up screen shows, handed to it under "ARGUMENT_BALANCES_MY_MONEY". */
class MyMoneyArguments(@JvmField val balance: Amount2?) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null balance writes two null strings.
        parcel.writeString(balance?.amount)
        parcel.writeString(balance?.currency)
    }

    companion object CREATOR : Parcelable.Creator<MyMoneyArguments> {
        override fun createFromParcel(parcel: Parcel): MyMoneyArguments {
            val amount = parcel.readString()
            val currency = parcel.readString()
            // A balance is rebuilt only when both strings are present; otherwise the arguments
            // carry no balance.
            return MyMoneyArguments(if (amount != null && currency != null) Amount2(amount, currency) else null)
        }

        override fun newArray(size: Int) = arrayOfNulls<MyMoneyArguments>(size)
    }
}
