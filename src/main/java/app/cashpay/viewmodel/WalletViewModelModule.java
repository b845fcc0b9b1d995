package app.cashpay.viewmodel;

import app.calmetia.state.PaymentStateMachine;
import di.ModuleDefinitions;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import wallet.WalletRepository;

/**
 * Holds a Koin module that is built once when the class is initialised.
 */
public final class WalletViewModelModule {
    public static final Module module;

    static {
        ModuleDefinitions configure = new ModuleDefinitions(1);
        Module options = new Module(false);
        // The definitions are applied before the module is assigned to the static field, so
        // readers never see it unconfigured.
        configure.invoke(options);
        module = options;
    }

    /**
     * Koin factory that builds a new IntegrationViewModel from WalletRepository and
     * PaymentStateMachine. Each is resolved by type with no qualifier.
     */
    public static final class ViewModelInitializer implements Function2 {
        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
            Scope viewModel = (Scope) obj;
            ParametersHolder it = (ParametersHolder) obj2;
            Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
            Intrinsics.checkNotNullParameter(it, "it");
            ReflectionFactory factory = Reflection.factory;
            return new IntegrationViewModel((WalletRepository) viewModel.get(factory.getOrCreateKotlinClass(WalletRepository.class), null, null), (PaymentStateMachine) viewModel.get(factory.getOrCreateKotlinClass(PaymentStateMachine.class), null, null));
        }
    }
}
