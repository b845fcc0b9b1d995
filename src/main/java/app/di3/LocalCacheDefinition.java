/*
 * Koin definition function with two bindings chosen by kind. Kind 0 returns the cache DAO taken
 * from the scope's LocalDatabaseImpl. Any other kind wraps the scope's LocationDataSource in a new
 * LocationFlowSource. The DAO comes from the database object held by the scope, not from a new
 * database.
 */
package app.di3;

import app.location.LocationFlowSource;
import app.location.data.LocationDataSource;
import fi.velriria.mobile.data.core.LocalDatabaseImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class LocalCacheDefinition implements Function2<Scope, ParametersHolder, Object> {
    // Selects which of the two definitions this instance provides.
    public final int kind;

    /**
     * Only 0 picks the cache DAO; any other value builds the location source.
     */
    public LocalCacheDefinition(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Scope scope, ParametersHolder it) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // The database must already be resolvable from the scope, since cacheDao() is
                // called on the instance the scope returns.
                return ((LocalDatabaseImpl) scope.get(Reflection.getOrCreateKotlinClass(LocalDatabaseImpl.class), null, null)).cacheDao();
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                // A new LocationFlowSource is built per call, each wrapping whatever
                // LocationDataSource the scope returns.
                return new LocationFlowSource((LocationDataSource) scope.get(Reflection.getOrCreateKotlinClass(LocationDataSource.class), null, null));
        }
    }
}
