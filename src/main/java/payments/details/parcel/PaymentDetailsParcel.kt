/*
 * Rebuilds a PaymentDetails from a Parcel by reading fields in a fixed sequence: funding source,
 * flag, optional amounts, error, two count-prefixed lists, deductible amount type and a string.
 * Each serializable read uses the class-checked overload on API 33 and above and a cast otherwise.
 * The sequence must match whatever wrote the parcel, since Parcel reads are positional and a
 * mismatch shifts every later field.
 */
package payments.details.parcel

import android.os.Build
import android.os.Parcel
import app.barcode.ParcelUtils
import com.google.android.gms.internal.measurement.l1_2
import db.amount.Amounts
import payment.PaymentMode
import paymentdetails.DeductibleAmountType
import paymentdetails.DetailsFundingSource
import paymentdetails.ExternalPaymentSource
import paymentdetails.PaymentDetails
import paymentdetails.PaymentError

object PaymentDetailsParcel {
    fun readFromParcel(source: Parcel): PaymentDetails {
        // API 33+ offers a type-checked readSerializable; older versions fall back to a safe cast
        val fundingSource = if (Build.VERSION.SDK_INT >= 33) {
            source.readSerializable(
                DetailsFundingSource::class.java.classLoader,
                DetailsFundingSource::class.java
            )
        } else {
            source.readSerializable() as? DetailsFundingSource
        } as DetailsFundingSource
        val flag = if (Build.VERSION.SDK_INT >= 33) {
            source.readSerializable(Boolean::class.javaObjectType.classLoader, Boolean::class.javaObjectType)
        } else {
            source.readSerializable() as? Boolean
        } as Boolean
        val amounts: Amounts?
        if (source.readInt() == 1) {
            amounts = Amounts(
                l1_2.b(source),
                l1_2.b(source),
                l1_2.b(source),
                l1_2.b(source),
                l1_2.b(source),
                l1_2.b(source),
                ParcelUtils.readList(source)
            )
        } else {
            amounts = null
        }
        // Cast to a nullable type, so an absent error is accepted.
        val paymentError = if (Build.VERSION.SDK_INT >= 33) {
            source.readSerializable(PaymentError::class.java.classLoader, PaymentError::class.java)
        } else {
            source.readSerializable() as? PaymentError
        } as PaymentError?
        val externalSources = ArrayList<ExternalPaymentSource>()
        // The count is read once as the range end. Entries that come back null are skipped, so a
        // count of 3 with one null entry yields a two-item list.
        for (i in 0 until source.readInt()) {
            val externalSource = if (Build.VERSION.SDK_INT >= 33) {
                source.readSerializable(
                    ExternalPaymentSource::class.java.classLoader,
                    ExternalPaymentSource::class.java
                )
            } else {
                source.readSerializable() as? ExternalPaymentSource
            } as ExternalPaymentSource?
            if (externalSource != null) {
                externalSources.add(externalSource)
            }
        }
        val paymentModes = ArrayList<PaymentMode>()
        // Same count-prefixed layout as the external sources.
        for (i in 0 until source.readInt()) {
            val paymentMode = if (Build.VERSION.SDK_INT >= 33) {
                source.readSerializable(
                    PaymentMode::class.java.classLoader,
                    PaymentMode::class.java
                )
            } else {
                source.readSerializable() as? PaymentMode
            } as PaymentMode?
            if (paymentMode != null) {
                paymentModes.add(paymentMode)
            }
        }
        val deductibleAmountType = if (Build.VERSION.SDK_INT >= 33) {
            source.readSerializable(
                DeductibleAmountType::class.java.classLoader,
                DeductibleAmountType::class.java
            )
        } else {
            source.readSerializable() as? DeductibleAmountType
        } as DeductibleAmountType?
        val stringValue = source.readString()
        return PaymentDetails(fundingSource, flag, amounts, paymentError, externalSources, paymentModes, deductibleAmountType, stringValue)
    }
}
