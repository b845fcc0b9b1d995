/*
 * Holds the fields of a card payment request as mutable public properties, with value equality and
 * a readable dump. Callers fill the nullable fields one by one; storePaymentMethod starts false
 * and additionalData starts with two 3-D Secure flags. equals and hashCode use the same thirteen
 * fields and both leave additionalData out, so two builders that differ only in that map compare
 * equal and hash alike. toString also prints shopperIp, language and address as fixed null text.
 */
package app.payment3;

import app.collections.Maps;

import base.Pair;

import intrinsics.Intrinsics;

import text.ToStringBuilderKt;

import java.util.LinkedHashMap;

/**
 * Every payment field is public and nullable apart from the flag and the map, so a fresh instance
 * holds nulls until a caller assigns them, and no field is checked on assignment.
 */
public final class AdyenPaymentBuilder {
    public Long benefitSourceId = null;
    public Long itemCodeId = null;
    public Long siteId = null;
    public Integer vatId = null;
    public Long amount = null;
    public Long totalAmount = null;
    public String currencyCode = null;
    public String returnUrl = null;
    public String paymentData = null;
    public String ssn = null;
    public String email = null;
    public String phoneNumber = null;
    public boolean storePaymentMethod = false;
    /**
     * Insertion-ordered, so allow3DS2 comes before executeThreeD when iterated; the reference is
     * final, and the map is left out of equals, hashCode and toString.
     */
    public final LinkedHashMap additionalData = Maps.linkedMapOf(new Pair<>("allow3DS2", "true"), new Pair<>("executeThreeD", "true"));

    public AdyenPaymentBuilder(int i) {}

    @Override
    public final boolean equals(Object o) {
        // Identity returns true at once; otherwise o must be an AdyenPaymentBuilder whose twelve
        // nullable fields each match through Intrinsics.areEqual and whose flag matches too.
        if (this != o) {
            if (o instanceof AdyenPaymentBuilder) {
                AdyenPaymentBuilder other = (AdyenPaymentBuilder) o;
                if (Intrinsics.areEqual(benefitSourceId, other.benefitSourceId)
                        && Intrinsics.areEqual(itemCodeId, other.itemCodeId)
                        && Intrinsics.areEqual(siteId, other.siteId)
                        && Intrinsics.areEqual(vatId, other.vatId)
                        && Intrinsics.areEqual(amount, other.amount)
                        && Intrinsics.areEqual(totalAmount, other.totalAmount)
                        && Intrinsics.areEqual(currencyCode, other.currencyCode)
                        && Intrinsics.areEqual(returnUrl, other.returnUrl)
                        && Intrinsics.areEqual(paymentData, other.paymentData)
                        && Intrinsics.areEqual(ssn, other.ssn)
                        && Intrinsics.areEqual(email, other.email)
                        && Intrinsics.areEqual(phoneNumber, other.phoneNumber)
                        && storePaymentMethod == other.storePaymentMethod) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Long benefitSourceId = this.benefitSourceId;
        // Folds fields in declaration order as result = (result + h) * 31, with null counting as 0
        // and the boolean added last without a multiply. Example: all fields null and
        // storePaymentMethod false keep result at 0 throughout, then Boolean.hashCode(false) gives
        // 1237; with the flag true it gives 1231.
        int result = (benefitSourceId == null ? 0 : benefitSourceId.hashCode()) * 31;
        Long itemCodeId = this.itemCodeId;
        result = (result + (itemCodeId == null ? 0 : itemCodeId.hashCode())) * 31;
        Long siteId = this.siteId;
        result = (result + (siteId == null ? 0 : siteId.hashCode())) * 31;
        Integer vatId = this.vatId;
        result = (result + (vatId == null ? 0 : vatId.hashCode())) * 31;
        Long amount = this.amount;
        result = (result + (amount == null ? 0 : amount.hashCode())) * 31;
        Long totalAmount = this.totalAmount;
        result = (result + (totalAmount == null ? 0 : totalAmount.hashCode())) * 31;
        String currencyCode = this.currencyCode;
        result = (result + (currencyCode == null ? 0 : currencyCode.hashCode())) * 31;
        String returnUrl = this.returnUrl;
        // 31^3: shopperIp and language are always null and add nothing
        result = (result + (returnUrl == null ? 0 : returnUrl.hashCode())) * 29791;
        String paymentData = this.paymentData;
        result = (result + (paymentData == null ? 0 : paymentData.hashCode())) * 31;
        String ssn = this.ssn;
        result = (result + (ssn == null ? 0 : ssn.hashCode())) * 31;
        String email = this.email;
        // 31^2: address is always null and adds nothing
        result = (result + (email == null ? 0 : email.hashCode())) * 961;
        String phoneNumber = this.phoneNumber;
        result = (result + (phoneNumber == null ? 0 : phoneNumber.hashCode())) * 31;
        return Boolean.hashCode(storePaymentMethod) + result;
    }

    @Override
    public final String toString() {
        // Fields are copied to locals, then appended in declaration order; unset numbers and
        // strings print as null, as in AdyenPaymentBuilder(benefitSourceId=null, itemCodeId=null,
        // and so on.
        Long benefitSourceId = this.benefitSourceId;
        Long itemCodeId = this.itemCodeId;
        Long siteId = this.siteId;
        Integer vatId = this.vatId;
        Long amount = this.amount;
        Long totalAmount = this.totalAmount;
        String currencyCode = this.currencyCode;
        String returnUrl = this.returnUrl;
        String paymentData = this.paymentData;
        String ssn = this.ssn;
        String email = this.email;
        String phoneNumber = this.phoneNumber;
        boolean storePaymentMethod = this.storePaymentMethod;
        StringBuilder builder = new StringBuilder("AdyenPaymentBuilder(benefitSourceId=");
        builder.append(benefitSourceId);
        builder.append(", itemCodeId=");
        builder.append(itemCodeId);
        builder.append(", siteId=");
        builder.append(siteId);
        builder.append(", vatId=");
        builder.append(vatId);
        builder.append(", amount=");
        builder.append(amount);
        builder.append(", totalAmount=");
        builder.append(totalAmount);
        builder.append(", currencyCode=");
        androidx.camera.extensions.internal.sessionprocessor.b_2.b(builder, currencyCode, ", returnUrl=", returnUrl,
                ", shopperIp=null, language=null, paymentData=");
        androidx.camera.extensions.internal.sessionprocessor.b_2.b(builder, paymentData, ", ssn=", ssn, ", email=");
        androidx.camera.extensions.internal.sessionprocessor.b_2.b(builder, email, ", address=null, phoneNumber=", phoneNumber,
                ", storePaymentMethod=");
        // The flag and the closing parenthesis are handed to ToStringBuilderKt.finish, whose
        // string is returned.
        return ToStringBuilderKt.finish(builder, storePaymentMethod, ")");
    }
}
