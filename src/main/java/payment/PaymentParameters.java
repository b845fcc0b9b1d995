/*
 * Holds the immutable value sets passed along for a payment, under three abstract families: Adyen,
 * external-URL and point-of-sale. In each family one final class is keyed by an item code and
 * another by an open amount, and the point-of-sale family adds a QR-code variant. Every concrete
 * class keeps its values in public final fields set once by its constructor. Each overrides
 * equals, hashCode and toString by hand over those fields, so instances compare by content and can
 * serve as map keys. Only the external family shares state through its base class: a site id and a
 * payment location with getters.
 */
package payment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import db.amount.Amount;
import db.amount.PaymentLocation;
import db.amount.VatClass;
import geo.Coordinates;
import java.io.Serializable;
import java.util.Objects;
import paymentdetails.Environment;

/**
 * Has no members and is not Serializable itself; it only gives the three families a common type,
 * so a variable of this type can hold any of the seven concrete sets and callers tell them apart
 * with instanceof.
 */
public abstract class PaymentParameters {

    /**
     * Adds only Serializable. Its two subclasses carry every field themselves, including the site
     * id, and have no getters, so code holding this type must cast to a concrete class to read
     * anything. Serializing an instance also writes its field objects, so the Environment, Amount,
     * VatClass and PaymentLocation values held must be serializable at runtime or the write fails.
     */
    public static abstract class AdyenPaymentParameters
        extends PaymentParameters
        implements Serializable {

        /**
         * Holds an item-code payment with URL, environment and client key, plus a missing amount,
         * a benefit source id, a payment location and a store-payment flag; all eleven fields take
         * part in equals, hashCode and toString.
         */
        public static final class ItemCodeAdyenPaymentParameters extends AdyenPaymentParameters {
            @NonNull public final String externalPaymentUrl;
            @NonNull public final Environment environment;
            @NonNull public final String clientKey;
            public final long itemCode;
            public final long siteId;
            @Nullable public final Long employeeId;
            @Nullable public final VatClass vatClass;
            @NonNull public final Amount missingAmount;
            public final long benefitFoundingSourceId;
            @NonNull public final PaymentLocation paymentLocation;
            public final boolean showStorePayment;

            /**
             * The parameter order differs from the field order: paymentLocation comes before
             * benefitFoundingSourceId, so positional callers must follow this signature. No
             * argument is checked, and a null passed for a non-null field is stored and only fails
             * later when equals or hashCode dereference it.
             */
            public ItemCodeAdyenPaymentParameters(
                @NonNull String externalPaymentUrl,
                @NonNull Environment environment,
                @NonNull String clientKey,
                long itemCode,
                long siteId,
                @Nullable Long employeeId,
                @Nullable VatClass vatClass,
                @NonNull Amount missingAmount,
                @NonNull PaymentLocation paymentLocation,
                long benefitFoundingSourceId,
                boolean showStorePayment
            ) {
                // Runs the empty constructors of AdyenPaymentParameters and PaymentParameters;
                // neither sets any state.
                super();
                this.externalPaymentUrl = externalPaymentUrl;
                this.environment = environment;
                this.clientKey = clientKey;
                this.itemCode = itemCode;
                this.siteId = siteId;
                this.employeeId = employeeId;
                this.vatClass = vatClass;
                this.missingAmount = missingAmount;
                this.paymentLocation = paymentLocation;
                this.benefitFoundingSourceId = benefitFoundingSourceId;
                this.showStorePayment = showStorePayment;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof ItemCodeAdyenPaymentParameters)) {
                    return false;
                }

                ItemCodeAdyenPaymentParameters that = (ItemCodeAdyenPaymentParameters)o;

                if (!externalPaymentUrl.equals(that.externalPaymentUrl)) {
                    return false;
                }

                // Environment here and paymentLocation further down are compared by identity with
                // != while hashCode calls their hashCode method, so two sets match on these fields
                // only when they hold the very same object.
                if (environment != that.environment) {
                    return false;
                }

                if (!clientKey.equals(that.clientKey)) {
                    return false;
                }

                if (itemCode != that.itemCode) {
                    return false;
                }

                if (siteId != that.siteId) {
                    return false;
                }

                // Nullable fields go through Objects.equals, so two nulls count as equal and a
                // null against a value as different; non-null fields call equals directly and
                // throw if they are null.
                if (!Objects.equals(employeeId, that.employeeId)) {
                    return false;
                }

                if (!Objects.equals(vatClass, that.vatClass)) {
                    return false;
                }

                if (!missingAmount.equals(that.missingAmount)) {
                    return false;
                }

                if (paymentLocation != that.paymentLocation) {
                    return false;
                }

                if (benefitFoundingSourceId != that.benefitFoundingSourceId) {
                    return false;
                }

                return showStorePayment == that.showStorePayment;
            }

