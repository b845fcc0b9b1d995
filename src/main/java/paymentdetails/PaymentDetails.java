/*
 * Immutable value holding the data for one payment option, which the helpers in PaymentDetailsKt
 * read to answer questions such as external payment or contract lunch. equals and hashCode cover
 * all eight fields in constructor order, and toString prints them under the name Details.
 */
package paymentdetails;

import db.amount.Amounts;

import hashing.HashCodes;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentDetails {
    public final Amounts amounts;
    public final DeductibleAmountType deductibleAmountType;
    public final String description;
    public final PaymentError error;
    public final FundingSource fundingSource;
    public final boolean paymentAllowed;
    /**
     * Both lists are stored as given, not copied, so later changes the caller makes to them show
     * up in equals, hashCode and toString.
     */
    public final ArrayList paymentModes;
    public final ArrayList externalPaymentSources;

    public PaymentDetails(FundingSource fundingSource, boolean paymentAllowed, Amounts amounts, PaymentError error, ArrayList externalPaymentSources, ArrayList paymentModes, DeductibleAmountType deductibleAmountType, String description) {
        this.fundingSource = fundingSource;
        this.paymentAllowed = paymentAllowed;
        this.amounts = amounts;
        this.error = error;
        this.externalPaymentSources = externalPaymentSources;
        this.paymentModes = paymentModes;
        this.deductibleAmountType = deductibleAmountType;
        this.description = description;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentDetails)) {
            return false;
        }
        PaymentDetails details = (PaymentDetails) other;
        // fundingSource and both lists are dereferenced without a null check, so they must be
        // non-null. Amounts, error, deductibleAmountType and description may be null.
        return this.fundingSource.equals(details.fundingSource)
                && this.paymentAllowed == details.paymentAllowed
                && Intrinsics.areEqual(this.amounts, details.amounts)
                && Intrinsics.areEqual(this.error, details.error)
                && this.externalPaymentSources.equals(details.externalPaymentSources)
                && this.paymentModes.equals(details.paymentModes)
                && Intrinsics.areEqual(this.deductibleAmountType, details.deductibleAmountType)
                && Intrinsics.areEqual(this.description, details.description);
    }

    @Override
    public final int hashCode() {
        // Seeds the hash from the funding source and the allowed flag. Each later step adds one
        // field's hash, or 0 for a null field, and multiplies by 31, in the same order equals
        // uses.
        int hash = HashCodes.mix(fundingSource.hashCode() * 31, 31, paymentAllowed);
        Amounts amounts = this.amounts;
        hash = (hash + (amounts == null ? 0 : amounts.hashCode())) * 31;
        PaymentError error = this.error;
        hash = (hash + (error == null ? 0 : error.hashCode())) * 31;
        hash = (externalPaymentSources.hashCode() + hash) * 31;
        hash = (paymentModes.hashCode() + hash) * 31;
        DeductibleAmountType deductibleAmountType = this.deductibleAmountType;
        hash = (hash + (deductibleAmountType == null ? 0 : deductibleAmountType.hashCode())) * 31;
        String description = this.description;
        return hash + (description != null ? description.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The printed prefix is Details, not the class name.
        return "Details(fundingSource=" + this.fundingSource + ", paymentAllowed=" + this.paymentAllowed + ", amounts=" + this.amounts + ", error=" + this.error + ", externalPaymentSources=" + this.externalPaymentSources + ", paymentModes=" + this.paymentModes + ", deductibleAmountType=" + this.deductibleAmountType + ", description=" + this.description + ")";
    }
}
