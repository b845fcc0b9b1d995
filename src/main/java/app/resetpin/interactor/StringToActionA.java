/*
 * Maps any non-null String to AccessTokenRefreshedSuccess without reading it; a null argument
 * makes checkNotNullParameter throw, and one shared stateless instance serves every caller.
 */
package app.resetpin.interactor;

import forgotpin.TokenRefreshResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StringToActionA implements Function1 {

    public static final StringToActionA instance = new StringToActionA();

    @Override
    public Object invoke(Object p0) {
        String it = (String) p0;
        Intrinsics.checkNotNullParameter(it, "it");
        return TokenRefreshResult.AccessTokenRefreshedSuccess.instance;
    }
}
