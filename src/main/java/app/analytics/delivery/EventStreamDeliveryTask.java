/*
 * Sends a batch of stored analytic entries to the event stream endpoint as one JSON POST, then
 * settles their local rows based on the outcome. The entries' content values go into a request
 * body, and the request is retried with backoff on server errors and on exceptions. The response
 * is reduced to a NetworkResult. A success deletes the entries from the entries table, while a
 * failure logs their ids and updates their stored status. The logger and data source come from the
 * handler returned by the callback, not from this instance.
 */
package app.analytics.delivery;

import ah0.o_2;

import android.database.sqlite.SQLiteDatabase;

import app.analytics2.AnalyticEntriesKt;
import app.analytics2.AnalyticEntry;

import app.cash.paykit.core.impl.RequestType;
import app.cash.paykit.core.models.analytics.EventStream2Response;
import app.cash.paykit.core.models.response.ApiError;
import app.cash.paykit.core.models.response.ApiErrorResponse;

import analytics.CalmeTiaLogger;

import app.json.PlainStringAdapter;
import app.json.Rfc3339TimeAdapter;

import b40.i0_2;
import b40.n0_2;

import app.collections.t_2;
import app.collections.z_2;

import delivery.DeliveryHandler;

import el0.c0_2;
import el0.d0_2;
import el0.f0_2;
import el0.v_2;

import errors.ApiErrorException;
import errors.DeliveryError;

import g1.c;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import models.PlainString;

import network.ApiClient;

import ph0.k_2;

import result.NetworkResult;

import retry.RetryBackoff;

import storage.AnalyticsDataSource;

/**
 * Pairs a fixed stream name with the provider whose ApiClient supplies the base URL, HTTP client,
 * retry options and user agent used for each delivery.
 */
public final class EventStreamDeliveryTask extends DeliveryHandler {
   public final EventStreamProvider provider;
   public final String eventStreamName;

   public EventStreamDeliveryTask(EventStreamProvider provider) {
      super();
      this.provider = provider;
      // The stream name is fixed at construction and is what getEventStreamName returns, so it
      // appears in both delivery log lines.
      this.eventStreamName = "AnalyticsEventStream2Event";
   }

