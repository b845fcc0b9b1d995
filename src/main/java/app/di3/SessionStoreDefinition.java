/*
 * Creates a TransferRepository from the ApiCall and TransferSource that the receiver's a method
 * returns, after handing the receiver and argument to ph0.k_2.h.
 */
package app.di3;

import app.transfer.TransferRepository;
import app.transfer.TransferSource;
import fi.velriria.mobile.data.core.api.ApiCall;

public final class SessionStoreDefinition implements oh0.p_2 {
    @Override
    public final Object y(Object receiver, Object argument) {
        zm0.a_2 single = (zm0.a_2) receiver;
        vm0.a_2 parametersHolder = (vm0.a_2) argument;
        ph0.k_2.h(single, "$this$single");
        ph0.k_2.h(parametersHolder, "it");
        return new TransferRepository((ApiCall) single.a(ph0.d0_2.a.b(ApiCall.class), null, null), (TransferSource) single.a(ph0.d0_2.a.b(TransferSource.class), null, null));
    }
}
