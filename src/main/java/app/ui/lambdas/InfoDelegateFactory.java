/*
 * A factory lambda that builds an EditInfoOtpDelegate. It checks both arguments for null and
 * resolves the UserRepository from the scope it is invoked in.
 */
package app.ui.lambdas;

import editinfo.EditInfoOtpDelegate;

import koinparameter.ParametersHolder;

import koinscope.Scope;

import kotlinfunctions.Function2;

import kotlininternal.Intrinsics;
import kotlininternal.Reflection;

import userdata.UserRepository;

public final class InfoDelegateFactory implements Function2 {
    @Override // kotlinfunctions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope factory = (Scope) obj;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        // The lookup uses no qualifier and no parameters, so the scope must be able to resolve an
        // unqualified UserRepository.
        return new EditInfoOtpDelegate((UserRepository) factory.get(Reflection.factory.getOrCreateKotlinClass(UserRepository.class), null, null));
    }
}
