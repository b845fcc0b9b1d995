/*
 * OkHttp Call.Factory that sends each request to one of two clients, based on an annotation
 * attached to the request.
 */
package app.di3;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import network.PaymentEndpoint;
import network.RequestAnnotations;

public final class RoutingCallFactory implements Call.Factory {
    public final OkHttpClient defaultClient;
    public final OkHttpClient specialClient;

    /**
     * The arguments come special first, then default; swapping them at the call site would route
     * payment calls through the default client.
     */
    public RoutingCallFactory(OkHttpClient specialClient, OkHttpClient defaultClient) {
        this.specialClient = specialClient;
        this.defaultClient = defaultClient;
    }

    // Requests of a PaymentEndpoint call go through the special client, all others through the default one.
    @Override
    public final Call newCall(Request request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Only a request carrying the PaymentEndpoint annotation takes this branch; requests with
        // no annotations go to the default client.
        if (RequestAnnotations.hasAnnotation(request, PaymentEndpoint.class)) {
            return this.specialClient.newCall(request);
        }
        return this.defaultClient.newCall(request);
    }
}
