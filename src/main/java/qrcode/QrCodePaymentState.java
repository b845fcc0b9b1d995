/*
 * Models each state a QR code payment can reach as a subclass of one abstract type. Four states
 * carry no data and are shared singletons: CancelledPayment, ConfirmedPayment, ExpiredPayment and
 * MissingQrCode. The other four carry a value: CompletedPayment a Payment, ConfirmationRequired a
 * Site with its details list, FailedPayment a PaymentError and UnknownPaymentDetail a status
 * string. Each state defines equals, hashCode and toString, so states compare by value.
 */
package qrcode;

import androidx.datastore.preferences.protobuf.v0_2;

import app.payment.model2.Payment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import payment.Site;

import paymentdetails.PaymentError;

public abstract class QrCodePaymentState {

    /**
     * equals accepts any CancelledPayment, not only INSTANCE, and the fixed hashCode keeps equal
     * objects hashing alike; the same holds for the other three singletons.
     */
    public static final class CancelledPayment extends QrCodePaymentState {
        public static final CancelledPayment INSTANCE = new CancelledPayment();

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof CancelledPayment);
        }

        public int hashCode() {
            return -182372261;
        }

        public String toString() {
            return "CancelledQrCodePayment";
        }
    }

    public static final class CompletedPayment extends QrCodePaymentState {
        public final Payment payment;

        public CompletedPayment(Payment payment) {
            this.payment = payment;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof CompletedPayment) && Intrinsics.areEqual(this.payment, ((CompletedPayment) obj).payment);
        }

        /**
         * hashCode calls payment.hashCode() directly, so a CompletedPayment needs a non-null
         * payment before it is hashed, while equals compares null-safely through
         * Intrinsics.areEqual.
         */
        public int hashCode() {
            return this.payment.hashCode();
        }

        public String toString() {
            return "CompletedQrCodePayment(payment=" + this.payment + ")";
        }
    }

    public static final class ConfirmationRequired extends QrCodePaymentState {
        /**
         * A raw ArrayList that equals compares element by element.
         */
        public final ArrayList details;
        public final Site site;

        /**
         * The list is stored as passed, not copied, so later changes to it change this state's
         * equality and hash.
         */
        public ConfirmationRequired(Site site, ArrayList arrayList) {
            this.site = site;
            this.details = arrayList;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ConfirmationRequired)) {
                return false;
            }
            ConfirmationRequired confirmationRequired = (ConfirmationRequired) obj;
            return Intrinsics.areEqual(this.site, confirmationRequired.site) && Intrinsics.areEqual(this.details, confirmationRequired.details);
        }

        public int hashCode() {
            // The hash is site.hashCode() * 31 + details.hashCode(), over the same fields as
            // equals; both must be non-null for hashing.
            return this.details.hashCode() + (this.site.hashCode() * 31);
        }

        public String toString() {
            return "QrCodePaymentConfirmationRequired(site=" + this.site + ", details=" + this.details + ")";
        }
    }

    public static final class ConfirmedPayment extends QrCodePaymentState {
        public static final ConfirmedPayment INSTANCE = new ConfirmedPayment();

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof ConfirmedPayment);
        }

        public int hashCode() {
            return -430807795;
        }

        public String toString() {
            return "ConfirmedQrCodePayment";
        }
    }

    public static final class ExpiredPayment extends QrCodePaymentState {
        public static final ExpiredPayment INSTANCE = new ExpiredPayment();

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof ExpiredPayment);
        }

        public int hashCode() {
            return -2115358713;
        }

        public String toString() {
            return "ExpiredQrCodePayment";
        }
    }

    public static final class FailedPayment extends QrCodePaymentState {
        public final PaymentError error;

        public FailedPayment(PaymentError paymentError) {
            this.error = paymentError;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof FailedPayment) && Intrinsics.areEqual(this.error, ((FailedPayment) obj).error);
        }

        public int hashCode() {
            // As with CompletedPayment, hashing needs a non-null error.
            return this.error.hashCode();
        }

        public String toString() {
            return "FailedQrCodePayment(error=" + this.error + ")";
        }
    }

    public static final class MissingQrCode extends QrCodePaymentState {
        public static final MissingQrCode INSTANCE = new MissingQrCode();

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof MissingQrCode);
        }

        public int hashCode() {
            return 2112500352;
        }

        public String toString() {
            return "MissingQrCode";
        }
    }

    public static final class UnknownPaymentDetail extends QrCodePaymentState {
        public final String status;

        public UnknownPaymentDetail(String str) {
            // Rejecting a null status here lets hashCode call status.hashCode() without a null
            // check.
            Intrinsics.checkNotNullParameter(str, "status");
            this.status = str;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UnknownPaymentDetail)) {
                return false;
            }
            return Intrinsics.areEqual(this.status, ((UnknownPaymentDetail) obj).status);
        }

        public int hashCode() {
            return this.status.hashCode();
        }

        public String toString() {
            return v0_2.b("UnknownQrCodeDetail(status=", this.status, ")");
        }
    }
}
