/*
 * Reads the description from a Resource's ConfirmationData, returning null when the resource
 * carries no data.
 */
package app.checkout;

import app.payment6.ConfirmationData;

import domain.resource.Resource;

import kotlin.jvm.functions.Function1;

public final class ReceiptFieldExtractor implements Function1 {
    @Override
    public final Object invoke(Object o) {
        Resource resource = (Resource) o;
        ConfirmationData data = (ConfirmationData) resource.data;
        if (data != null) {
            return data.description;
        }
        return null;
    }
}
