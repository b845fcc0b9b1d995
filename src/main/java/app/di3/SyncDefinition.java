/*
 * Creates a RemoteContext from a PaymentsApi, ApiCall, PaymentStateMachine, Preferences and
 * JwtDecoder, each returned by the receiver's a method with no qualifier. The argument supplies no
 * value; it is only passed to ph0.k_2.h with the label "it" before the fetches run.
 */
package app.di3;

import app.livedata.JwtDecoder;
import app.calmetia.state.PaymentStateMachine;
import app.payment.model2.PaymentsApi;
import app.payment.model2.RemoteContext;
import app.preferences.Preferences;
import fi.velriria.mobile.data.core.api.ApiCall;

public final class SyncDefinition implements oh0.p_2 {
    @Override
    public final Object y(Object receiver, Object argument) {
        zm0.a_2 single = (zm0.a_2) receiver;
        vm0.a_2 parametersHolder = (vm0.a_2) argument;
        ph0.k_2.h(single, "$this$single");
        ph0.k_2.h(parametersHolder, "it");
        return new RemoteContext((PaymentsApi) single.a(ph0.d0_2.a.b(PaymentsApi.class), null, null), (ApiCall) single.a(ph0.d0_2.a.b(ApiCall.class), null, null), (PaymentStateMachine) single.a(ph0.d0_2.a.b(PaymentStateMachine.class), null, null), (Preferences) single.a(ph0.d0_2.a.b(Preferences.class), null, null), (JwtDecoder) single.a(ph0.d0_2.a.b(JwtDecoder.class), null, null));
    }
}
