/*
 * Models the inputs of a payment as a small class hierarchy. An abstract base keeps the user
 * details map, three abstract branches group item-code, online and external payments, and each
 * branch has one final concrete class that carries the real data. Each level stores its own copy
 * of userDetails and the concrete classes store siteId again, so which field a read sees depends
 * on the static type, though all copies come from the same constructor argument. The concrete
 * classes are value objects whose equals, hashCode and toString each cover every field they
 * declare.
 */
package app.payment2;

import db.amount.Amount2;
import db.amount.PaymentField;
import db.amount.VatClass;

import geo.Coordinates;

import hashing.HashUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import launcher.splash.MiscUtilsKt;

import paymentdetails.Environment;

import ph0.Intrinsics;

public abstract class PaymentParameters {

    /**
     * Branch for item-code payments; it keeps siteId itself because the base constructor drops it.
     */
    public static abstract class ItemCodePaymentParameters extends PaymentParameters {
        public final long siteId;
        public final Map<PaymentField.Detail, String> userDetails;

        /**
         * The parent and this level receive the same map reference, so both userDetails fields
         * point at one map.
         */
        public ItemCodePaymentParameters(long siteId, Map userDetails) {
            super(siteId, userDetails);
            this.siteId = siteId;
            this.userDetails = userDetails;
        }

        // Not usable: always fails with a NullPointerException.
        public ItemCodePaymentParameters() {
            super(0L, null);
            throw null;
        }

        @Override
        public long getSiteId() {
            // ItemCodeOnlinePaymentParameters overrides this with its own siteId field, set from
            // the same argument, so the result is the same either way.
            return siteId;
        }

        public static final class ItemCodeOnlinePaymentParameters extends ItemCodePaymentParameters {
            /**
             * Nullable Boolean, so the flag has three states: true, false or null.
             */
            public final Boolean allowDuplicates;
            public final long itemCode;
            public final Coordinates location;
            /**
             * Nullable; equals, hashCode and toString all accept null here.
             */
            public final Long employeeId;
            public final long siteId;
            public final String userEmail;
            public final Map<PaymentField.Detail, String> userDetails;
            public final VatClass vatClass;

            /**
             * Nothing is null-checked, so every reference argument may be null. The LinkedHashMap
             * keeps insertion order, which shows in toString, while map equality ignores order.
             */
            public ItemCodeOnlinePaymentParameters(long siteId, Long employeeId, long itemCode, VatClass vatClass, Boolean allowDuplicates, Coordinates location, String userEmail, LinkedHashMap userDetails) {
                // super stores siteId and the map in the parent fields; the lines below store them
                // again in this class's own fields.
                super(siteId, userDetails);
                this.siteId = siteId;
                this.employeeId = employeeId;
                this.itemCode = itemCode;
                this.vatClass = vatClass;
                this.allowDuplicates = allowDuplicates;
                this.location = location;
                this.userEmail = userEmail;
                this.userDetails = userDetails;
            }

            @Override
            public final long getSiteId() {
                return siteId;
            }

            @Override
            public final String toString() {
                // Prints every field, including the email and the full map contents.
                return "ItemCodeOnlinePaymentParameters(siteId=" + siteId + ", employeeId=" + employeeId + ", itemCode=" + itemCode + ", vatClass=" + vatClass + ", allowDuplicates=" + allowDuplicates + ", location=" + location + ", userEmail=" + userEmail + ", userDetails=" + userDetails + ")";
            }

