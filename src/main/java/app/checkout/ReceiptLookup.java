/*
 * Function chosen by variant: 0 reads createdAt from a Resource's ConfirmationData, or null when
 * there is no data; any other value tests the error type of its input.
 */
package app.checkout;

import app.payment6.ConfirmationData;

import domain.resource.Resource;

import fi.velriria.mobile.merchantinfo.ErrorWrapper;

import kotlin.jvm.functions.Function1;

public final class ReceiptLookup implements Function1 {
    public final int variant;

    public ReceiptLookup(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object o) {
        switch (variant) {
            case 0:
                {
                    Resource resource = (Resource) o;
                    ConfirmationData data = (ConfirmationData) resource.data;
                    return data != null ? data.createdAt : null;
                }
            default:
                // True only for an UnrecoverableError; null and every other value give false.
                return o instanceof ErrorWrapper.UnrecoverableError;
        }
    }
}
