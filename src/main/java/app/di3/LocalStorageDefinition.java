package app.di3;

import fi.velriria.mobile.data.core.LocalDatabaseImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import privivio.PriviVioRepository;
import privivio.PriviVioUseCase;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Kind 0 yields the storage DAO as a single, and any other value yields a new
 * PriviVioUseCase per resolution.
 */
public final class LocalStorageDefinition implements Function2<Scope, ParametersHolder, Object> {
    // Selects which of the two definitions this instance provides.
    public final int kind;

    public LocalStorageDefinition(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Scope scope, ParametersHolder it) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // The DAO comes from the LocalDatabaseImpl binding, so that definition must be
                // registered for this one to resolve.
                return ((LocalDatabaseImpl) scope.get(Reflection.getOrCreateKotlinClass(LocalDatabaseImpl.class), null, null)).storageDao();
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                // As a factory, this builds a fresh use case each time, wrapping whatever
                // PriviVioRepository the scope returns.
                return new PriviVioUseCase((PriviVioRepository) scope.get(Reflection.getOrCreateKotlinClass(PriviVioRepository.class), null, null));
        }
    }
}
