/*
 * Two-argument function whose id picks the behaviour: 0 answers a BankIdService request by asking
 * the first argument for an EmployeeBenefitBankIdInteractor, and any other id acts as a fold step
 * over coroutine context elements.
 */
package domain.resource;

import bankid.BankIdService;
import bankid.EmployeeBenefitBankIdInteractor;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.ThreadContextElement;

public final class OptionalSelector implements Function2 {
    public final int id;

    public OptionalSelector(final int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                {
                    zm0.a_2 factory = (zm0.a_2) obj;
                    vm0.a_2 it = (vm0.a_2) obj2;
                    Intrinsics.checkNotNullParameter(factory, "$this$factory");
                    Intrinsics.checkNotNullParameter(it, "it");
                    // The returned object goes through a BankIdService cast, so it must implement
                    // BankIdService or a ClassCastException is thrown.
                    return (BankIdService) factory.a(ph0.d0_2.a.b(EmployeeBenefitBankIdInteractor.class), null, null);
                }
            default:
                {
                    // Keeps the first thread context element found while folding a coroutine context
                    ThreadContextElement element = (ThreadContextElement) obj;
                    CoroutineContext.Element acc = (CoroutineContext.Element) obj2;
                    // Once an element is held it is returned unchanged; folding from null over a
                    // Job, thread context element A and then thread context element B gives null,
                    // A, A.
                    if (element == null) {
                        if (acc instanceof ThreadContextElement) {
                            element = (ThreadContextElement) acc;
                        } else {
                            element = null;
                        }
                    }
                    return element;
                }
        }
    }
}
