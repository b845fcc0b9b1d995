/*
 * Two-argument function whose branch is picked by kind: 0 builds a StandaloneBankIdUseCase from a
 * BankIdInitializer and a BankIdService resolved by type through the first argument; any other
 * value appends a d2_2 element's b0 value and the element itself to the f0_2 state at its index d,
 * then returns that same state.
 */
package domain.resource;

import bankid.BankIdInitializer;
import bankid.BankIdService;
import bankid.StandaloneBankIdUseCase;
import jk0.d2_2;
import ok0.f0_2;
import oh0.p_2;
import ph0.d0_2;
import ph0.e0_2;
import ph0.k_2;

public final class FactoryLambda implements p_2 {
    public final /* synthetic */ int kind;

    public /* synthetic */ FactoryLambda(int i) {
        this.kind = i;
    }

    @Override // oh0.p_2
    public final Object y(Object obj, Object obj2) {
        int i = this.kind;
        if (i == 0) {
            zm0.a_2 scope = (zm0.a_2) obj;
            vm0.a_2 parametersHolder = (vm0.a_2) obj2;
            k_2.h(scope, "$this$factory");
            k_2.h(parametersHolder, "it");
            e0_2 typeBuilder = d0_2.a;
            return new StandaloneBankIdUseCase((BankIdInitializer) scope.a(typeBuilder.b(BankIdInitializer.class), null, null), (BankIdService) scope.a(typeBuilder.b(BankIdService.class), null, null));
        }
        f0_2 threadState = (f0_2) obj;
        eh0.h_2.a_2 element = (eh0.h_2.a_2) obj2;
        if (element instanceof d2_2) {
            d2_2 contextElement = (d2_2) element;
            Object value = contextElement.b0(threadState.a);
            Object[] values = threadState.b;
            // Example: with d at 2, slot 2 of both b and c is filled and d becomes 3; both arrays
            // need room for every matching element.
            int index = threadState.d;
            values[index] = value;
            threadState.c[index] = contextElement;
            threadState.d = index + 1;
        }
        return threadState;
    }
}
