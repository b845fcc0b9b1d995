/*
 * Creates an AuthRemoteClient from a PaymentStateMachine, UserReadApi, UserWriteApi and ApiCall,
 * each taken from the receiver's a method with a null qualifier. Java evaluates the arguments left
 * to right, so the fetches run in that order.
 */
package app.di3;

import app.auth.remote.AuthRemoteClient;
import app.auth.remote.UserReadApi;
import app.auth.remote.UserWriteApi;
import app.calmetia.state.PaymentStateMachine;
import fi.velriria.mobile.data.core.api.ApiCall;

public final class ReceiptRepositoryDefinition implements oh0.p_2 {
    @Override
    public final Object y(Object receiver, Object argument) {
        zm0.a_2 single = (zm0.a_2) receiver;
        vm0.a_2 parametersHolder = (vm0.a_2) argument;
        ph0.k_2.h(single, "$this$single");
        ph0.k_2.h(parametersHolder, "it");
        return new AuthRemoteClient((PaymentStateMachine) single.a(ph0.d0_2.a.b(PaymentStateMachine.class), null, null), (UserReadApi) single.a(ph0.d0_2.a.b(UserReadApi.class), null, null), (UserWriteApi) single.a(ph0.d0_2.a.b(UserWriteApi.class), null, null), (ApiCall) single.a(ph0.d0_2.a.b(ApiCall.class), null, null));
    }
}
