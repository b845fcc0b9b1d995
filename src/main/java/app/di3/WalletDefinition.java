/*
 * Creates a LogoutRequester around the LogoutApi that the receiver's a method returns, after
 * passing the receiver and argument to ph0.k_2.h.
 */
package app.di3;

import app.auth.logout.LogoutApi;
import app.auth.logout.LogoutRequester;

public final class WalletDefinition implements oh0.p_2 {
    @Override
    public final Object y(Object receiver, Object argument) {
        zm0.a_2 single = (zm0.a_2) receiver;
        vm0.a_2 parametersHolder = (vm0.a_2) argument;
        ph0.k_2.h(single, "$this$single");
        ph0.k_2.h(parametersHolder, "it");
        return new LogoutRequester((LogoutApi) single.a(ph0.d0_2.a.b(LogoutApi.class), null, null));
    }
}
