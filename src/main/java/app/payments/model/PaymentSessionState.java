/*
 * Sealed-style state for a QR payment session with two variants, Details and Payment, each
 * reacting to only one of two inputs. applyTo pushes Details into a QrPaymentViewModel, and handle
 * passes a Payment to a PaymentCallback. Each variant treats the other input as a no-op. Both
 * methods return the receiver, so a caller can write state.applyTo(vm).handle(cb) without knowing
 * which variant it holds.
 */
package app.payments.model;

import java.util.List;

import callbacks.PaymentCallback;
import kotlin.jvm.internal.Intrinsics;
import payment.Site;
import paymentdetails.PaymentDetails;
import qrpaymentui.QrPaymentViewModel;

public abstract class PaymentSessionState {

    /**
     * Contract: update the view model if this state has something to show, then return this same
     * state for chaining.
     */
    public abstract PaymentSessionState applyTo(
            QrPaymentViewModel qrPaymentViewModel);

    /**
     * Contract: deliver this state's result to the callback if it has one, then return this same
     * state.
     */
    public abstract PaymentSessionState handle(
            PaymentCallback function1);

    /**
     * Carries the payment details list, the site and the QR code string. The constructor rejects
     * null for all three.
     */
    public static final class Details extends PaymentSessionState {
        public final List<PaymentDetails> details;
        public final Site site;
        public final String qrCode;

        public Details(List<PaymentDetails> details, Site site, String qrCode) {
            Intrinsics.checkNotNullParameter(details, "details");
            Intrinsics.checkNotNullParameter(site, "site");
            Intrinsics.checkNotNullParameter(qrCode, "qrCode");
            this.details = details;
            this.site = site;
            this.qrCode = qrCode;
        }

        @Override
        public final PaymentSessionState applyTo(QrPaymentViewModel qrPaymentViewModel) {
            // Only details and site reach the view model; qrCode is kept for equality and toString
            // but not shown.
            qrPaymentViewModel.showDetails(this.details, this.site);

            return this;
        }

        @Override
        public final PaymentSessionState handle(PaymentCallback function1) {
            return this;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Details)) {
                return false;
            }
            Details details2 = (Details) obj;
            return Intrinsics.areEqual(this.details, details2.details) && Intrinsics.areEqual(this.site, details2.site) && Intrinsics.areEqual(this.qrCode, details2.qrCode);
        }

        public final int hashCode() {
            // Hash folds fields in order details, site, qrCode: (details.hash × 31 + site.hash) ×
            // 31 + qrCode.hash.
            return this.qrCode.hashCode() + ((this.site.hashCode() + (this.details.hashCode() * 31)) * 31);
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("Details(details=");
            sb.append(this.details);
            sb.append(", site=");
            sb.append(this.site);
            sb.append(", qrCode=");
            return sb.append(this.qrCode).append(")").toString();
        }
    }

    /**
     * Wraps a finished payment; the field type is fully qualified because this nested class has
     * the same simple name.
     */
    public static final class Payment extends PaymentSessionState {
        public final app.payment.model2.Payment payment;

        public Payment(app.payment.model2.Payment payment) {
            Intrinsics.checkNotNullParameter(payment, "payment");
            this.payment = payment;
        }

        @Override
        public final PaymentSessionState applyTo(
                QrPaymentViewModel qrPaymentViewModel) {
            return this;
        }

        @Override
        public final PaymentSessionState handle(PaymentCallback function1) {
            // The callback receives the wrapped payment each time handle is called, so calling it
            // twice reports the payment twice.
            function1.invoke(this.payment);

            return this;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Payment)) {
                return false;
            }
            return Intrinsics.areEqual(this.payment, ((Payment) obj).payment);
        }

        public final int hashCode() {
            return this.payment.hashCode();
        }

        public final String toString() {
            return "Payment(payment=" + this.payment + ")";
        }
    }
}
