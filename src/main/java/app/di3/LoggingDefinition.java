/*
 * Koin definition function with two bindings chosen by kind. Kind 0 builds an
 * HttpLoggingInterceptor that writes through OkHttpLogger. Any other kind creates a
 * ToggleFavouriteUseCase around the scope's FavouriteStore. Both branches create a new object on
 * each invoke call.
 */
package app.di3;

import favourite.ToggleFavouriteUseCase;
import favouritestore.FavouriteStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import okhttp3.logging.HttpLoggingInterceptor;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class LoggingDefinition implements Function2<Scope, ParametersHolder, Object> {
    // Selects which of the two definitions this instance provides.
    public final int kind;

    /**
     * Values other than 0 select the favourite use case branch.
     */
    public LoggingDefinition(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Scope scope, ParametersHolder it) {
        switch (this.kind) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(scope, "$this$factory");
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Each interceptor gets its own OkHttpLogger, which forwards lines to Timber
                    // under the OkHttp tag.
                    HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new OkHttpLogger());
                    // With Level.NONE the interceptor passes calls through without logging
                    // anything, so OkHttpLogger receives no messages until the level is raised.
                    logging.setLevel(HttpLoggingInterceptor.Level.NONE);
                    return logging;
                }
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                // The FavouriteStore is resolved without a qualifier, so the registered default
                // store is the one the use case changes.
                return new ToggleFavouriteUseCase((FavouriteStore) scope.get(Reflection.getOrCreateKotlinClass(FavouriteStore.class), null, null));
        }
    }
}
