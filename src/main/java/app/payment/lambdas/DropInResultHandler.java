package app.payment.lambdas;

import app.analytics.AnalyticsEvent;
import app.common2.UnitEventHolder;
import app.ui.lambdas.SettingsActionHandler;
import fi.velriria.mobile.payment.DropInResultKt;
import fi.velriria.mobile.payment.PaymentAgreementChecks;
import fi.velriria.mobile.payment.PaymentFragment;
import paymentrecord.PaymentRecord;
import z.v1_2;

/**
 * The type of target depends on which method is used: b casts it to or.s_2, a to PaymentFragment,
 * closeIfOpened to v1_2. A mismatch throws ClassCastException.
 */
public final class DropInResultHandler implements ng.f_2, qr.b_2.a_2 {
    public final Object target;

    public DropInResultHandler(Object obj) {
        this.target = obj;
    }

    @Override
    public final Object b() {
        or.s_2 initializer = (or.s_2) this.target;
        // Schedules every active context once.
        for (ir.u_2 context : initializer.b.G()) {
            initializer.c.b(context, 1);
        }
        return null;
    }

    @Override
    public final void a(ng.i_2 dropInResult) {
        PaymentAgreementChecks paymentAgreementChecks = ((PaymentFragment) this.target).provideViewModel();
        l7.h0_2 errorEvent = paymentAgreementChecks.errorEvent;
        rn0.a_2.a.a("onAdyenDropInResult: " + dropInResult);
        if (dropInResult instanceof ng.i_2.c) {
            // A completed result counts only if its record is found. Otherwise the generic error
            // is shown and the screen closes.
            PaymentRecord record = paymentAgreementChecks.paymentRepository.findById(((ng.i_2.c) dropInResult).a);
            if (record != null) {
                paymentAgreementChecks.onPaymentCompleted(record);
            } else {
                errorEvent.j(new ErrorMessage());
                paymentAgreementChecks.closeScreen();
            }
        } else if (dropInResult instanceof ng.i_2.a_2) {
            // Cancellation emits an event but leaves the screen open.
            paymentAgreementChecks.cancelEvent.j(UnitEventHolder.getUnitEvent2());
        } else if (dropInResult instanceof ng.i_2.b_2) {
            errorEvent.j(DropInResultKt.decodeErrorDescription(((ng.i_2.b_2) dropInResult).a));
            paymentAgreementChecks.closeScreen();
        } else {
            errorEvent.j(new ErrorMessage());
            paymentAgreementChecks.closeScreen();
        }
        // Null results are not logged.
        if (dropInResult != null) {
            DropInResultKt.logDropInResult(dropInResult, paymentAgreementChecks.analytics, paymentAgreementChecks.paymentRepository, AnalyticsEvent.PURCHASE_SUCCESS, new ExternalPaymentMapper(paymentAgreementChecks), AnalyticsEvent.PURCHASE_FAIL, new SettingsActionHandler(1, paymentAgreementChecks));
        }
    }

    public final void closeIfOpened() {
        v1_2 session = (v1_2) this.target;
        // The state test and the call run under one lock, so the state cannot change between them.
        synchronized (session.a) {
            if (session.i == v1_2.a_2.OPENED) {
                session.q(session.f);
            }
        }
    }
}
