/*
 * Models the QR payment screen as immutable states whose with-methods each return a new state and
 * leave the receiver unchanged. ShowCodeToPayState holds the QR code, the balance bubble, the
 * latest polling error and the top-up status. Every update goes through copy$default with a bit
 * mask that names the fields to keep. HowDoesItWorkState wraps a ShowCodeToPayState and applies
 * the same rules to it, then rewraps the result. This keeps the how-it-works variant while the
 * data inside it goes on updating.
 */
package app.qrpayment;

import app.payment.TopUpStatus;
import balances.BalanceBubbleModel;
import app.payments.model.GetCodeResponse;
import app.payments.model.PaymentSessionState;
import app.polling.PollingResult;

import domain.resource.AuthError;
import domain.resource.Resource;

import kotlin.jvm.internal.Intrinsics;

public interface PaymentState {

    public static final class HowDoesItWorkState implements PaymentState {
        /**
         * All data lives here, and equals, hashCode and toString defer to it, so two wrappers with
         * equal inner states are equal.
         */
        public final ShowCodeToPayState showCodeToPay;

        public HowDoesItWorkState(ShowCodeToPayState showCodeToPay) {
            this.showCodeToPay = showCodeToPay;
        }

        @Override
        public final PaymentState withBalanceBubble(Resource<BalanceBubbleModel> balanceBubbleModelResource) {
            Intrinsics.checkNotNullParameter(balanceBubbleModelResource, "balanceBubbleModelResource");
            // Mask 13 sets bits 1, 4 and 8, so only the balance bubble is replaced.
            return new HowDoesItWorkState(ShowCodeToPayState.copy$default(this.showCodeToPay, null, balanceBubbleModelResource, null, null, 13));
        }

        @Override
        public final PaymentState withPollingError(Resource.Error<? extends PaymentSessionState> error) {
            // Reads the wrapped state's error so the kept-error rule matches
            // ShowCodeToPayState.withPollingError.
            ShowCodeToPayState state = this.showCodeToPay;
            Resource.Error<PaymentSessionState> current = state.pollingError;
            // A failed payment error is kept when the new error is null
            return new HowDoesItWorkState(ShowCodeToPayState.copy$default(state, null, null, (current != null ? current.getType() : null) instanceof AuthError.ApiError2.QrCodePaymentError.FailedQrCodePaymentError && error == null ? current : error, null, 11));
        }

        @Override
        public final PaymentState withPollingResult(PollingResult pollingResult) {
            // A SUCCESS result clears any polling error, including a failed-payment one; any other
            // result keeps the current error.
            return new HowDoesItWorkState(ShowCodeToPayState.copy$default(this.showCodeToPay, null, null, pollingResult == PollingResult.SUCCESS ? null : this.showCodeToPay.pollingError, null, 11));
        }

        @Override
        public final PaymentState withQrCode(Resource<GetCodeResponse> qrCodeResource) {
            Intrinsics.checkNotNullParameter(qrCodeResource, "qrCodeResource");
            // Mask 14 keeps the bubble, the error and the status, so only the QR code resource
            // changes.
            return new HowDoesItWorkState(ShowCodeToPayState.copy$default(this.showCodeToPay, qrCodeResource, null, null, null, 14));
        }

