/*
 * Writes a list of payment entries into a Parcel and reads it back, with each entry's sub-rows
 * nested as a list of the same shape through recursion. writeList and readList must keep one field
 * order: type name, sub-code name or null, amount, date, sub-rows, status.
 */
package app.payment6

import android.os.Parcel
import com.google.android.gms.internal.measurement.l1_2
import java.time.ZonedDateTime
import paymentdetails.PaymentEntry

/** The amount rows of a receipt in a parcel: a count, then each row with its own sub-rows. */
object PaymentEntryParcels {

    @JvmStatic
    fun writeList(entries: List<PaymentEntry>, dest: Parcel) {
        dest.writeInt(entries.size)
        for (entry in entries) {
            dest.writeString(entry.type.name)
            dest.writeString(entry.subCode?.name)
            l1_2.c(entry.amount, dest)
            dest.writeSerializable(entry.date)
            // The sub-rows go in as a full count-prefixed list, so an entry with no sub-rows
            // writes only a count of 0.
            writeList(entry.amountRows, dest)
            dest.writeString(entry.status)
        }
    }

    @JvmStatic
    fun readList(parcel: Parcel): ArrayList<PaymentEntry> {
        val count = parcel.readInt()
        // A negative count gives capacity 0 and repeat then runs zero times, so the result is
        // empty.
        val entries = ArrayList<PaymentEntry>(count.coerceAtLeast(0))
        repeat(count) {
            // The type is never written as null, so the read asserts it; a name the enum lacks
            // makes valueOf throw.
            val type = PaymentEntry.ReceiptAmountRowType.valueOf(parcel.readString()!!)
            val subCode = parcel.readString()?.let { PaymentEntry.ExternalShareKind.valueOf(it) }
            val amount = l1_2.b(parcel)!!
            val date = parcel.readSerializable() as ZonedDateTime?
            val rows = readList(parcel)
            entries.add(PaymentEntry(type, subCode, amount, date, rows, parcel.readString()))
        }
        return entries
    }
}
