/*
 * Answers Refreshable requests with the object obtained for LocalDatabaseImpl, cast to
 * Refreshable, so no separate Refreshable object is made here.
 */
package app.di3;

import domain.resource.Refreshable;
import fi.velriria.mobile.data.core.LocalDatabaseImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class DatabaseFactory implements Function2<Object, Object, Object> {
    @Override
    public final Object invoke(Object o, Object o1) {
        zm0.a_2 scope = (zm0.a_2) o;
        vm0.a_2 holder = (vm0.a_2) o1;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(holder, "it");
        // Asking for the concrete class rather than Refreshable keeps this definition from
        // requesting itself.
        return (Refreshable) scope.a(Reflection.getOrCreateKotlinClass(LocalDatabaseImpl.class), null, null);
    }
}