            @Override
            public final int hashCode() {
                // Folds siteId the same way Long.hashCode does, then adds each field and
                // multiplies the sum by 31. For example, siteId 5 and a null employeeId give 5 *
                // 31 = 155, then (155 + 0) * 31 = 4805 before itemCode is mixed in by addLongHash.
                long site = siteId;
                int result = ((int) (site ^ (site >>> 32))) * 31;
                Long employee = employeeId;
                result = HashUtils.addLongHash((result + (employee != null ? employee.hashCode() : 0)) * 31, 31, itemCode);
                VatClass vat = vatClass;
                result = (result + (vat != null ? vat.hashCode() : 0)) * 31;
                Boolean duplicates = allowDuplicates;
                result = (result + (duplicates != null ? duplicates.hashCode() : 0)) * 31;
                Coordinates coordinates = location;
                result = (result + (coordinates != null ? coordinates.hashCode() : 0)) * 31;
                String email = userEmail;
                result = (result + (email != null ? email.hashCode() : 0)) * 31;
                Map<PaymentField.Detail, String> map = userDetails;
                // The last field is added without a further multiply; all eight fields that equals
                // compares feed this hash.
                return result + (map != null ? map.hashCode() : 0);
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                // The class is final, so instanceof matches only exact instances and equality
                // stays symmetric.
                if (!(obj instanceof ItemCodeOnlinePaymentParameters)) {
                    return false;
                }
                ItemCodeOnlinePaymentParameters itemCodeOnlinePaymentParameters = (ItemCodeOnlinePaymentParameters) obj;
                // Checks stop at the first mismatch; primitives use != and nullable references use
                // Intrinsics.areEqual, so two nulls match.
                if (this.siteId != itemCodeOnlinePaymentParameters.siteId || !Intrinsics.areEqual(this.employeeId, itemCodeOnlinePaymentParameters.employeeId) || this.itemCode != itemCodeOnlinePaymentParameters.itemCode || !Intrinsics.areEqual(this.vatClass, itemCodeOnlinePaymentParameters.vatClass) || !Intrinsics.areEqual(this.allowDuplicates, itemCodeOnlinePaymentParameters.allowDuplicates) || !Intrinsics.areEqual(this.location, itemCodeOnlinePaymentParameters.location) || !Intrinsics.areEqual(this.userEmail, itemCodeOnlinePaymentParameters.userEmail) || !Intrinsics.areEqual(this.userDetails, itemCodeOnlinePaymentParameters.userDetails)) {
                    return false;
                }
                return true;
            }
        }
    }

    /**
     * Shared by every subclass, each of which also redeclares this field and sets it to the same
     * value.
     */
    public final Map<PaymentField.Detail, String> userDetails;

    /**
     * siteId is accepted but not stored here; each concrete class supplies it through getSiteId
     * instead.
     */
    public PaymentParameters(long siteId, Map userDetails) {
        this.userDetails = userDetails;
    }

    public abstract long getSiteId();

    /**
     * Branch for online payments; unlike the item-code branch, it does not keep siteId itself.
     */
    public static abstract class OnlinePaymentParameters extends PaymentParameters {
        public final Map<PaymentField.Detail, String> userDetails;

        public OnlinePaymentParameters(long siteId, Map userDetails) {
            super(siteId, userDetails);
            this.userDetails = userDetails;
        }

        public static final class ItemCodeAdyenOnlinePaymentParameters extends OnlinePaymentParameters {
            public final String clientKey;
            public final Environment.Kind environment;
            public final String externalPaymentUrl;
            public final Long employeeId;
            public final long itemCode;
            /**
             * Nullable, unlike the URL, environment, client key and payment location, which the
             * constructor requires.
             */
            public final Amount2 missingAmount;
            public final PaymentField.Location paymentLocation;
            public final boolean showStorePayment;
            public final long siteId;
            public final String userEmail;
            public final Map<PaymentField.Detail, String> userDetails;
            public final VatClass vatClass;

            /**
             * Argument order differs from field order. externalPaymentUrl, environment, clientKey
             * and paymentLocation are checked before any field is set, so a null among them throws
             * and no object is built; the other references may be null.
             */
            public ItemCodeAdyenOnlinePaymentParameters(boolean showStorePayment, String externalPaymentUrl, Environment.Kind environment, String clientKey, long itemCode, long siteId, Long employeeId, VatClass vatClass, Amount2 missingAmount, String userEmail, LinkedHashMap userDetails, PaymentField.Location paymentLocation) {
                super(siteId, userDetails);
                Intrinsics.checkNotNullParameter(externalPaymentUrl, "externalPaymentUrl");
                Intrinsics.checkNotNullParameter(environment, "environment");
                Intrinsics.checkNotNullParameter(clientKey, "clientKey");
                Intrinsics.checkNotNullParameter(paymentLocation, "paymentLocation");
                this.siteId = siteId;
                this.employeeId = employeeId;
                this.itemCode = itemCode;
                this.vatClass = vatClass;
                this.userEmail = userEmail;
                this.externalPaymentUrl = externalPaymentUrl;
                this.showStorePayment = showStorePayment;
                this.environment = environment;
                this.clientKey = clientKey;
                this.missingAmount = missingAmount;
                this.userDetails = userDetails;
                this.paymentLocation = paymentLocation;
            }

