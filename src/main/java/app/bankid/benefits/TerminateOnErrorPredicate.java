/*
 * Suspendable predicate over a Boolean that yields its negation. y unboxes the first argument,
 * uses b to build a fresh copy that holds the flag and is bound to the second argument as its
 * completion, and then runs m. m returns the inverted value boxed, so true gives false and false
 * gives true.
 */
package app.bankid.benefits;

import ah0.i0_2;
import ah0.t_2;

@gh0.e_2(c = "fi.velriria.mobile.bankid.BankIdViewModel$terminateOnError$2", f = "BankIdViewModel.kt", l = {}, m = "invokeSuspend")
public final class TerminateOnErrorPredicate extends gh0.i_2 implements oh0.p_2 {

    public TerminateOnErrorPredicate(int arity, eh0.e_2 completion) {
        super(arity, completion);
    }

    @Override
    public final eh0.e_2 b(eh0.e_2 completion, Object value) {
       // A new instance per call keeps value separate for each evaluation.
       TerminateOnErrorPredicate p = new TerminateOnErrorPredicate(2, completion);
        // The value must be a Boolean: any other type fails the cast, and a null fails on
        // unboxing.
        p.value = ((Boolean) value).booleanValue();
          return p;
    }

    @Override
    public final Object m(Object result) {
        fh0.a_2 currentState = fh0.a_2.COROUTINE_SUSPENDED;
        t_2.b(result);
        return Boolean.valueOf(!value);
    }

    @Override
    public final Object y(Object first, Object second) {
        boolean flag = ((Boolean) first).booleanValue();
        return ((TerminateOnErrorPredicate) b((eh0.e_2) second, Boolean.valueOf(flag))).m(i0_2.a);
    }

    public boolean value;
    
    
}