        @Override
        public final PaymentState withTopUpStatus(TopUpStatus topUpStatus) {
            // The error is cleared when the new status is SUCCESS; the new status is
            // stored either way.
            return new HowDoesItWorkState(ShowCodeToPayState.copy$default(this.showCodeToPay, null, null, topUpStatus == TopUpStatus.SUCCESS ? null : this.showCodeToPay.pollingError, topUpStatus, 3));
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HowDoesItWorkState)) {
                return false;
            }
            HowDoesItWorkState howDoesItWorkState = (HowDoesItWorkState) other;
            return Intrinsics.areEqual(this.showCodeToPay, howDoesItWorkState.showCodeToPay);
        }

        @Override
        public final int hashCode() {
            return this.showCodeToPay.hashCode();
        }

        @Override
        public final String toString() {
            return "HowDoesItWorkState(showCodeToPay=" + this.showCodeToPay + ")";
        }
    }

    public static final class ShowCodeToPayState implements PaymentState {
        public final Resource<BalanceBubbleModel> balanceBubbleModelResource;
        /**
         * Null when no polling error is stored; equals and hashCode accept null here and in
         * topUpStatus.
         */
        public final Resource.Error<PaymentSessionState> pollingError;
        public final Resource<GetCodeResponse> qrCodeResource;
        public final TopUpStatus topUpStatus;

        @SuppressWarnings("unchecked")
        public ShowCodeToPayState(Resource<GetCodeResponse> qrCodeResource, Resource<BalanceBubbleModel> balanceBubbleModelResource, Resource.Error<? extends PaymentSessionState> pollingError, TopUpStatus topUpStatus) {
            this.qrCodeResource = qrCodeResource;
            this.balanceBubbleModelResource = balanceBubbleModelResource;
            // The unchecked cast lets callers pass an error of any PaymentSessionState subtype.
            this.pollingError = (Resource.Error<PaymentSessionState>) pollingError;
            this.topUpStatus = topUpStatus;
        }

        // Bits of mask select which fields are taken from the given state
        public static final ShowCodeToPayState copy$default(ShowCodeToPayState showCodeToPayState, Resource resource, Resource resource2, Resource.Error error, TopUpStatus topUpStatus, int i) {
            if ((i & 1) != 0) {
                resource = showCodeToPayState.qrCodeResource;
            }
            if ((i & 2) != 0) {
                resource2 = showCodeToPayState.balanceBubbleModelResource;
            }
            if ((i & 4) != 0) {
                error = showCodeToPayState.pollingError;
            }
            Resource.Error error2 = error;
            if ((i & 8) != 0) {
                topUpStatus = showCodeToPayState.topUpStatus;
            }
            // After merging, the QR code and bubble resources must be non-null or
            // checkNotNullParameter throws; the error and the status may stay null.
            Intrinsics.checkNotNullParameter(resource, "qrCodeResource");
            Intrinsics.checkNotNullParameter(resource2, "balanceBubbleModelResource");
            return new ShowCodeToPayState(resource, resource2, error2, topUpStatus);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowCodeToPayState)) {
                return false;
            }
            ShowCodeToPayState showCodeToPayState = (ShowCodeToPayState) other;
            // topUpStatus is compared by reference and the other three fields by
            // Intrinsics.areEqual, which accepts nulls.
            return Intrinsics.areEqual(this.qrCodeResource, showCodeToPayState.qrCodeResource) && Intrinsics.areEqual(this.balanceBubbleModelResource, showCodeToPayState.balanceBubbleModelResource) && Intrinsics.areEqual(this.pollingError, showCodeToPayState.pollingError) && this.topUpStatus == showCodeToPayState.topUpStatus;
        }

        @Override
        public final int hashCode() {
            // Combines the field hashes with multiplier 31 in the order QR code, bubble, error,
            // status; a null error or status adds 0.
            int hashCode = (this.balanceBubbleModelResource.hashCode() + (this.qrCodeResource.hashCode() * 31)) * 31;
            Resource.Error<PaymentSessionState> error = this.pollingError;
            int hashCode2 = (hashCode + (error == null ? 0 : error.hashCode())) * 31;
            TopUpStatus topUpStatus = this.topUpStatus;
            return hashCode2 + (topUpStatus != null ? topUpStatus.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return "ShowCodeToPayState(qrCodeResource=" + this.qrCodeResource + ", balanceBubbleModelResource=" + this.balanceBubbleModelResource + ", pollingError=" + this.pollingError + ", topUpStatus=" + this.topUpStatus + ")";
        }

        @Override
        public final PaymentState withBalanceBubble(Resource<BalanceBubbleModel> balanceBubbleModelResource) {
            Intrinsics.checkNotNullParameter(balanceBubbleModelResource, "balanceBubbleModelResource");
            // Only the bubble changes; mask 13 keeps the other three fields.
            return copy$default(this, null, balanceBubbleModelResource, null, null, 13);
        }

        @Override
        public final PaymentState withPollingError(Resource.Error<? extends PaymentSessionState> error) {
            Resource.Error<PaymentSessionState> current = this.pollingError;
            // Unless a failed-payment error is being kept, the new error replaces the old one. A
            // null argument clears any other error, and a non-null one overwrites even a
            // failed-payment error.
            return copy$default(this, null, null, (current != null ? current.getType() : null) instanceof AuthError.ApiError2.QrCodePaymentError.FailedQrCodePaymentError && error == null ? current : error, null, 11);
        }

        @Override
        public final PaymentState withPollingResult(PollingResult pollingResult) {
            // Mask 11 replaces only the error, here with either null or the value already held, so
            // a non-SUCCESS result leaves a state equal to the old one.
            return copy$default(this, null, null, pollingResult == PollingResult.SUCCESS ? null : this.pollingError, null, 11);
        }

        @Override
        public final PaymentState withQrCode(Resource<GetCodeResponse> qrCodeResource) {
            Intrinsics.checkNotNullParameter(qrCodeResource, "qrCodeResource");
            // Only the QR code changes, so an error already stored survives a new code.
            return copy$default(this, qrCodeResource, null, null, null, 14);
        }

        @Override
        public final PaymentState withTopUpStatus(TopUpStatus topUpStatus) {
            // Mask 3 replaces pollingError and topUpStatus together, and the error is dropped only
            // by a SUCCESS status.
            return copy$default(this, null, null, topUpStatus == TopUpStatus.SUCCESS ? null : this.pollingError, topUpStatus, 3);
        }
    }

    /**
     * Both implementations return a new state of their own class and never modify the receiver.
     */
    PaymentState withPollingError(Resource.Error<? extends PaymentSessionState> error);

    PaymentState withPollingResult(PollingResult pollingResult);

    PaymentState withBalanceBubble(Resource<BalanceBubbleModel> balanceBubbleModelResource);

    PaymentState withQrCode(Resource<GetCodeResponse> qrCodeResource);

    PaymentState withTopUpStatus(TopUpStatus topUpStatus);
}
