/*
 * Builds a static module once, at class load, by running SwitchFunction(0) on a new tm0.a_2 before
 * it is stored in module. OtpViewModelFactory makes each OtpViewModel from the OtpInteractor that
 * koinScope.a returns for the OtpInteractor class.
 */
package app.otp;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import otpflow.OtpInteractor;

/**
 * Dependency module of the OTP screen; its view model is created by {@link OtpViewModelFactory}.
 */
public final class OtpModule {
    public static final tm0.a_2 module;

    static {
        SwitchFunction moduleDefinition = new SwitchFunction(0);
        tm0.a_2 otpModule = new tm0.a_2(false);
        moduleDefinition.invoke(otpModule);
        module = otpModule;
    }

    public static final class OtpViewModelFactory implements Function2 {
        @Override
        public final Object invoke(Object scope, Object parameters) {
            zm0.a_2 koinScope = (zm0.a_2) scope;
            vm0.a_2 paramsHolder = (vm0.a_2) parameters;
            // Both arguments are checked for null, and a null one throws.
            Intrinsics.checkNotNullParameter(koinScope, "$this$viewModel");
            Intrinsics.checkNotNullParameter(paramsHolder, "it");
            return new OtpViewModel((OtpInteractor) koinScope.a(ph0.d0_2.a.b(OtpInteractor.class), null, null));
        }
    }
}
