/*
 * Holds the values passed to an Adyen payment flow, as a Serializable base with two final
 * variants. Item-code payments add an item code and user details; open-amount payments add a total
 * amount. Each variant passes the eight shared values to the base constructor and also keeps its
 * own copy in same-named fields that hide the base ones, and its getters read those copies. The
 * variants supply value equality, hashing and a readable toString; the base class defines none of
 * these.
 */
package fi.velriria.mobile.payment.adyen;


import kotlin.jvm.internal.Intrinsics;

import paymentdetails.PaymentSource;

import java.io.Serializable;
import java.util.Map;

public abstract class AdyenPaymentParams implements Serializable {
    /**
     * Reads the base copy of the flag; both variants override it to read their own field, which
     * holds the same value.
     */
    public boolean isShowStorePayment() {
        return showStorePayment;
    }

    /**
     * Stores arguments by position: z as showStorePayment, environment, str as clientKey, j as
     * siteId, num as vatClass, j2 as missingAmount, str2 as currency and l as
     * benefitFoundingSourceId; nothing is validated.
     */
    public AdyenPaymentParams(boolean z, PaymentSource.Environment environment, String str, long j, Integer num, long j2, String str2, Long l) {
        this.showStorePayment = z;
        this.environment = environment;
        this.clientKey = str;
        this.siteId = j;
        this.vatClass = num;
        this.missingAmount = j2;
        this.currency = str2;
        this.benefitFoundingSourceId = l;
    }

    /**
     * Every base getter is overridden by both variants to read the subclass copies.
     */
    public Long getBenefitFoundingSourceId() {
        return this.benefitFoundingSourceId;
    }

    public String getClientKey() {
        return this.clientKey;
    }

    public String getCurrency() {
        return this.currency;
    }

    public PaymentSource.Environment getEnvironment() {
        return this.environment;
    }

    public long getMissingAmount() {
        return this.missingAmount;
    }

    public long getSiteId() {
        return this.siteId;
    }

    public Integer getVatClass() {
        return this.vatClass;
    }

    /**
     * Item-code variant. It adds the item code and a map of user details keyed by
     * String.
     */
    public static final class ItemCodePaymentParams extends AdyenPaymentParams {

        /**
         * The first eight arguments go to the base and are stored again in this class's fields; j3
         * becomes itemCode and map becomes userDetails. Both copies are final and set from the
         * same arguments, so they cannot diverge.
         */
        public ItemCodePaymentParams(boolean z, PaymentSource.Environment environment, String str, long j, Integer num, long j2, String str2, Long l, long j3, Map<String, String> map) {
            super(z, environment, str, j, num, j2, str2, l);
            this.showStorePayment = z;
            this.environment = environment;
            this.clientKey = str;
            this.siteId = j;
            this.vatClass = num;
            this.missingAmount = j2;
            this.currency = str2;
            this.benefitFoundingSourceId = l;
            this.itemCode = j3;
            this.userDetails = map;
        }

        @Override
        public final Long getBenefitFoundingSourceId() {
            return this.benefitFoundingSourceId;
        }

        @Override
        public final String getClientKey() {
            return this.clientKey;
        }

        @Override
        public final String getCurrency() {
            return this.currency;
        }

        @Override
        public final PaymentSource.Environment getEnvironment() {
            return this.environment;
        }

        @Override
        public final long getMissingAmount() {
            return this.missingAmount;
        }

        /**
         * Compares all ten fields, and only another ItemCodePaymentParams can be equal, so an
         * item-code and an open-amount object with the same shared values differ. environment is
         * compared by reference; the nullable fields and the map use Intrinsics.areEqual, which
         * treats two nulls as equal.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ItemCodePaymentParams)) {
                return false;
            }
            ItemCodePaymentParams other = (ItemCodePaymentParams) o;
            if (this.showStorePayment != other.showStorePayment) {
                return false;
            }
            if (this.environment != other.environment) {
                return false;
            }
            if (!Intrinsics.areEqual(this.clientKey, other.clientKey)) {
                return false;
            }
            if (this.siteId != other.siteId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.vatClass, other.vatClass)) {
                return false;
            }
            if (this.missingAmount != other.missingAmount) {
                return false;
            }
            if (!Intrinsics.areEqual(this.currency, other.currency)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.benefitFoundingSourceId, other.benefitFoundingSourceId)) {
                return false;
            }
            if (this.itemCode != other.itemCode) {
                return false;
            }
            if (!Intrinsics.areEqual(this.userDetails, other.userDetails)) {
                return false;
            }
            return true;
        }

        @Override
        public final boolean isShowStorePayment() {
            return this.showStorePayment;
        }

        @Override
        public final long getSiteId() {
            return this.siteId;
        }

        @Override
        public final Integer getVatClass() {
            return this.vatClass;
        }

        /**
         * Folds the fields with the usual multiply-by-31 step, starting from
         * Boolean.hashCode(showStorePayment), which is 1231 for true and 1237 for false.
         * environment, clientKey and userDetails are dereferenced directly, so a null in any of
         * them throws NullPointerException. A null vatClass, currency or benefit id contributes 0.
         */
        @Override
        public final int hashCode() {
            int hashCode;
            int hashCode2 = ((((((((((((((Boolean.hashCode(this.showStorePayment) * 31) + this.environment.hashCode()) * 31) + this.clientKey.hashCode()) * 31) + Long.hashCode(this.siteId)) * 31) + (this.vatClass == null ? 0 : this.vatClass.hashCode())) * 31) + Long.hashCode(this.missingAmount)) * 31) + (this.currency == null ? 0 : this.currency.hashCode())) * 31) + (this.benefitFoundingSourceId != null ? this.benefitFoundingSourceId.hashCode() : 0)) * 31;
            hashCode = Long.hashCode(this.itemCode);
            // The itemCode hash joins the running sum, which is multiplied by 31 once more before
            // the map's hash is added last.
            return ((hashCode2 + hashCode) * 31) + this.userDetails.hashCode();
        }

