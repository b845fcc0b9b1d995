/*
 * Produces one of two objects on invoke, chosen by the int given to the constructor. Kind 0
 * returns the LogoutApi that b(...) yields on an on0.f0_2 obtained with the "retrofit-default"
 * parameters. Any other kind returns a new PinChallengeSource wrapping a ChallengeBackend.
 */
package app.di3;

import app.auth.logout.LogoutApi;
import challenge.backend.ChallengeBackend;
import auth.PinChallengeSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ApiServiceFactory implements Function2<Object, Object, Object> {
    /**
     * Fixed at construction. Only 0 takes the first branch; every other int, negative ones
     * included, takes the default.
     */
    public final int $kind;

    public ApiServiceFactory(int i) {
        this.$kind = i;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int i = this.$kind;
        zm0.a_2 scope = (zm0.a_2) o;
        vm0.a_2 holder = (vm0.a_2) o1;
        wm0.b_2 definitionParameters;
        switch (i) {
            case 0:
                definitionParameters = dw.i_2.b(scope, "$this$single", holder, "it", "retrofit-default");
                return ((on0.f0_2) scope.a(Reflection.getOrCreateKotlinClass(on0.f0_2.class), definitionParameters, null)).b(LogoutApi.class);
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(holder, "it");
                return new PinChallengeSource((ChallengeBackend) scope.a(Reflection.getOrCreateKotlinClass(ChallengeBackend.class), null, null));
        }
    }
}
