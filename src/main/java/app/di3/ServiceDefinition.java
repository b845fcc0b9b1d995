/*
 * Produces, by kind, a DefaultServiceApi or a PaymentsRepository. The API comes from calling b
 * with its class on the on0.f0_2 instance returned under the "retrofit-default" qualifier. The
 * repository is built from four plain fetches.
 */
package app.di3;

import app.payments.PaymentsRepository;
import app.payments.model.QrCodeApi2;
import app.qualifier.QualifierFactory;
import app.service.DefaultServiceApi;
import domain.refresh.Refreshable;
import payment.PaymentApi;

public final class ServiceDefinition implements oh0.p_2 {
    /** Selects which of this class's definitions {@link #y} builds. */
    public final int kind;

    public ServiceDefinition(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object y(Object receiver, Object argument) {
        zm0.a_2 scope = (zm0.a_2) receiver;
        vm0.a_2 parametersHolder = (vm0.a_2) argument;
        // Kind 0 gives the API; any other value builds the repository.
        switch (this.kind) {
            case 0: {
                zm0.a_2 single = scope;
                return (DefaultServiceApi) ((on0.f0_2) single.a(ph0.d0_2.a.b(on0.f0_2.class), QualifierFactory.create(single, "$this$single", parametersHolder, "it", "retrofit-default"), null)).b(DefaultServiceApi.class);
            }
            default: {
                zm0.a_2 factory = scope;
                ph0.k_2.h(factory, "$this$factory");
                ph0.k_2.h(parametersHolder, "it");
                // Two different PaymentApi types are requested: the imported payment.PaymentApi
                // and domain.benefit.PaymentApi. The second is written in full because the simple
                // names clash, and the two are distinct classes passed to ph0.d0_2.a.b.
                return new PaymentsRepository((PaymentApi) factory.a(ph0.d0_2.a.b(PaymentApi.class), null, null), (domain.benefit.PaymentApi) factory.a(ph0.d0_2.a.b(domain.benefit.PaymentApi.class), null, null), (QrCodeApi2) factory.a(ph0.d0_2.a.b(QrCodeApi2.class), null, null), (Refreshable) factory.a(ph0.d0_2.a.b(Refreshable.class), null, null));
            }
        }
    }
}
