/*
 * Immutable pair of two resources, one wrapping the payment details and one wrapping the selected
 * payment details, compared and hashed by content. Both arguments go through k_2.h before being
 * stored in public final fields.
 */
package payment.remote;

import paymentdetails.PaymentDetails;

import paymentdetails.PaymentsV1Details;

import domain.resource.Resource;

import ph0.k_2;

public final class RemotePaymentDetails {
    public final Resource<PaymentsV1Details> details;
    public final Resource<PaymentDetails> selected;

    public RemotePaymentDetails(Resource<PaymentsV1Details> resource, Resource<PaymentDetails> resource2) {
        k_2.h(resource, "details");
        k_2.h(resource2, "selected");
        this.details = resource;
        this.selected = resource2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemotePaymentDetails)) {
            return false;
        }
        RemotePaymentDetails remotePaymentDetails = (RemotePaymentDetails) obj;
        if (!(k_2.c(this.details, remotePaymentDetails.details) && k_2.c(this.selected, remotePaymentDetails.selected))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computed as details hash * 31 + selected hash, covering the same two fields that equals
        // compares, so equal instances hash alike.
        return this.selected.hashCode() + (this.details.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "RemotePaymentDetails(details=" + this.details + ", selected=" + this.selected + ')';
    }
}
