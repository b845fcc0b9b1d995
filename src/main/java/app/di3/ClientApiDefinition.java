/*
 * Koin definition function with two bindings chosen by kind. Kind 0 turns the Retrofit instance
 * qualified as retrofit-default into a UserApi. Any other kind wraps the scope's UserRepository in
 * a new UserRepositoryImpl. Both branches resolve their dependency from the same scope on every
 * invoke call.
 */
package app.di3;

import di.QualifierFactory;
import domain.user.UserRepository;
import domain.user.UserRepositoryImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;
import user.UserApi;

public final class ClientApiDefinition implements Function2<Scope, ParametersHolder, Object> {
    // Selects which of the two definitions this instance provides.
    public final int kind;

    /**
     * Any kind other than 0 selects the UserRepositoryImpl branch.
     */
    public ClientApiDefinition(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Scope scope, ParametersHolder it) {
        switch (this.kind) {
            case 0:
                // Retrofit.create returns a proxy implementing UserApi whose calls run through the
                // resolved Retrofit instance.
                return (UserApi) ((Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), QualifierFactory.create(scope, "$this$single", it, "it", "retrofit-default"), null)).create(UserApi.class);
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                // The result is returned as Object, so consumers rely on the registration type to
                // see it as a repository.
                return new UserRepositoryImpl((UserRepository) scope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
        }
    }
}