            @Override
            public final long getSiteId() {
                return siteId;
            }

            @Override
            public final String toString() {
                return "ItemCodeAdyenOnlinePaymentParameters(showStorePayment=" + showStorePayment + ", externalPaymentUrl=" + externalPaymentUrl + ", environment=" + environment + ", clientKey=" + clientKey + ", itemCode=" + itemCode + ", siteId=" + siteId + ", employeeId=" + employeeId + ", vatClass=" + vatClass + ", missingAmount=" + missingAmount + ", userEmail=" + userEmail + ", userDetails=" + userDetails + ", paymentLocation=" + paymentLocation + ")";
            }

            @Override
            public final int hashCode() {
                // Seeds the hash with Boolean.hashCode, which is 1231 for true and 1237 for false,
                // so true gives 1231 * 31 = 38161 before externalPaymentUrl is mixed in.
                int result = MiscUtilsKt.addStringHash(Boolean.hashCode(showStorePayment) * 31, 31, externalPaymentUrl);
                // environment here and paymentLocation at the end are hashed without a null guard
                // because the constructor already rejected null for both.
                result = HashUtils.addLongHash(HashUtils.addLongHash(MiscUtilsKt.addStringHash((environment.hashCode() + result) * 31, 31, clientKey), 31, itemCode), 31, siteId);
                Long employee = employeeId;
                result = (result + (employee == null ? 0 : employee.hashCode())) * 31;
                VatClass vat = vatClass;
                result = (result + (vat == null ? 0 : vat.hashCode())) * 31;
                result = ((missingAmount == null ? 0 : missingAmount.hashCode()) + result) * 31;
                String email = userEmail;
                result = (result + (email == null ? 0 : email.hashCode())) * 31;
                Map<PaymentField.Detail, String> map = userDetails;
                result = (result + (map == null ? 0 : map.hashCode())) * 31;
                // All twelve fields that equals compares feed this hash; paymentLocation comes
                // last and gets no final multiply.
                return paymentLocation.hashCode() + result;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ItemCodeAdyenOnlinePaymentParameters)) {
                    return false;
                }
                ItemCodeAdyenOnlinePaymentParameters itemCodeAdyenOnlinePaymentParameters = (ItemCodeAdyenOnlinePaymentParameters) obj;
                // environment and paymentLocation are compared with != rather than areEqual, so
                // they match only when both refer to the same object; the other references use the
                // null-safe check.
                if (this.showStorePayment != itemCodeAdyenOnlinePaymentParameters.showStorePayment || !Intrinsics.areEqual(this.externalPaymentUrl, itemCodeAdyenOnlinePaymentParameters.externalPaymentUrl) || this.environment != itemCodeAdyenOnlinePaymentParameters.environment || !Intrinsics.areEqual(this.clientKey, itemCodeAdyenOnlinePaymentParameters.clientKey) || this.itemCode != itemCodeAdyenOnlinePaymentParameters.itemCode || this.siteId != itemCodeAdyenOnlinePaymentParameters.siteId || !Intrinsics.areEqual(this.employeeId, itemCodeAdyenOnlinePaymentParameters.employeeId) || !Intrinsics.areEqual(this.vatClass, itemCodeAdyenOnlinePaymentParameters.vatClass) || !Intrinsics.areEqual(this.missingAmount, itemCodeAdyenOnlinePaymentParameters.missingAmount) || !Intrinsics.areEqual(this.userEmail, itemCodeAdyenOnlinePaymentParameters.userEmail) || !Intrinsics.areEqual(this.userDetails, itemCodeAdyenOnlinePaymentParameters.userDetails) || this.paymentLocation != itemCodeAdyenOnlinePaymentParameters.paymentLocation) {
                    return false;
                }
                return true;
            }
        }
    }

    /**
     * Branch for external payments; like the online branch, it keeps only the map and leaves
     * siteId to the concrete class.
     */
    public static abstract class ExternalPaymentParameters extends PaymentParameters {
        public final Map<PaymentField.Detail, String> userDetails;

        public ExternalPaymentParameters(long siteId, Map userDetails) {
            super(siteId, userDetails);
            this.userDetails = userDetails;
        }

        public static final class ItemCodeExternalOnlinePaymentParameters extends ExternalPaymentParameters {
            public final String externalPaymentUrl;
            public final Long employeeId;
            public final long itemCode;
            /**
             * Nullable; externalPaymentUrl and paymentLocation are the only references the
             * constructor requires.
             */
            public final Amount2 missingAmount;
            public final PaymentField.Location paymentLocation;
            public final long siteId;
            public final String userEmail;
            public final Map<PaymentField.Detail, String> userDetails;
            public final VatClass vatClass;

            /**
             * Only externalPaymentUrl and paymentLocation are null-checked, and this happens
             * before any field is set, so a null there throws and no object is made.
             */
            public ItemCodeExternalOnlinePaymentParameters(String externalPaymentUrl, long itemCode, long siteId, Long employeeId, VatClass vatClass, Amount2 missingAmount, String userEmail, LinkedHashMap userDetails, PaymentField.Location paymentLocation) {
                super(siteId, userDetails);
                Intrinsics.checkNotNullParameter(externalPaymentUrl, "externalPaymentUrl");
                Intrinsics.checkNotNullParameter(paymentLocation, "paymentLocation");
                this.externalPaymentUrl = externalPaymentUrl;
                this.itemCode = itemCode;
                this.siteId = siteId;
                this.employeeId = employeeId;
                this.vatClass = vatClass;
                this.userEmail = userEmail;
                this.userDetails = userDetails;
                this.paymentLocation = paymentLocation;
                this.missingAmount = missingAmount;
            }

            @Override
            public final long getSiteId() {
                return siteId;
            }

            @Override
            public final String toString() {
                return "ItemCodeExternalOnlinePaymentParameters(externalPaymentUrl=" + externalPaymentUrl + ", itemCode=" + itemCode + ", siteId=" + siteId + ", employeeId=" + employeeId + ", vatClass=" + vatClass + ", missingAmount=" + missingAmount + ", userEmail=" + userEmail + ", userDetails=" + userDetails + ", paymentLocation=" + paymentLocation + ")";
            }

            @Override
            public final int hashCode() {
                // externalPaymentUrl needs no null guard because the constructor rejects null. It
                // seeds the hash, and then itemCode and siteId are mixed in through addLongHash.
                int result = HashUtils.addLongHash(HashUtils.addLongHash(externalPaymentUrl.hashCode() * 31, 31, itemCode), 31, siteId);
                result = (result + (employeeId != null ? employeeId.hashCode() : 0)) * 31;
                result = (result + (vatClass != null ? vatClass.hashCode() : 0)) * 31;
                result = ((missingAmount != null ? missingAmount.hashCode() : 0) + result) * 31;
                String email = userEmail;
                result = (result + (email != null ? email.hashCode() : 0)) * 31;
                Map<PaymentField.Detail, String> map = userDetails;
                result = (result + (map != null ? map.hashCode() : 0)) * 31;
                // All nine fields that equals compares contribute; paymentLocation is added last
                // with no final multiply.
                return paymentLocation.hashCode() + result;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ItemCodeExternalOnlinePaymentParameters)) {
                    return false;
                }
                ItemCodeExternalOnlinePaymentParameters itemCodeExternalOnlinePaymentParameters = (ItemCodeExternalOnlinePaymentParameters) obj;
                // paymentLocation is compared by reference with !=; the other references go
                // through areEqual, so two nulls match.
                if (!Intrinsics.areEqual(this.externalPaymentUrl, itemCodeExternalOnlinePaymentParameters.externalPaymentUrl) || this.itemCode != itemCodeExternalOnlinePaymentParameters.itemCode || this.siteId != itemCodeExternalOnlinePaymentParameters.siteId || !Intrinsics.areEqual(this.employeeId, itemCodeExternalOnlinePaymentParameters.employeeId) || !Intrinsics.areEqual(this.vatClass, itemCodeExternalOnlinePaymentParameters.vatClass) || !Intrinsics.areEqual(this.missingAmount, itemCodeExternalOnlinePaymentParameters.missingAmount) || !Intrinsics.areEqual(this.userEmail, itemCodeExternalOnlinePaymentParameters.userEmail) || !Intrinsics.areEqual(this.userDetails, itemCodeExternalOnlinePaymentParameters.userDetails) || this.paymentLocation != itemCodeExternalOnlinePaymentParameters.paymentLocation) {
                    return false;
                }
                return true;
            }
        }
    }

}
