/*
 * Koin definition that exposes the scope's LocalDatabaseImpl under the RoomDatabaseCallback type,
 * so both lookups reach the same database object.
 */
package app.di3;

import app.transaction.RoomDatabaseCallback;
import fi.velriria.mobile.data.core.LocalDatabaseImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class LocalDatabaseDefinition implements Function2<Scope, ParametersHolder, RoomDatabaseCallback> {
    public LocalDatabaseDefinition() {
    }

    @Override
    public final RoomDatabaseCallback invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup is by LocalDatabaseImpl, not by RoomDatabaseCallback, and the cast throws
        // ClassCastException unless that implementation also implements RoomDatabaseCallback.
        return (RoomDatabaseCallback) single.get(Reflection.getOrCreateKotlinClass(LocalDatabaseImpl.class), null, null);
    }
}
