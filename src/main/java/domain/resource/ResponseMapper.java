/*
 * Two-argument function switched on id: 0 builds an EmployeeBenefitBankIdInteractor from a
 * BankIdGateway and a UserPreferencesRepository, both obtained through the first argument, and any
 * other id is a fold step that tallies ThreadContextElement entries of a coroutine context.
 */
package domain.resource;

import bankid.EmployeeBenefitBankIdInteractor;

import domain.user.UserPreferencesRepository;

import gateway.BankIdGateway;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.ThreadContextElement;

public final class ResponseMapper implements Function2 {
    public final int id;

    public ResponseMapper(final int id) {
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
                    ph0.e0_2 reflection;
                    return new EmployeeBenefitBankIdInteractor((BankIdGateway) factory.a((reflection = ph0.d0_2.a).b(BankIdGateway.class), null, null),
                            (UserPreferencesRepository) factory.a(reflection.b(UserPreferencesRepository.class), null, null));
                }
            default:
                {
                    // Counts thread context elements while folding a coroutine context
                    CoroutineContext.Element it2 = (CoroutineContext.Element) obj2;
                    // Elements that are not ThreadContextElement leave the accumulator untouched.
                    if (it2 instanceof ThreadContextElement) {
                        Integer num;
                        if (obj instanceof Integer) {
                            num = (Integer) obj;
                        } else {
                            num = null;
                        }
                        int element;
                        if (num != null) {
                            element = num;
                        } else {
                            element = 1;
                        }
                        // A zero accumulator is replaced by the element itself, any Integer n
                        // becomes n + 1, and a non-Integer accumulator counts as 1 and becomes 2;
                        // starting from 0, thread elements A then B give A, then 2, and a third
                        // gives 3.
                        if (element == 0) {
                            obj = it2;
                        } else {
                            obj = element + 1;
                        }
                    }
                    return obj;
                }
        }
    }
}
