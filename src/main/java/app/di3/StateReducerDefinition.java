/*
 * Holds two unrelated lambdas chosen by kind. Kind 0 builds a BalanceRepository from four
 * dependencies in the Koin scope. Any other kind is a fold step over CoroutineContext elements
 * that reports whether any element is a jk0.v_2.
 */
package app.di3;

import balance.BalanceApi;
import balance.BalanceRepository;
import coroutines.CoroutineContext;
import fi.velriria.mobile.data.core.api.ApiCall;
import functions.Function2;
import internal.Intrinsics;
import internal.Reflection;
import parameter.ParametersHolder;
import app.calmetia.state.PaymentStateMachine;
import scope.Scope;
import session.SessionStore;

public final class StateReducerDefinition implements Function2 {
    public final int kind;

    public StateReducerDefinition(int i) {
        kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Scope single = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // The arguments go in the order BalanceApi, ApiCall, PaymentStateMachine,
                // SessionStore, each resolved by class with no qualifier.
                return new BalanceRepository((BalanceApi) single.get(Reflection.factory.getOrCreateKotlinClass(BalanceApi.class), null, null), (ApiCall) single.get(Reflection.factory.getOrCreateKotlinClass(ApiCall.class), null, null), (PaymentStateMachine) single.get(Reflection.factory.getOrCreateKotlinClass(PaymentStateMachine.class), null, null), (SessionStore) single.get(Reflection.factory.getOrCreateKotlinClass(SessionStore.class), null, null));
            default:
                // fold step: stays true once a matching context element has been seen
                boolean result = (Boolean) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                // Example: folding the elements [A, a jk0.v_2, B] from false gives false, then
                // true, then true. Once the accumulator is true, later elements are not tested.
                if (result || (element instanceof jk0.v_2)) {
                    return true;
                }
                return false;
        }
    }
}
