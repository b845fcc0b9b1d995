/*
 * Creates a new repository on each invoke once both arguments pass null checks under
 * "$this$single" and "it". Its two dependencies are taken from the first argument with null second
 * and third arguments.
 */
package app.di3;

import app.dalmeria.DalmeRiaApi;
import app.dalmeria.DalmeRiaRepositoryImpl;
import fi.velriria.mobile.data.core.api.ApiCall;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Builds DalmeRiaRepositoryImpl. ApiCall is resolved and passed first, DalmeRiaApi second.
 */
public final class UserSessionFactory implements Function2<Object, Object, Object> {
    @Override
    public final Object invoke(Object o, Object o1) {
        zm0.a_2 scope = (zm0.a_2) o;
        vm0.a_2 holder = (vm0.a_2) o1;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(holder, "it");
        // The arguments are evaluated left to right, so a failure obtaining ApiCall stops before
        // DalmeRiaApi is requested.
        return new DalmeRiaRepositoryImpl((ApiCall) scope.a(Reflection.getOrCreateKotlinClass(ApiCall.class), null, null),
                (DalmeRiaApi) scope.a(Reflection.getOrCreateKotlinClass(DalmeRiaApi.class), null, null));
    }
}
