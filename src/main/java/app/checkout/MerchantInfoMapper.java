/*
 * Mapper chosen by variant: 0 reads the confirmation code from a resource's ConfirmationData, or
 * null when there is no data; 1 turns any value into its String.valueOf text; any other value
 * tests an error wrapper.
 */
package app.checkout;

import app.payment6.ConfirmationData;

import domain.resource.Resource;

import fi.velriria.mobile.merchantinfo.ErrorWrapper;

import kotlin.jvm.functions.Function1;

import payment.PaymentFailureReason;

public final class MerchantInfoMapper implements Function1 {
    public final int variant;

    public MerchantInfoMapper(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object o) {
        switch (variant) {
            case 0:
                {
                    Resource resource = (Resource) o;
                    ConfirmationData data = (ConfirmationData) resource.data;
                    return data != null ? data.confirmationCode : null;
                }
            case 1:
                // A null input gives the text "null", not null.
                return String.valueOf(o);
            default:
                {
                    ErrorWrapper error = (ErrorWrapper) o;
                    // True only for a RecoverableError whose reason is not KYC_REQUIRED;
                    // unrecoverable errors and other wrappers give false.
                    return error instanceof ErrorWrapper.RecoverableError
                            && ((ErrorWrapper.RecoverableError) error).recoverableError
                                    != PaymentFailureReason.KYC_REQUIRED;
                }
        }
    }
}
