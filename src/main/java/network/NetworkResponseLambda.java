/*
 * Turns a finished HTTP response into an InternalData and hands it to the loader's
 * successCallback. A 304 reuses the data stored in the request's policy, marks it as ETag-sourced
 * and keeps the policy's isWrite flag. Any other status takes the response body as Network-sourced
 * data with isWrite false. The result also records the Etag header, the request's content type and
 * an expiry time of now plus the max-age, and is wrapped in an Applier with the request's
 * queueOwner. A 304 with no local data is reported through errorCallback instead, and nothing is
 * delivered.
 */
package network;

import com.fentavio.peltedor.log.PeltedorLogLevel;

import java.util.Map;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import logging.Logger2;

import peltedor.data.processing.InternalData;
import peltedor.data.processing.InternalMetaData;
import peltedor.data.processing.KekDecryptStep;
import peltedor.data.processing.QueueOwner;
import peltedor.data.processing.SuccessCallback;

@DebugMetadata(c = "com.fentavio.peltedor.data.managers.network.PeltedorNetworkManager$fetchData$jsonObjectRequest$2$1", f = "PeltedorNetworkManager.kt", l = {}, m = "invokeSuspend")
public final class NetworkResponseLambda extends SuspendLambda implements Function2 {
    // Holds the receiver given to create; invokeSuspend never reads it.
    public Object result;
    public final HttpResponse httpResponse;
    public final CacheRequest cacheRequest;
    public final NetworkDataLoader networkDataLoader;

    public NetworkResponseLambda(HttpResponse httpResponse, CacheRequest cacheRequest, NetworkDataLoader networkDataLoader, Continuation<? super NetworkResponseLambda> continuation) {
        super(2, (Continuation) continuation);
        this.httpResponse = httpResponse;
        this.cacheRequest = cacheRequest;
        this.networkDataLoader = networkDataLoader;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NetworkResponseLambda networkResponseLambda = new NetworkResponseLambda(this.httpResponse, this.cacheRequest, this.networkDataLoader, continuation);
        networkResponseLambda.result = obj;
        return networkResponseLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NetworkResponseLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PeltedorLogLevel peltedorLogLevel = Logger2.logLevel;
        Logger2.log(Intrinsics.stringPlus("Network response is ready with code: ", Integer.valueOf(this.httpResponse.status)));
        int statusCode = this.httpResponse.status;
        Triple<String, DataSource, Boolean> sourceProvider;
        // Only 304 gets special handling; every other status, error codes included, is treated as
        // fresh network data.
        if (statusCode == 304) {
            // Not modified: reuse the locally cached payload
            InternalData policy = this.cacheRequest.policy;
            String data = policy == null ? null : policy.data;
            // Without a policy or its data the 304 cannot be served, so only the error callback
            // fires.
            if (data == null) {
                KekDecryptStep errorCallback = this.networkDataLoader.errorCallback;
                if (errorCallback != null) {
                    errorCallback.invoke("API data load failed: Local cache not found: 304}");
                }
                return Unit.INSTANCE;
            }
            sourceProvider = new Triple<>(data, DataSource.ETag, policy.isWrite);
        } else {
            // A null response body becomes an empty string when the InternalData is built below.
            sourceProvider = new Triple<>(this.httpResponse.response, DataSource.Network, Boolean.FALSE);
        }
        String str = sourceProvider.getFirst();
        DataSource dataSource = sourceProvider.getSecond();
        boolean booleanValue = sourceProvider.getThird();
        Map<String, String> map = this.httpResponse.headers;
        // A missing headers map or missing "Etag" entry leaves the ETag null.
        String str2 = map == null ? null : map.get("Etag");
        Long l = this.httpResponse.cacheControlMaxAge;
        // The entry expires after the response's max-age, or after 3 minutes by default
        InternalData internalData = new InternalData(str == null ? "" : str, dataSource, new InternalMetaData(str2, Long.valueOf(System.currentTimeMillis() + (l == null ? 180000L : l.longValue())), this.cacheRequest.getContentType(), "4.19.2"), booleanValue);
        SuccessCallback successCallback = this.networkDataLoader.successCallback;
        // Without a successCallback the InternalData is built and then discarded.
        if (successCallback != null) {
            QueueOwner queueOwner = this.cacheRequest.queueOwner;
            Applier applier = new Applier();
            applier.queueOwner = queueOwner;
            applier.data = internalData;
            successCallback.invoke(applier);
        }
        return Unit.INSTANCE;
    }
}
