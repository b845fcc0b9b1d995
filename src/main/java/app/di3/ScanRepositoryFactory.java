/*
 * Builds a HistoryRepositoryImpl on each invoke from a HistoryApi, an ApiCall, a
 * PaymentStateMachine and a ComponentBinder. All four are taken from the first argument after null
 * checks under "$this$single" and "it".
 */
package app.di3;

import app.history.remote.HistoryApi;
import app.history.remote.HistoryRepositoryImpl;
import app.calmetia.state.PaymentStateMachine;
import domain.resource.ComponentBinder;
import fi.velriria.mobile.data.core.api.ApiCall;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ScanRepositoryFactory implements Function2<Object, Object, Object> {
    @Override
    public final Object invoke(Object o, Object o1) {
        zm0.a_2 scope = (zm0.a_2) o;
        vm0.a_2 holder = (vm0.a_2) o1;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(holder, "it");
        HistoryApi historyApi = (HistoryApi) scope.a(Reflection.getOrCreateKotlinClass(HistoryApi.class), null, null);
        ApiCall apiCall = (ApiCall) scope.a(Reflection.getOrCreateKotlinClass(ApiCall.class), null, null);
        PaymentStateMachine paymentStateMachine = (PaymentStateMachine) scope.a(Reflection.getOrCreateKotlinClass(PaymentStateMachine.class), null, null);
        ComponentBinder componentBinder = (ComponentBinder) scope.a(Reflection.getOrCreateKotlinClass(ComponentBinder.class), null, null);
        // The binder is obtained last but passed third, ahead of the state machine. Follow the
        // constructor's order, not the order in which the values are obtained above.
        return new HistoryRepositoryImpl(historyApi, apiCall, componentBinder, paymentStateMachine);
    }
}
