/*
 * Starts payment handling for a QR code string as a flow. createFlow packs two things into a
 * QrCodePaymentUseCase$createFlow$1 block: the use case itself, which holds qrCodeRepository,
 * paymentRepository and paymentProcessor, and the Params. It then wraps that block in mk0.d_2.
 * Params holds the code and compares by it.
 */
package qrcode;

import analytics.Analytics;

import androidx.datastore.preferences.protobuf.v0_2;

import app.payments.model.QrCodeApi2;

import domain.resource.ComponentBinder;
import domain.resource.ResourceUseCase;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

public final class QrCodePaymentUseCase extends ResourceUseCase {
    public final QrCodeApi2 qrCodeRepository;
    public final ComponentBinder paymentRepository;
    public final Analytics paymentProcessor;

    public QrCodePaymentUseCase(QrCodeApi2 qrCodeApi2, ComponentBinder componentBinder, Analytics analytics) {
        super(Dispatchers.getIO());
        this.qrCodeRepository = qrCodeApi2;
        this.paymentRepository = componentBinder;
        this.paymentProcessor = analytics;
    }

    @Override
    public Flow createFlow(Object obj) {
        Params params = (Params) obj;
        Intrinsics.checkNotNullParameter(params, "parameters");
        QrCodePaymentUseCase$createFlow$1 qrCodePaymentUseCase$createFlow$1 = new QrCodePaymentUseCase$createFlow$1(this, params, null);
        // BufferOverflow.SUSPEND, from kotlinx.coroutines, means a sender waits when the buffer is
        // full instead of having values dropped.
        return new mk0.d_2<>(qrCodePaymentUseCase$createFlow$1, EmptyCoroutineContext.INSTANCE, -2, BufferOverflow.SUSPEND);
    }

    public static final class Params {
        public final String qrCode;

        public Params(String str) {
            // A null code is rejected here, so equals, hashCode and toString can use qrCode
            // directly.
            Intrinsics.checkNotNullParameter(str, "qrCode");
            this.qrCode = str;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Params)) {
                return false;
            }
            return Intrinsics.areEqual(this.qrCode, ((Params) obj).qrCode);
        }

        public int hashCode() {
            return this.qrCode.hashCode();
        }

        public String toString() {
            return v0_2.b("Params(qrCode=", this.qrCode, ")");
        }
    }
}
