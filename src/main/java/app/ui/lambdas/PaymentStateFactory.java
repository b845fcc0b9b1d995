/*
 * A factory lambda that returns a new SecurityDelegateImpl on every call. It checks the scope and
 * parameter arguments for null but does not otherwise use them.
 */
package app.ui.lambdas;

import koinparameter.ParametersHolder;

import koinscope.Scope;

import kotlinfunctions.Function2;

import kotlininternal.Intrinsics;

import app.security2.SecurityDelegateImpl;

public final class PaymentStateFactory implements Function2 {
    @Override // kotlinfunctions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope factory = (Scope) obj;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        return new SecurityDelegateImpl();
    }
}
