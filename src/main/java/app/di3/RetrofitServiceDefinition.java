/*
 * Returns the imported API interface by calling b with its class on the on0.f0_2 instance fetched
 * under the "retrofit-default" qualifier.
 */
package app.di3;

import adyen.remote.AdyenApi;
import app.qualifier.QualifierFactory;

public final class RetrofitServiceDefinition implements oh0.p_2 {
    @Override
    public final Object y(Object receiver, Object argument) {
        zm0.a_2 single = (zm0.a_2) receiver;
        return (AdyenApi) ((on0.f0_2) single.a(ph0.d0_2.a.b(on0.f0_2.class), QualifierFactory.create(single, "$this$single", (vm0.a_2) argument, "it", "retrofit-default"), null)).b(AdyenApi.class);
    }
}
