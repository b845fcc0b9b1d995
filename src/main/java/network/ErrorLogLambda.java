/*
 * Reports a failed network load. It holds the request, the Volley error and the loader. When run
 * as a two-argument coroutine body, it builds a message from the request kind, the error and the
 * HTTP status, then passes it to the loader's errorCallback if one is set.
 */
package network;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import peltedor.data.processing.KekDecryptStep;

@DebugMetadata(c = "com.fentavio.peltedor.data.managers.network.PeltedorNetworkManager$fetchData$jsonObjectRequest$3$1", f = "PeltedorNetworkManager.kt", l = {}, m = "invokeSuspend")
public final class ErrorLogLambda extends SuspendLambda implements Function2 {
    public final CacheRequest cacheRequest;
    public final VolleyError volleyError;
    public final NetworkDataLoader networkDataLoader;

    public ErrorLogLambda(CacheRequest cacheRequest, VolleyError volleyError, NetworkDataLoader peltedorNetworkManager, Continuation<? super ErrorLogLambda> continuation) {
        // The arity 2 given to the superclass matches invoke taking a receiver and a continuation.
        super(2, (Continuation) continuation);
        this.cacheRequest = cacheRequest;
        this.volleyError = volleyError;
        this.networkDataLoader = peltedorNetworkManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the three captured values into a fresh instance bound to the new continuation;
        // the receiver argument is dropped because this body never uses one.
        return new ErrorLogLambda(this.cacheRequest, this.volleyError, this.networkDataLoader, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorLogLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Any request that is not a PeltedorDataRequest is labelled "product fallback" in the
        // message.
        String requestType = this.cacheRequest instanceof PeltedorDataRequest ? "peltedor data" : "product fallback";
        VolleyError error = this.volleyError;
        NetworkResponse networkResponse = error.networkResponse;
        // statusCode stays null when Volley received no HTTP response, so the message then ends in
        // ":null"; with a 404 it ends in ":404".
        Integer statusCode = networkResponse == null ? null : Integer.valueOf(networkResponse.statusCode);

        KekDecryptStep errorCallback = this.networkDataLoader.errorCallback;
        // With no errorCallback registered the failure is silently dropped, and the body still
        // returns Unit.
        if (errorCallback != null) {
            errorCallback.invoke("API data load failed for " + requestType + ": " + error + ':' + statusCode);
        }
        return Unit.INSTANCE;
    }
}
