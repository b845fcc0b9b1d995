/*
 * Creates an IdentificationTokensRepositoryImpl from the IdentificationTokensApi, ApiCall and
 * Application that the receiver's a method returns, after passing the receiver and argument to
 * ph0.k_2.h with their labels. The argument supplies no value.
 */
package app.di3;

import android.app.Application;
import app.galravio.remote.IdentificationTokensApi;
import app.galravio.remote.IdentificationTokensRepositoryImpl;
import fi.velriria.mobile.data.core.api.ApiCall;

public final class ConfigDefinition implements oh0.p_2 {
    @Override
    public final Object y(Object receiver, Object argument) {
        zm0.a_2 single = (zm0.a_2) receiver;
        vm0.a_2 parametersHolder = (vm0.a_2) argument;
        ph0.k_2.h(single, "$this$single");
        ph0.k_2.h(parametersHolder, "it");
        return new IdentificationTokensRepositoryImpl((IdentificationTokensApi) single.a(ph0.d0_2.a.b(IdentificationTokensApi.class), null, null), (ApiCall) single.a(ph0.d0_2.a.b(ApiCall.class), null, null), (Application) single.a(ph0.d0_2.a.b(Application.class), null, null));
    }
}
