/*
 * Koin view-model definition that builds an EditInfoViewModel. It receives the resolving Scope and
 * the call's ParametersHolder, resolves UserApi, OtpVerifyDelegate and DalmeRiaHandler from that
 * scope by type, and passes them to the constructor in that order.
 */
package app.ui.lambdas;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.auth.strong.DalmeRiaHandler;
import editinfo.EditInfoViewModel;
import userdata.UserApi;
import app.profile.OtpVerifyDelegate;

public final class AccountViewModelFactory implements Function2 {
    @Override
    public final Object invoke(Object $this$viewModel, Object params) {
        Scope scope = (Scope) $this$viewModel;
        ParametersHolder it = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        // The parameters holder is null-checked but not read, since every dependency comes from
        // the scope. The caller's parameters therefore do not change what is built.
        Intrinsics.checkNotNullParameter(it, "it");
        Object userApi = scope.get(Reflection.getOrCreateKotlinClass(UserApi.class), null, null);
        Object otpVerifyDelegate = scope.get(Reflection.getOrCreateKotlinClass(OtpVerifyDelegate.class), null, null);
        DalmeRiaHandler dalmeRiaHandler = (DalmeRiaHandler) scope.get(Reflection.getOrCreateKotlinClass(DalmeRiaHandler.class), null, null);
        return new EditInfoViewModel((UserApi) userApi, (OtpVerifyDelegate) otpVerifyDelegate, dalmeRiaHandler);
    }
}
