/*
 * Koin definition function that serves two bindings chosen by kind. Kind 0 creates the VerifyApi
 * interface from the Retrofit instance qualified as retrofit-default. Any other kind wraps the
 * scope's BalancesRepository in a new BalancesHolder. One class serves both bindings, so the kind
 * given at construction decides which object each invoke call returns.
 */
package app.di3;

import app.balance2.BalancesHolder;
import app.balance2.BalancesRepository;
import di.QualifierFactory;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import login.verify.VerifyApi;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;

public final class ApiServiceDefinition2 implements Function2<Scope, ParametersHolder, Object> {
    // Selects which of the two definitions this instance provides.
    public final int kind;

    /**
     * Only 0 is matched explicitly, so every other value, negative ones included, falls to the
     * BalancesHolder branch.
     */
    public ApiServiceDefinition2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Scope scope, ParametersHolder it) {
        switch (this.kind) {
            case 0:
                // The Retrofit lookup depends on the retrofit-default qualifier; if no Retrofit is
                // registered under that name, resolution fails before create is reached.
                return (VerifyApi) ((Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), QualifierFactory.create(scope, "$this$single", it, "it", "retrofit-default"), null)).create(VerifyApi.class);
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                // Each call allocates a new holder, while the repository inside it is whatever
                // instance the scope hands back.
                return new BalancesHolder((BalancesRepository) scope.get(Reflection.getOrCreateKotlinClass(BalancesRepository.class), null, null));
        }
    }
}