            @Override
            public int hashCode() {
                // Folds each field into result with the 31 multiplier in the same order equals
                // checks them; int overflow wraps, and the result stays identical for equal
                // objects. Long.hashCode XORs the high and low 32 bits, so a siteId of 5
                // contributes 5, and a null employeeId or vatClass contributes 0.
                int result = externalPaymentUrl.hashCode();
                result = 31 * result + environment.hashCode();
                result = 31 * result + clientKey.hashCode();
                result = 31 * result + Long.hashCode(itemCode);
                result = 31 * result + Long.hashCode(siteId);
                result = 31 * result + (employeeId != null ? employeeId.hashCode() : 0);
                result = 31 * result + (vatClass != null ? vatClass.hashCode() : 0);
                result = 31 * result + missingAmount.hashCode();
                result = 31 * result + paymentLocation.hashCode();
                result = 31 * result + Long.hashCode(benefitFoundingSourceId);
                result = 31 * result + Boolean.hashCode(showStorePayment);

                return result;
            }

            @Override
            public String toString() {
                // Prints all eleven fields in constructor order, so paymentLocation appears before
                // benefitFoundingSourceId.
                return "ItemCodeAdyenPaymentParameters(" +
                    "externalPaymentUrl=" + externalPaymentUrl +
                    ", environment=" + environment +
                    ", clientKey=" + clientKey +
                    ", itemCode=" + itemCode +
                    ", siteId=" + siteId +
                    ", employeeId=" + employeeId +
                    ", vatClass=" + vatClass +
                    ", missingAmount=" + missingAmount +
                    ", paymentLocation=" + paymentLocation +
                    ", benefitFoundingSourceId=" + benefitFoundingSourceId +
                    ", showStorePayment=" + showStorePayment +
                    ')';
            }
        }

        /**
         * Same shape as the item-code variant but with an openAmount instead of an item code and
         * no paymentLocation field; hashCode and toString use PaymentLocation.ON_SITE in its
         * place.
         */
        public static final class OpenAmountAdyenPaymentParameters extends AdyenPaymentParameters {
            @NonNull public final String externalPaymentUrl;
            @NonNull public final Environment environment;
            @NonNull public final String clientKey;
            public final long siteId;
            @Nullable public final Long employeeId;
            @Nullable public final VatClass vatClass;
            @NonNull public final Amount openAmount;
            @NonNull public final Amount missingAmount;
            public final long benefitFoundingSourceId;
            public final boolean showStorePayment;

            public OpenAmountAdyenPaymentParameters(
                @NonNull String externalPaymentUrl,
                @NonNull Environment environment,
                @NonNull String clientKey,
                long siteId,
                @Nullable Long employeeId,
                @Nullable VatClass vatClass,
                @NonNull Amount openAmount,
                @NonNull Amount missingAmount,
                long benefitFoundingSourceId,
                boolean showStorePayment
            ) {
                super();
                this.externalPaymentUrl = externalPaymentUrl;
                this.environment = environment;
                this.clientKey = clientKey;
                this.siteId = siteId;
                this.employeeId = employeeId;
                this.vatClass = vatClass;
                this.openAmount = openAmount;
                this.missingAmount = missingAmount;
                this.benefitFoundingSourceId = benefitFoundingSourceId;
                this.showStorePayment = showStorePayment;
            }

            /**
             * Compares the ten stored fields; there is no location to compare, since every
             * instance uses the same ON_SITE constant.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }

                if (!(o instanceof OpenAmountAdyenPaymentParameters)) {
                    return false;
                }

                OpenAmountAdyenPaymentParameters that = (OpenAmountAdyenPaymentParameters)o;

                if (!externalPaymentUrl.equals(that.externalPaymentUrl)) {
                    return false;
                }

                if (environment != that.environment) {
                    return false;
                }

                if (!clientKey.equals(that.clientKey)) {
                    return false;
                }

                if (siteId != that.siteId) {
                    return false;
                }

                if (!Objects.equals(employeeId, that.employeeId)) {
                    return false;
                }

                if (!Objects.equals(vatClass, that.vatClass)) {
                    return false;
                }

                if (!openAmount.equals(that.openAmount)) {
                    return false;
                }

                if (!missingAmount.equals(that.missingAmount)) {
                    return false;
                }

                if (benefitFoundingSourceId != that.benefitFoundingSourceId) {
                    return false;
                }

                return showStorePayment == that.showStorePayment;
            }

            @Override
            public int hashCode() {
                int result = externalPaymentUrl.hashCode();
                result = 31 * result + environment.hashCode();
                result = 31 * result + clientKey.hashCode();
                result = 31 * result + Long.hashCode(siteId);
                result = 31 * result + (employeeId != null ? employeeId.hashCode() : 0);
                result = 31 * result + (vatClass != null ? vatClass.hashCode() : 0);
                result = 31 * result + openAmount.hashCode();
                result = 31 * result + missingAmount.hashCode();
                // Adds the same term for every instance, so it shifts the hash value but never
                // separates two objects that equals treats as the same; removing it would change
                // hash values, not equality.
                result = 31 * result + PaymentLocation.ON_SITE.hashCode();
                result = 31 * result + Long.hashCode(benefitFoundingSourceId);
                result = 31 * result + Boolean.hashCode(showStorePayment);

                return result;
            }

            @Override
            public String toString() {
                return "OpenAmountAdyenPaymentParameters(" +
                    "externalPaymentUrl=" + externalPaymentUrl +
                    ", environment=" + environment +
                    ", clientKey=" + clientKey +
                    ", siteId=" + siteId +
                    ", employeeId=" + employeeId +
                    ", vatClass=" + vatClass +
                    ", openAmount=" + openAmount +
                    ", missingAmount=" + missingAmount +
                    ", paymentLocation=" + PaymentLocation.ON_SITE +
                    ", benefitFoundingSourceId=" + benefitFoundingSourceId +
                    ", showStorePayment=" + showStorePayment +
                    ')';
            }
        }
    }

    /**
     * Unlike the Adyen family, this base stores the site id and payment location itself and
     * exposes them through getters, so code holding an ExternalPaymentParameters can read both
     * without knowing the concrete class. Both fields are set only by this constructor.
     */
    public static abstract class ExternalPaymentParameters
        extends PaymentParameters
        implements Serializable {
        @NonNull public final PaymentLocation paymentLocation;
        public final long siteId;

        public ExternalPaymentParameters(long siteId, @NonNull PaymentLocation paymentLocation) {
            this.siteId = siteId;
            this.paymentLocation = paymentLocation;
        }

        @NonNull
        public PaymentLocation getPaymentLocation() {
            return paymentLocation;
        }

        public long getSiteId() {
            return siteId;
        }

        /**
         * Redeclares siteId and paymentLocation, which hide the inherited fields of the same
         * names. Reading .siteId through a variable of the base type gets the base copy, through
         * this type the subclass copy, and the final getters return the subclass copy; the
         * constructor keeps both pairs equal.
         */
        public static final class ItemCodeExternalPaymentParameters extends ExternalPaymentParameters {
            @NonNull public final String externalPaymentUrl;
            public final long itemCode;
            public final long siteId;
            @Nullable public final Long employeeId;
            @Nullable public final VatClass vatClass;
            @NonNull public final Amount missingAmount;
            @NonNull public final PaymentLocation paymentLocation;

            public ItemCodeExternalPaymentParameters(
                @NonNull String externalPaymentUrl,
                long itemCode,
                long siteId,
                @Nullable Long employeeId,
                @Nullable VatClass vatClass,
                @NonNull Amount missingAmount,
                @NonNull PaymentLocation paymentLocation
            ) {
                // super must run first and receives the same siteId and paymentLocation stored
                // below, so the inherited and redeclared fields agree; passing different values
                // here would make results depend on the static type used to read them.
                super(siteId, paymentLocation);
                this.externalPaymentUrl = externalPaymentUrl;
                this.itemCode = itemCode;
                this.siteId = siteId;
                this.employeeId = employeeId;
                this.vatClass = vatClass;
                this.missingAmount = missingAmount;
                this.paymentLocation = paymentLocation;
            }

            /**
             * Final, so no further subclass can change it; it returns this class's redeclared
             * field, which holds the value also passed to super.
             */
            @NonNull
            @Override
            public final PaymentLocation getPaymentLocation() {
                return paymentLocation;
            }

            @Override
            public final long getSiteId() {
                return siteId;
            }

            /**
             * Compares all seven fields of this class, with paymentLocation compared by identity
             * as the final step; there is no environment or client key in this variant.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof ItemCodeExternalPaymentParameters)) {
                    return false;
                }

                ItemCodeExternalPaymentParameters that = (ItemCodeExternalPaymentParameters) o;

                if (!externalPaymentUrl.equals(that.externalPaymentUrl)) {
                    return false;
                }

                if (itemCode != that.itemCode) {
                    return false;
                }

                if (siteId != that.siteId) {
                    return false;
                }

                if (!Objects.equals(employeeId, that.employeeId)) {
                    return false;
                }

                if (!Objects.equals(vatClass, that.vatClass)) {
                    return false;
                }

                if (!missingAmount.equals(that.missingAmount)) {
                    return false;
                }

                return paymentLocation == that.paymentLocation;
            }

            @Override
            public int hashCode() {
                int result = externalPaymentUrl.hashCode();
                result = 31 * result + Long.hashCode(itemCode);
                result = 31 * result + Long.hashCode(siteId);
                result = 31 * result + (employeeId != null ? employeeId.hashCode() : 0);
                result = 31 * result + (vatClass != null ? vatClass.hashCode() : 0);
                result = 31 * result + missingAmount.hashCode();
                result = 31 * result + paymentLocation.hashCode();

                return result;
            }

            @Override
            public String toString() {
                return "ItemCodeExternalPaymentParameters(" +
                    "externalPaymentUrl=" + externalPaymentUrl +
                    ", itemCode=" + itemCode +
                    ", siteId=" + siteId +
                    ", employeeId=" + employeeId +
                    ", vatClass=" + vatClass +
                    ", missingAmount=" + missingAmount +
                    ", paymentLocation=" + paymentLocation +
                    ')';
            }
        }

        /**
         * Fixes the payment location to PaymentLocation.ON_SITE: it passes that constant to super
         * and has no location parameter or field of its own, while still redeclaring siteId like
         * the item-code variant.
         */
        public static final class OpenAmountExternalPaymentParameters extends ExternalPaymentParameters {
            @NonNull public final String externalPaymentUrl;
            public final long siteId;
            @Nullable public final Long employeeId;
            @Nullable public final VatClass vatClass;
            @NonNull public final Amount openAmount;
            @NonNull public final Amount missingAmount;

            public OpenAmountExternalPaymentParameters(
                @NonNull String externalPaymentUrl,
                long siteId,
                @Nullable Long employeeId,
                @Nullable VatClass vatClass,
                @NonNull Amount openAmount,
                @NonNull Amount missingAmount
            ) {
                super(siteId, PaymentLocation.ON_SITE);
                this.externalPaymentUrl = externalPaymentUrl;
                this.siteId = siteId;
                this.employeeId = employeeId;
                this.vatClass = vatClass;
                this.openAmount = openAmount;
                this.missingAmount = missingAmount;
            }

            /**
             * Returns the constant rather than the inherited field; both hold ON_SITE because the
             * constructor passes it to super, so the result is the same either way.
             */
            @NonNull
            @Override
            public final PaymentLocation getPaymentLocation() {
                return PaymentLocation.ON_SITE;
            }

            @Override
            public final long getSiteId() {
                return siteId;
            }

            /**
             * Compares the six stored fields; location is left out since it is ON_SITE for every
             * instance, and hashCode adds that constant as a fixed final term.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }

                if (!(o instanceof OpenAmountExternalPaymentParameters)) {
                    return false;
                }

                OpenAmountExternalPaymentParameters that = (OpenAmountExternalPaymentParameters) o;

                if (!externalPaymentUrl.equals(that.externalPaymentUrl)) {
                    return false;
                }

                if (siteId != that.siteId) {
                    return false;
                }

                if (!Objects.equals(employeeId, that.employeeId)) {
                    return false;
                }

                if (!Objects.equals(vatClass, that.vatClass)) {
                    return false;
                }

                if (!openAmount.equals(that.openAmount)) {
                    return false;
                }

                return missingAmount.equals(that.missingAmount);
            }

            @Override
            public int hashCode() {
                int result = externalPaymentUrl.hashCode();
                result = 31 * result + Long.hashCode(siteId);
                result = 31 * result + (employeeId != null ? employeeId.hashCode() : 0);
                result = 31 * result + (vatClass != null ? vatClass.hashCode() : 0);
                result = 31 * result + openAmount.hashCode();
                result = 31 * result + missingAmount.hashCode();
                result = 31 * result + PaymentLocation.ON_SITE.hashCode();

                return result;
            }

            @Override
            public String toString() {
                // Reads the location through getPaymentLocation, which yields ON_SITE for this
                // class.
                return "OpenAmountExternalPaymentParameters(" +
                    "externalPaymentUrl=" + externalPaymentUrl +
                    ", siteId=" + siteId +
                    ", employeeId=" + employeeId +
                    ", vatClass=" + vatClass +
                    ", openAmount=" + openAmount +
                    ", missingAmount=" + missingAmount +
                    ", paymentLocation=" + getPaymentLocation() +
                    ')';
            }
        }
    }

    // Duplicates are always allowed for these parameters, so allowDuplicates is the constant Boolean.TRUE.
    public static abstract class PosPaymentParameters
        extends PaymentParameters
        implements Serializable {

        /**
         * Holds an item-code point-of-sale payment with an optional location. It has no URL or
         * amount fields, and allowDuplicates exists only as the constant TRUE in hashCode and
         * toString. The constructor runs the implicit no-argument super and checks nothing.
         */
        public static final class ItemCodePosParameters extends PosPaymentParameters {
            public final long siteId;
            @Nullable public final Long employeeId;
            public final long itemCode;
            @Nullable public final VatClass vatClass;
            @Nullable public final Coordinates location;

            public ItemCodePosParameters(
                long siteId,
                @Nullable Long employeeId,
                long itemCode,
                @Nullable VatClass vatClass,
                @Nullable Coordinates location
            ) {
                this.siteId = siteId;
                this.employeeId = employeeId;
                this.itemCode = itemCode;
                this.vatClass = vatClass;
                this.location = location;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }

                if (!(o instanceof ItemCodePosParameters)) {
                    return false;
                }

                ItemCodePosParameters that = (ItemCodePosParameters)o;

                if (siteId != that.siteId) {
                    return false;
                }

                if (!Objects.equals(employeeId, that.employeeId)) {
                    return false;
                }

                if (itemCode != that.itemCode) {
                    return false;
                }

                if (!Objects.equals(vatClass, that.vatClass)) {
                    return false;
                }

                return Objects.equals(location, that.location);
            }

            @Override
            public int hashCode() {
                // Example with siteId 5, null employeeId, itemCode 7, null vatClass and null
                // location: 5, then 31*5+0=155, 31*155+7=4812, 31*4812+0=149172,
                // 31*149172+1231=4625563, and finally 31*4625563+0=143392453, where 1231 is
                // Boolean.TRUE.hashCode().
                int result = Long.hashCode(siteId);
                result = 31 * result + (employeeId != null ? employeeId.hashCode() : 0);
                result = 31 * result + Long.hashCode(itemCode);
                result = 31 * result + (vatClass != null ? vatClass.hashCode() : 0);
                result = 31 * result + Boolean.TRUE.hashCode();
                result = 31 * result + (location != null ? location.hashCode() : 0);

                return result;
            }

            @Override
            public String toString() {
                // Labels the output ItemCodeParameters, not the class name, and prints
                // allowDuplicates=true although no such field exists; text matching on this output
                // must use this label.
                return "ItemCodeParameters(" +
                    "siteId=" + siteId +
                    ", employeeId=" + employeeId +
                    ", itemCode=" + itemCode +
                    ", vatClass=" + vatClass +
                    ", allowDuplicates=" + Boolean.TRUE +
                    ", location=" + location +
                    ')';
            }
        }

        /**
         * Same layout as the item-code point-of-sale set, with a non-null amount in place of the
         * item code. amount is compared with equals directly, so a null amount makes equals and
         * hashCode throw NullPointerException.
         */
        public static final class OpenAmountPosParameters extends PosPaymentParameters {
            public final long siteId;
            @Nullable public final Long employeeId;
            @NonNull public final Amount amount;
            @Nullable public final VatClass vatClass;
            @Nullable public final Coordinates location;

            public OpenAmountPosParameters(
                long siteId,
                @Nullable Long employeeId,
                @NonNull Amount amount,
                @Nullable VatClass vatClass,
                @Nullable Coordinates location
            ) {
                this.siteId = siteId;
                this.employeeId = employeeId;
                this.amount = amount;
                this.vatClass = vatClass;
                this.location = location;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }

                if (!(o instanceof OpenAmountPosParameters)) {
                    return false;
                }

                OpenAmountPosParameters that = (OpenAmountPosParameters) o;

                if (siteId != that.siteId) {
                    return false;
                }

                if (!Objects.equals(employeeId, that.employeeId)) {
                    return false;
                }

                if (!amount.equals(that.amount)) {
                    return false;
                }

                if (!Objects.equals(vatClass, that.vatClass)) {
                    return false;
                }

                // Coordinates are compared through Objects.equals, so the result follows that
                // class's equals, and a null location on both sides matches.
                return Objects.equals(location, that.location);
            }

            @Override
            public int hashCode() {
                int result = Long.hashCode(siteId);
                result = 31 * result + (employeeId != null ? employeeId.hashCode() : 0);
                result = 31 * result + amount.hashCode();
                result = 31 * result + (vatClass != null ? vatClass.hashCode() : 0);
                result = 31 * result + Boolean.TRUE.hashCode();
                result = 31 * result + (location != null ? location.hashCode() : 0);

                return result;
            }

            @Override
            public String toString() {
                // Printed under the label OpenAmountParameters, not the class name.
                return "OpenAmountParameters(" +
                    "siteId=" + siteId +
                    ", employeeId=" + employeeId +
                    ", amount=" + amount +
                    ", vatClass=" + vatClass +
                    ", allowDuplicates=" + Boolean.TRUE +
                    ", location=" + location +
                    ')';
            }
        }

        /**
         * Identifies the payment by a non-null QR code string instead of an item code or amount;
         * the text form is labelled QRCodePaymentParameters.
         */
        public static final class QrCodePosParameters extends PosPaymentParameters {
            @NonNull public final String qrCode;
            public final long siteId;
            @Nullable public final Long employeeId;
            @Nullable public final VatClass vatClass;
            @Nullable public final Coordinates location;

            public QrCodePosParameters(
                @NonNull String qrCode,
                long siteId,
                @Nullable Long employeeId,
                @Nullable VatClass vatClass,
                @Nullable Coordinates location
            ) {
                this.qrCode = qrCode;
                this.siteId = siteId;
                this.employeeId = employeeId;
                this.vatClass = vatClass;
                this.location = location;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }

                if (!(o instanceof QrCodePosParameters)) {
                    return false;
                }

                QrCodePosParameters that = (QrCodePosParameters) o;

                // String equality is exact and case-sensitive, so codes that differ only in letter
                // case or whitespace form different parameter sets.
                if (!qrCode.equals(that.qrCode)) {
                    return false;
                }

                if (siteId != that.siteId) {
                    return false;
                }

                if (!Objects.equals(employeeId, that.employeeId)) {
                    return false;
                }

                if (!Objects.equals(vatClass, that.vatClass)) {
                    return false;
                }

                return Objects.equals(location, that.location);
            }

            @Override
            public int hashCode() {
                // Seeds with the QR code's hash rather than siteId, so the field order differs
                // from the other two point-of-sale sets. The result still agrees with equals,
                // since the same five stored fields plus the fixed TRUE term go in.
                int result = qrCode.hashCode();
                result = 31 * result + Long.hashCode(siteId);
                result = 31 * result + (employeeId != null ? employeeId.hashCode() : 0);
                result = 31 * result + (vatClass != null ? vatClass.hashCode() : 0);
                result = 31 * result + Boolean.TRUE.hashCode();
                result = 31 * result + (location != null ? location.hashCode() : 0);

                return result;
            }

            @Override
            public String toString() {
                return "QRCodePaymentParameters(" +
                    "qrCode=" + qrCode +
                    ", siteId=" + siteId +
                    ", employeeId=" + employeeId +
                    ", vatClass=" + vatClass +
                    ", allowDuplicates=" + Boolean.TRUE +
                    ", location=" + location +
                    ')';
            }
        }
    }
}