   @Override
   public final void deliverEvents(List analyticEntries, DeliveryHandler.DeliveryCallback callback) {
      DeliveryHandler handler = callback.getHandler();
      Iterable entriesIterable = (Iterable) analyticEntries;
      // Each entry's content is collected in input order, so the body lists events in the same
      // order as the batch.
      ArrayList contents = new ArrayList<>(t_2.p(entriesIterable, 10));
      for (AnalyticEntry entry : (Iterable<AnalyticEntry>) entriesIterable) {
         contents.add(entry.content);
      }
      ApiClient apiClient = this.provider.api;
      v_2 mediaType = ApiClient.mediaType;
      // The body is assembled as text: the literal events-array prefix and suffix wrap the value
      // built from contents, without passing the entries through the JSON parser.
      String body = com.huawei.hms.framework.common.b_2.b(new StringBuilder("{\"events\": ["),
            z_2.R(contents, null, null, null, null, 63), "]}");
      RequestType requestType = RequestType.POST;
      // The path is appended directly to baseUrl, so it only forms a separate path segment when
      // baseUrl ends with a slash.
      String requestPath = com.huawei.hms.framework.common.b_2.b(new StringBuilder(), apiClient.baseUrl, "2.0/log/eventstream");
      // A new RetryBackoff is built on each call, so attempt counts and delays are not shared
      // between batches.
      RetryBackoff retryBackOff = new RetryBackoff(apiClient.retryOptions);
      el0.z_2.a_2 request = new el0.z_2.a_2();
      request.i(requestPath);
      request.a("Content-Type", "application/json");
      request.a("Accept", "application/json");
      // Accept-Language follows the device's default locale at call time, for example "en-US".
      String languageTag = Locale.getDefault().toLanguageTag();
      request.a("Accept-Language", languageTag);
      request.a("User-Agent", apiClient.userAgent);
      // One parser with adapters for time values and PlainString is built per call and reused for
      // both success and error bodies.
      i0_2.a_2 moshiBuilder = new i0_2.a_2();
      moshiBuilder.b(uk0.b_2.class, new Rfc3339TimeAdapter());
      moshiBuilder.b(PlainString.class, new PlainStringAdapter());
      i0_2 moshi = new i0_2(moshiBuilder);
      // requestType is POST here, so only the POST branch runs and attaches the JSON body.
      switch (requestType) {
         case GET:
            request.f("GET", null);
            break;
         case POST:
            request.g(c0_2.a_2.a(body, mediaType));
            break;
         case PATCH:
            request.f("PATCH", c0_2.a_2.a(body, mediaType));
            break;
         default:
            throw new o_2();
      }

      // Retries the request with backoff on server errors and on exceptions.
      Exception lastException = new IOException("Network retries failed!");
      // result stays null until a branch assigns it, and every path that leaves the loop assigns
      // it first.
      Object result = null;
      while (true) {
         if (!retryBackOff.hasAttemptsLeft()) {
            result = new NetworkResult.Failure<>(new DeliveryError(lastException));
            break;
         }
         Exception requestException;
         try {
            // Only attempts after the first carry the calmetia-retries-count header, whose value
            // is the number of attempts made so far.
            if (retryBackOff.attempts > 0) {
               request.c_3.e("calmetia-retries-count");
               request.a("calmetia-retries-count", String.valueOf(retryBackOff.attempts));
            }
            d0_2 response = apiClient.httpClient.a(request.b()).d();
            boolean retryRequest = false;
            try {
               int code = response.d;
               f0_2 responseBody = response.g;
               // A 5xx response counts as an attempt and loops back without touching
               // lastException. If only server errors occur until attempts run out, the loop top
               // returns a failure wrapping the initial "Network retries failed!" IOException,
               // with no sleep before it.
               if (code >= 500) {
                  retryBackOff.advance();
                  retryRequest = true;
                  if (retryBackOff.hasAttemptsLeft()) {
                     try {
                        Thread.sleep(hk0.b_2.k(retryBackOff.delay));
                     } catch (InterruptedException e) {
                        // An interrupted sleep ends the loop with a failure once the response is
                        // closed below.
                        result = new NetworkResult.Failure<>(new DeliveryError(lastException));
                        retryRequest = false;
                     }
                  }
               } else if (response.c()) {
                  k_2.e(responseBody);
                  // Reading the body happens inside the outer try, so an IOException here
                  // propagates to the outer catch and is retried like a failed request.
                  String bodyString = responseBody.f();
                  try {
                     Object parsed = n0_2.a(moshi, ph0.d0_2.a(EventStream2Response.class)).b(bodyString);
                     if (parsed != null) {
                        result = new NetworkResult.Success<>(parsed);
                     } else {
                        result = new NetworkResult.Failure<>(new IOException("Failed to deserialize response data."));
                     }
                  } catch (SocketTimeoutException e) {
                     result = new NetworkResult.Failure<>(new DeliveryError(e));
                  } catch (b40.v_2 e) {
                     result = new NetworkResult.Failure<>(e);
                  } catch (Exception e) {
                     result = new NetworkResult.Failure<>(e);
                  }
               } else {
                  // A missing body is parsed as an empty string.
                  String bodyString = responseBody != null ? responseBody.f() : "";
                  Object errorResult;
                  try {
                     Object parsed = n0_2.a(moshi, ph0.d0_2.a(ApiErrorResponse.class)).b(bodyString);
                     if (parsed != null) {
                        errorResult = new NetworkResult.Success<>(parsed);
                     } else {
                        errorResult = new NetworkResult.Failure<>(new IOException("Failed to deserialize response data."));
                     }
                  } catch (SocketTimeoutException e) {
                     errorResult = new NetworkResult.Failure<>(new DeliveryError(e));
                  } catch (b40.v_2 e) {
                     errorResult = new NetworkResult.Failure<>(e);
                  } catch (Exception e) {
                     errorResult = new NetworkResult.Failure<>(e);
                  }
                  // A non-5xx error response always ends the loop as a Failure. An unparsable body
                  // becomes a DeliveryError, and a parsed one becomes an ApiErrorException built
                  // from its ApiError fields.
                  if (errorResult instanceof NetworkResult.Failure) {
                     result = new NetworkResult.Failure<>(new DeliveryError(((NetworkResult.Failure) errorResult).exception));
                  } else if (errorResult instanceof NetworkResult.Success) {
                     ApiError apiError = z_2.K(((ApiErrorResponse) ((NetworkResult.Success) errorResult).value).a);
                     result = new NetworkResult.Failure<>(new ApiErrorException(apiError.a, apiError.b, apiError.c, apiError.d));
                  } else {
                     throw new o_2();
                  }
               }
            } catch (Throwable t) {
               c.b(response, t);
               throw t;
            }
            // On the normal path the response is closed before the retry decision, so a retry does
            // not keep the earlier response open.
            response.close();
            if (retryRequest) {
               continue;
            }
            break;
         } catch (Exception e) {
            requestException = e;
         }

         // Exceptions from sending or reading count as attempts. The caught exception becomes
         // lastException, so an exhausted loop reports the most recent one.
         retryBackOff.advance();
         if (retryBackOff.hasAttemptsLeft()) {
            try {
               Thread.sleep(hk0.b_2.k(retryBackOff.delay));
            } catch (InterruptedException e) {
               result = new NetworkResult.Failure<>(new DeliveryError(lastException));
               break;
            }
         }
         lastException = requestException;
      }

      // On failure the entries are not deleted; updateStatuses receives the whole batch with the
      // value 3.
      if (result instanceof NetworkResult.Failure) {
         CalmeTiaLogger logger = handler.logger;
         if (logger != null) {
            logger.log("DeliveryHandler", "DELIVERY_FAILED for " + handler.getEventStreamName() + "[" + AnalyticEntriesKt.commaSeparatedIds(analyticEntries) + "]");
         }
         AnalyticsDataSource dataSource = handler.dataSource;
         if (dataSource != null) {
            dataSource.updateStatuses(analyticEntries, 3);
         }
      } else if (result instanceof NetworkResult.Success) {
         CalmeTiaLogger logger = handler.logger;
         if (logger != null) {
            logger.log("DeliveryHandler", "successful delivery, deleting " + handler.getEventStreamName() + "[" + AnalyticEntriesKt.commaSeparatedIds(analyticEntries) + "]");
         }
         AnalyticsDataSource dataSource = handler.dataSource;
         if (dataSource != null) {
            // Deletion is synchronized on the data source, so it cannot run alongside other code
            // that locks the same object. A failed delete is only logged, and the batch is still
            // treated as delivered.
            synchronized (dataSource) {
               SQLiteDatabase database = dataSource.sqliteHelper.getDatabase();
               try {
                  database.delete("entries", "id IN (" + AnalyticEntriesKt.commaSeparatedIds(analyticEntries) + ")", null);
               } catch (Exception e) {
                  dataSource.logger.logError("AnalyticsSQLiteDataSource", "Unable to delete entries", e);
               }
            }
         }
      }
   }

   @Override
   public final String getEventStreamName() {
      return this.eventStreamName;
   }
}
