package app.auth.http;

import el0.u_2;

/**
 * Marker type for the app's own interceptors; it adds no members.
 */
public interface AppInterceptor extends u_2 {
}
