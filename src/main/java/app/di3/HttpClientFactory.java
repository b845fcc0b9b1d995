/*
 * Builds configured OkHttp clients and holds a Koin module that is built once at class load.
 * createHttpClient copies the settings of a freshly made default client into a builder. It then
 * replaces the dispatcher, timeouts, connection pool and authenticator, and adds the supplied
 * interceptors followed by one RetryOnConnectionFailureInterceptor. Each call returns a new client
 * with its own Dispatcher and ConnectionPool, so clients from separate calls share neither.
 */
package app.di3;

import android.content.Context;

import fi.eventbrokers.sporttipassimobile.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import app.di2.AppModuleInit;
import internal.Intrinsics;
import lang.Unit;
import modules.Module;
import okhttp.Authenticator;
import okhttp.ConnectionPool;
import okhttp.Dispatcher;
import okhttp.Interceptor;
import okhttp.OkHttpClient;

public final class HttpClientFactory {

    /**
     * Filled once in the static block below. A new Module(false) is passed to
     * AppModuleInit(1).invoke before it is stored here.
     */
    public static final Module defaults;

    static {
        AppModuleInit appModuleInit = new AppModuleInit(1);
        Module module = new Module(false);
        appModuleInit.invoke(module);
        defaults = module;
    }

    /**
     * The three timeouts are read in seconds from integer resources of context. i becomes the
     * pool's maximum idle connection count, with a five-minute keep-alive. A null authenticator
     * falls back to Authenticator.a. Example: i = 5 keeps up to five idle connections, each closed
     * after five idle minutes.
     */
    public static final OkHttpClient createHttpClient(Context context, ArrayList interceptors, int i, Authenticator authenticator) {
        // start from a copy of a default client's settings
        OkHttpClient okHttpClient = new OkHttpClient();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.a = okHttpClient.a;
        builder.b = okHttpClient.b;
        bh0.w_2.t(builder.c_3, (Iterable) okHttpClient.c_3);
        bh0.w_2.t(builder.d, (Iterable) okHttpClient.d);
        builder.e = okHttpClient.e;
        builder.f = okHttpClient.f;
        builder.g = okHttpClient.g;
        builder.h = okHttpClient.h;
        builder.i = okHttpClient.i;
        builder.j = okHttpClient.j;
        builder.k = okHttpClient.k;
        builder.l = okHttpClient.l;
        builder.m_2 = okHttpClient.m_2;
        builder.n = okHttpClient.n;
        builder.o = okHttpClient.o;
        builder.p = okHttpClient.p;
        builder.q = okHttpClient.q;
        builder.r = okHttpClient.r;
        builder.s = okHttpClient.s;
        builder.t = okHttpClient.t;
        builder.u = okHttpClient.v;
        builder.v = okHttpClient.w;
        builder.w = okHttpClient.x;
        builder.x = okHttpClient.y;
        builder.y = okHttpClient.z;
        builder.z = okHttpClient.B;
        builder.A = okHttpClient.C;
        builder.B = okHttpClient.D;
        Dispatcher dispatcher = new Dispatcher();
        synchronized (dispatcher) {
            Unit unit = Unit.INSTANCE;
        }
        dispatcher.c();
        synchronized (dispatcher) {
            dispatcher.a = 32;
        }
        dispatcher.c();
        // The new Dispatcher replaces the one copied from the default client, so each client built
        // here has its own.
        builder.a = dispatcher;
        builder.h = false;
        builder.i = false;
        int connectTimeout = context.getResources().getInteger(R.integer.config_network_connect_timeout_sec);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        builder.a(connectTimeout, timeUnit);
        // The connect timeout goes through a builder method. Read and write timeouts are assigned
        // directly to x and y after passing through fl0.c.b with the "timeout" label, and all
        // three use seconds.
        builder.x = fl0.c.b("timeout", context.getResources().getInteger(R.integer.config_network_read_timeout_sec), timeUnit);
        builder.y = fl0.c.b("timeout", context.getResources().getInteger(R.integer.config_network_write_timeout_sec), timeUnit);
        builder.b = new ConnectionPool(i, 5L, TimeUnit.MINUTES);
        builder.g = authenticator == null ? Authenticator.a : authenticator;
        InterceptorComparator comparator = new InterceptorComparator();
        Iterator it = ((Iterable) bh0.z_2.k0(interceptors, comparator)).iterator();
        while (it.hasNext()) {
            Interceptor interceptor = (Interceptor) it.next();
            // Each entry is null-checked before it is added, so a null in the list throws here and
            // no client is built.
            Intrinsics.checkNotNullParameter(interceptor, "interceptor");
            builder.c_3.add(interceptor);
        }
        RetryOnConnectionFailureInterceptor retryOnConnectionFailureInterceptor = new RetryOnConnectionFailureInterceptor();
        // This interceptor goes into builder.d, not into c_3, the list that receives the supplied
        // interceptors.
        builder.d.add(retryOnConnectionFailureInterceptor);
        return new OkHttpClient(builder);
    }
}