        @Override
        public final String toString() {
            // Prefixed with ItemCode and lists every field, including the user details map.
            return "ItemCode(showStorePayment=" + this.showStorePayment + ", environment=" + this.environment + ", clientKey=" + this.clientKey + ", siteId=" + this.siteId + ", vatClass=" + this.vatClass + ", missingAmount=" + this.missingAmount + ", currency=" + this.currency + ", benefitFoundingSourceId=" + this.benefitFoundingSourceId + ", itemCode=" + this.itemCode + ", userDetails=" + this.userDetails + ")";
        }

        public final boolean showStorePayment;
        public final PaymentSource.Environment environment;
        public final String clientKey;
        public final long siteId;
        public final Integer vatClass;
        public final long missingAmount;
        public final String currency;
        public final Long benefitFoundingSourceId;
        public final long itemCode;
        public final Map<String, String> userDetails;

    }

    public static final class OpenAmountPaymentParams extends AdyenPaymentParams {

        /**
         * As in the item-code variant, the shared arguments are stored twice; j3 becomes
         * totalAmount.
         */
        public OpenAmountPaymentParams(boolean z, PaymentSource.Environment environment, String str, long j, Integer num, long j2, String str2, Long l, long j3) {
            super(z, environment, str, j, num, j2, str2, l);
            this.showStorePayment = z;
            this.environment = environment;
            this.clientKey = str;
            this.siteId = j;
            this.vatClass = num;
            this.missingAmount = j2;
            this.currency = str2;
            this.benefitFoundingSourceId = l;
            this.totalAmount = j3;
        }

        @Override
        public final Long getBenefitFoundingSourceId() {
            return this.benefitFoundingSourceId;
        }

        @Override
        public final String getClientKey() {
            return this.clientKey;
        }

        @Override
        public final String getCurrency() {
            return this.currency;
        }

        @Override
        public final PaymentSource.Environment getEnvironment() {
            return this.environment;
        }

        @Override
        public final long getMissingAmount() {
            return this.missingAmount;
        }

        /**
         * Same field-by-field rule as the item-code variant, ending with totalAmount; an
         * ItemCodePaymentParams is never equal to this object.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OpenAmountPaymentParams)) {
                return false;
            }
            OpenAmountPaymentParams other = (OpenAmountPaymentParams) o;
            if (this.showStorePayment != other.showStorePayment) {
                return false;
            }
            if (this.environment != other.environment) {
                return false;
            }
            if (!Intrinsics.areEqual(this.clientKey, other.clientKey)) {
                return false;
            }
            if (this.siteId != other.siteId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.vatClass, other.vatClass)) {
                return false;
            }
            if (this.missingAmount != other.missingAmount) {
                return false;
            }
            if (!Intrinsics.areEqual(this.currency, other.currency)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.benefitFoundingSourceId, other.benefitFoundingSourceId)) {
                return false;
            }
            return this.totalAmount == other.totalAmount;
        }

        @Override
        public final boolean isShowStorePayment() {
            return this.showStorePayment;
        }

        @Override
        public final long getSiteId() {
            return this.siteId;
        }

        @Override
        public final Integer getVatClass() {
            return this.vatClass;
        }

        /**
         * Same fold as the item-code variant, but totalAmount's hash is added last with no further
         * multiply; a null environment or clientKey throws NullPointerException here too.
         */
        @Override
        public final int hashCode() {
            int hashCode;
            int hashCode2 = ((((((((((((((Boolean.hashCode(this.showStorePayment) * 31) + this.environment.hashCode()) * 31) + this.clientKey.hashCode()) * 31) + Long.hashCode(this.siteId)) * 31) + (this.vatClass == null ? 0 : this.vatClass.hashCode())) * 31) + Long.hashCode(this.missingAmount)) * 31) + (this.currency == null ? 0 : this.currency.hashCode())) * 31) + (this.benefitFoundingSourceId != null ? this.benefitFoundingSourceId.hashCode() : 0)) * 31;
            hashCode = Long.hashCode(this.totalAmount);
            return hashCode2 + hashCode;
        }

        @Override
        public final String toString() {
            return "OpenAmount(showStorePayment=" + this.showStorePayment + ", environment=" + this.environment + ", clientKey=" + this.clientKey + ", siteId=" + this.siteId + ", vatClass=" + this.vatClass + ", missingAmount=" + this.missingAmount + ", currency=" + this.currency + ", benefitFoundingSourceId=" + this.benefitFoundingSourceId + ", totalAmount=" + this.totalAmount + ")";
        }

        public final boolean showStorePayment;
        public final PaymentSource.Environment environment;
        public final String clientKey;
        public final long siteId;
        public final Integer vatClass;
        public final long missingAmount;
        public final String currency;
        public final Long benefitFoundingSourceId;
        public final long totalAmount;

    }


    /**
     * Base copies, set by the base constructor; the variants' same-named fields hide them, but
     * assignment from the same arguments keeps both equal.
     */
    public final boolean showStorePayment;
    public final PaymentSource.Environment environment;
    public final String clientKey;
    public final long siteId;
    /**
     * vatClass, currency and benefitFoundingSourceId are the nullable values; the variants'
     * equality and hashing treat null for them as an ordinary value.
     */
    public final Integer vatClass;
    public final long missingAmount;
    public final String currency;
    public final Long benefitFoundingSourceId;
    public static final int VERSION = 0;
}
