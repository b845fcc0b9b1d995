/*
 * Immutable result describing which payment choices apply: whether payment is allowed, funding
 * sources, VAT classes, payment methods, a usage text and an error. The constructor stores its
 * arguments under field names that differ from the PaymentState accessor names, and each accessor
 * returns its matching field directly. Equality covers all six fields.
 */
package app.payment.model2;

import db.amount.VatClass;
import funding.FundingSource;

import payment2.PaymentState;
import payment2.PaymentMethodSource;
import payment2.PaymentError;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentOptions extends PaymentState {
    public final boolean paymentAllowed;
    /**
     * Declared as a raw List but returned from options() as List<FundingSource>, so element types
     * are not checked when the list is stored.
     */
    public final List fundingSources;
    public final List<VatClass> vatClasses;
    public final Set<PaymentMethodSource> paymentMethods;
    public final String usageInfo;
    public final PaymentError error;

    /**
     * Parameter to field mapping: options to fundingSources, details to vatClasses, paymentTypes
     * to paymentMethods, label to usageInfo, paymentKind to error.
     */
    public PaymentOptions(boolean paymentAllowed, List options, List details, Set paymentTypes, String label, PaymentError paymentKind) {
        this.paymentAllowed = paymentAllowed;
        this.fundingSources = options;
        this.vatClasses = details;
        this.paymentMethods = paymentTypes;
        this.usageInfo = label;
        this.error = paymentKind;
    }

    @Override
    public PaymentError paymentKind() {
        return this.error;
    }

    @Override
    public List<FundingSource> options() {
        return this.fundingSources;
    }

    @Override
    public Set<PaymentMethodSource> paymentTypes() {
        return this.paymentMethods;
    }

    @Override
    public String label() {
        return this.usageInfo;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PaymentOptions)) return false;
        PaymentOptions o = (PaymentOptions) other;
        if (this.paymentAllowed != o.paymentAllowed) return false;
        if (!Intrinsics.areEqual(this.fundingSources, o.fundingSources)) return false;
        if (!Intrinsics.areEqual(this.vatClasses, o.vatClasses)) return false;
        if (!Intrinsics.areEqual(this.paymentMethods, o.paymentMethods)) return false;
        if (!Intrinsics.areEqual(this.usageInfo, o.usageInfo)) return false;
        if (!Intrinsics.areEqual(this.error, o.error)) return false;
        return true;
    }


    @Override
    public List<VatClass> details() {
        return this.vatClasses;
    }

    /**
     * fundingSources and paymentMethods are hashed without null checks and throw
     * NullPointerException if null; error contributes only its value field's hash, and other null
     * fields contribute 0.
     */
    @Override
    public int hashCode() {
        int h = Boolean.hashCode(this.paymentAllowed);
        h = 31 * h + this.fundingSources.hashCode();
        h = 31 * h + (this.vatClasses == null ? 0 : this.vatClasses.hashCode());
        h = 31 * h + this.paymentMethods.hashCode();
        h = 31 * h + (this.usageInfo == null ? 0 : this.usageInfo.hashCode());
        h = 31 * h + (this.error == null ? 0 : this.error.value.hashCode());
        return h;
    }


    @Override
    public String toString() {
        // Printed under the label "OptionsLocal" with the field names, not the accessor names.
        return "OptionsLocal(paymentAllowed=" + this.paymentAllowed + ", fundingSources=" + this.fundingSources + ", vatClasses=" + this.vatClasses + ", paymentMethods=" + this.paymentMethods + ", usageInfo=" + this.usageInfo + ", error=" + this.error + ")";
    }
}
