/*
 * Maps a Unit value to AccessTokenRefreshedSuccess whatever it holds; the null check throws on
 * null, and the single stateless instance is shared by every caller.
 */
package app.resetpin.interactor;

import forgotpin.TokenRefreshResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UnitToActionA implements Function1 {

    public static final UnitToActionA instance = new UnitToActionA();

    @Override
    public Object invoke(Object p0) {
        Unit it = (Unit) p0;
        Intrinsics.checkNotNullParameter(it, "it");
        return TokenRefreshResult.AccessTokenRefreshedSuccess.instance;
    }
}
