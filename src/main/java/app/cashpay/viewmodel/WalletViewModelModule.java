/*
 * Builds, when the class loads, the dependency-injection module for the wallet integration screen
 * and exposes it as a static field. Three definitions sit in the root scope: IntegrationViewModel,
 * built anew on every request, and WalletRepository and WalletApi, each built once and shared. The
 * view model resolves its repository and a PaymentStateMachine from the scope, and the API is
 * created from the Retrofit instance registered under the name retrofit-default. Both of those
 * must be resolvable when the definitions here are first requested, or resolution fails.
 */
package app.cashpay.viewmodel;

import app.calmetia.state.PaymentStateMachine;
import app.di3.FactoryDefinition2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;
import wallet.WalletApi;
import wallet.WalletRepository;

public final class WalletViewModelModule {
    public static final Module module;

    static {
        // false means the singles here are not created at start; each is built on first request.
        Module options = new Module(false);
        // The definitions are applied before the module is assigned to the static field, so
        // readers never see it unconfigured: the view model (a factory), the repository
        // (FactoryDefinition2, a single) and its API of the default Retrofit.
        options.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(IntegrationViewModel.class), null, new ViewModelInitializer(), Kind.Factory, CollectionsKt.emptyList())));
        options.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(WalletRepository.class), null, new FactoryDefinition2(), Kind.Singleton, CollectionsKt.emptyList())));
        // The lambda ignores its scope parameters apart from the lookup; Retrofit builds a
        // WalletApi on each call, but the single definition below means it runs once.
        Function2<Scope, ParametersHolder, WalletApi> api = (scope, parameters) -> ((Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), QualifierKt.named("retrofit-default"), null)).create(WalletApi.class);
        options.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(WalletApi.class), null, api, Kind.Singleton, CollectionsKt.emptyList())));
        module = options;
    }

    /**
     * Factory for the view model. It resolves WalletRepository and PaymentStateMachine with no
     * qualifier or parameters, so the ParametersHolder is only null-checked.
     */
    public static final class ViewModelInitializer implements Function2 {
        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
            Scope viewModel = (Scope) obj;
            ParametersHolder it = (ParametersHolder) obj2;
            Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
            Intrinsics.checkNotNullParameter(it, "it");
            return new IntegrationViewModel((WalletRepository) viewModel.get(Reflection.getOrCreateKotlinClass(WalletRepository.class), null, null), (PaymentStateMachine) viewModel.get(Reflection.getOrCreateKotlinClass(PaymentStateMachine.class), null, null));
        }
    }
}
