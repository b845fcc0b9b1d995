/*
 * Extends OkHttp's Interceptor without adding members, giving app interceptors one shared type.
 */
package app.auth.http;

import okhttp3.Interceptor;

public interface AppInterceptor extends Interceptor {
}
