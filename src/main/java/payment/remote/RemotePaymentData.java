/*
 * Immutable value that bundles a payment option, a resource wrapping user data and a boolean flag,
 * compared by content over all three fields. Both object arguments go through k_2.h before being
 * stored. The fields are final and public, so callers read them directly and never change them
 * after construction.
 */
package payment.remote;

import app.payment6.PaymentOption;

import domain.resource.Resource;

import domain.user.User;

import util.ToStringBuilderKt;

import ph0.k_2;

public final class RemotePaymentData {
    public final PaymentOption paymentData;
    public final Resource<User> prefillData;
    public final boolean useFinnair;

    public RemotePaymentData(PaymentOption paymentOption, Resource<User> resource, boolean z) {
        k_2.h(paymentOption, "paymentData");
        k_2.h(resource, "prefillData");
        this.paymentData = paymentOption;
        this.prefillData = resource;
        this.useFinnair = z;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemotePaymentData)) {
            return false;
        }
        RemotePaymentData remotePaymentData = (RemotePaymentData) obj;
        if (!(k_2.c(this.paymentData, remotePaymentData.paymentData) && k_2.c(this.prefillData, remotePaymentData.prefillData) && this.useFinnair == remotePaymentData.useFinnair)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the three hashes in field order with multiplier 31, as (payment hash * 31 +
        // prefill hash) * 31 + flag hash, so instances that equals treats as equal also get the
        // same hash.
        return Boolean.hashCode(this.useFinnair) + ((this.prefillData.hashCode() + (this.paymentData.hashCode() * 31)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RemotePaymentData(paymentData=");
        sb.append(this.paymentData);
        sb.append(", prefillData=");
        sb.append(this.prefillData);
        sb.append(", useFinnair=");
        return ToStringBuilderKt.a(sb, this.useFinnair, ")");
    }
}
