/*
 * Builds a ReminderRepositoryImpl on each invoke, passing a ReminderApi and then an ApiCall. Both
 * are taken from the first argument with null second and third arguments, after the null checks
 * under "$this$single" and "it".
 */
package app.di3;

import fi.velriria.mobile.data.core.api.ApiCall;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import reminder.ReminderApi;
import reminder.ReminderRepositoryImpl;

public final class ReminderRepositoryFactory implements Function2<Object, Object, Object> {
    @Override
    public final Object invoke(Object o, Object o1) {
        zm0.a_2 scope = (zm0.a_2) o;
        vm0.a_2 holder = (vm0.a_2) o1;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(holder, "it");
        return new ReminderRepositoryImpl((ReminderApi) scope.a(Reflection.getOrCreateKotlinClass(ReminderApi.class), null, null),
                (ApiCall) scope.a(Reflection.getOrCreateKotlinClass(ApiCall.class), null, null));
    }
}
