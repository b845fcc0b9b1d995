/*
 * Loads data for a CacheRequest either from a still-valid local copy or over the network through a
 * Volley queue that each loader creates for itself. loadData logs the request kind and asks the
 * request for its cache policy. With no policy it builds a NetworkCacheRequest from the request,
 * its cacheKey, a CacheRequestPair and a CacheEventHandler, which both hold this loader, and adds
 * it to the queue. Otherwise it wraps the cached data and passes it straight to successCallback.
 * The response and error coroutine bodies read the two public callback fields, so a callback left
 * null means those results or failures go unreported.
 */
package network;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.fentavio.peltedor.log.PeltedorLogLevel;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;

import logging.Logger2;

import peltedor.data.processing.InternalData;
import peltedor.data.processing.KekDecryptStep;
import peltedor.data.processing.QueueOwner;
import peltedor.data.processing.SuccessCallback;

public final class NetworkDataLoader {
    /**
     * Receives failure text from the error paths; null means failures are not reported.
     */
    public KekDecryptStep errorCallback;
    public SuccessCallback successCallback;
    public final CoroutineDispatcher dispatcher;
    public final RequestQueue requestQueue;

    /**
     * The context is used only to create the request queue; the dispatcher must be non-null and is
     * stored.
     */
    public NetworkDataLoader(Context context, CoroutineDispatcher dispatcher) {
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.dispatcher = dispatcher;
        this.requestQueue = Volley.newRequestQueue(context);
    }

    public final void loadData(final CacheRequest cacheRequest) {
        String requestType = cacheRequest instanceof PeltedorDataRequest ? "peltedor data" : "product fallback";
        PeltedorLogLevel peltedorLogLevel = Logger2.logLevel;
        Logger2.log("Starting network request for " + requestType + "...");
        InternalData cachePolicy = cacheRequest.getCachePolicy();
        // A null policy means there is no usable local data, so a network request is sent instead.
        if (cachePolicy == null) {
            Logger2.log("Network cache is not valid, will send a network request...");
            String cacheKey = cacheRequest.cacheKey;
            final CacheRequestPair cacheRequestPair = new CacheRequestPair(this, cacheRequest);
            final CacheEventHandler cacheEventHandler = new CacheEventHandler(this, cacheRequest);
            final Request<?> jsonObjectRequest = new NetworkCacheRequest(cacheRequest, cacheKey, cacheRequestPair, cacheEventHandler);
            jsonObjectRequest.n = new hl.f_2(10000, 1);
            jsonObjectRequest.m = true;
            jsonObjectRequest.l = true;
            jsonObjectRequest.i = false;
            requestQueue.add(jsonObjectRequest);
        } else {
            Logger2.log("Network cache is still valid, will use local data");
            // Keeps the data, metadata and isWrite flag from the policy but marks the source as
            // Cache.
            InternalData loadRequest = new InternalData(cachePolicy.data, DataSource.Cache, cachePolicy.metaData, cachePolicy.isWrite);

            // On this path success is delivered synchronously inside loadData, together with the
            // request's queueOwner.
            SuccessCallback successCallback = this.successCallback;
            if (successCallback != null) {
                QueueOwner queueOwner = cacheRequest.queueOwner;
                Applier applier = new Applier();
                applier.queueOwner = queueOwner;
                applier.data = loadRequest;
                successCallback.invoke(applier);
            }
        }
    }
}
