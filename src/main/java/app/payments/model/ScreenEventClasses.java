/*
 * Holds a fixed, read-only list of two QrCodePaymentState subclasses, ConfirmationRequired and
 * MissingQrCode, which code elsewhere can test events against.
 */
package app.payments.model;

import kotlin.collections.CollectionsKt;

import java.util.List;

import qrcode.QrCodePaymentState;

public final class ScreenEventClasses {

    public static final List<Class<? extends QrCodePaymentState>> eventClasses =
            CollectionsKt.listOf(
                    new Class[]{QrCodePaymentState.ConfirmationRequired.class, QrCodePaymentState.MissingQrCode.class});
}
