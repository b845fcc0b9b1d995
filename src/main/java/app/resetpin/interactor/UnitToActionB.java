/*
 * Maps a Unit value to AccessTokenNotRefreshedSuccess without inspecting it; a null argument
 * throws from the null check, and one stateless instance serves all callers.
 */
package app.resetpin.interactor;

import forgotpin.TokenRefreshResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UnitToActionB implements Function1 {

    public static final UnitToActionB instance = new UnitToActionB();

    @Override
    public Object invoke(Object p0) {
        Unit it = (Unit) p0;
        Intrinsics.checkNotNullParameter(it, "it");
        return TokenRefreshResult.AccessTokenNotRefreshedSuccess.instance;
    }
}
