/*
 * Builds a LocationRepositoryImpl on each invoke from a Context and a LocalLocationSource, both
 * taken from the first argument in constructor order. This happens after both arguments pass null
 * checks under the "$this$single" and "it" labels, and either failure stops the build.
 */
package app.di3;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import location.huawei.LocationRepositoryImpl;
import locationsource.LocalLocationSource;

public final class PushTokenFactory implements Function2<Object, Object, Object> {
    @Override
    public final Object invoke(Object o, Object o1) {
        zm0.a_2 scope = (zm0.a_2) o;
        vm0.a_2 holder = (vm0.a_2) o1;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(holder, "it");
        return new LocationRepositoryImpl((Context) scope.a(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                (LocalLocationSource) scope.a(Reflection.getOrCreateKotlinClass(LocalLocationSource.class), null, null));
    }
}
