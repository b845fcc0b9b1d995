/*
 * Builds a BankIdViewModel from a scope and a parameter list. The listener and the screen source
 * are read from positions 0 and 1 of the parameters, the flow is looked up from the scope, and a
 * ResultCallback is resolved under the standalone qualifier, with the screen source passed on as
 * its only parameter.
 */
package app.bankid.benefits;

import app.analytics.ParametersKt;
import app.payment6.ScreenSource;
import auth.verify.ResultCallback;
import bankid.BankIdFlow;
import ph0.d0_2;
import ph0.e0_2;

public final class BankIdViewModelCreator implements oh0.p_2 {

    @Override
    public final Object y(Object first, Object second) {
        zm0.a_2 scope = (zm0.a_2) first;
        vm0.a_2 parameters = (vm0.a_2) second;

        ph0.k_2.h(scope, "$this$viewModel");
        ph0.k_2.h(parameters, "<destruct>");



        e0_2 builder = d0_2.a;
        // Position 0 must hold the listener, as BankIdSessionFactory places it.
        BankIdListener listener = (BankIdListener) parameters.a(0, builder.b(BankIdListener.class));
        // The screen source is wrapped in an array so that it becomes the sole parameter of the
        // callback lookup below.
        Object[] arguments = new Object[]{(ScreenSource) parameters.a(1, builder.b(ScreenSource.class))};
        BankIdFlow flow = (BankIdFlow) scope.a(builder.b(BankIdFlow.class), null, null);
        wm0.b_2 qualifier = com.huawei.location.h_2.c("standalone");
        wh0.d_2 callbackClass = builder.b(ResultCallback.class);
        ResultCallback callback = (ResultCallback) scope.d(ParametersKt.parametersOf(arguments), callbackClass, qualifier);
        return new BankIdViewModel<>(listener, flow, callback);
    }
}
