/*
 * Koin factory that builds a UserViewModel from twelve dependencies, each resolved by type from
 * the calling scope with no qualifier and no parameters. Lookups run in constructor order and are
 * cast back to their declared types when passed in. Because of this, the list of get calls and the
 * constructor arguments must change together. The parameters holder is null-checked but
 * contributes nothing.
 */
package app.ui.lambdas;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import accounts.AccountSource;
import analytics.Analytics;
import app.balance2.BalancesRepository;
import app.calmetia.state.PaymentStateMachine;
import profile.ProfileSource;
import domain.resource.ComponentBinder;
import domain.resource.ConfigValues;
import app.security2.SecurityDelegate;
import dalmeria.DalmeRiaToastViewModel;
import userdata.UserApi;
import userdata.UserStore;
import app.profile.OtpVerifyDelegate;

public final class HomeViewModelFactory implements Function2 {
    @Override
    public final Object invoke(Object $this$viewModel, Object params) {
        Scope scope = (Scope) $this$viewModel;
        ParametersHolder it = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        Object paymentStateMachine = scope.get(Reflection.getOrCreateKotlinClass(PaymentStateMachine.class), null, null);
        Object userStore = scope.get(Reflection.getOrCreateKotlinClass(UserStore.class), null, null);
        Object userApi = scope.get(Reflection.getOrCreateKotlinClass(UserApi.class), null, null);
        Object balancesRepository = scope.get(Reflection.getOrCreateKotlinClass(BalancesRepository.class), null, null);
        // DalmeRiaToastViewModel is fetched from the scope like a plain dependency rather than
        // built here. This view model therefore receives the instance that the scope's own
        // definition for that type supplies.
        Object dalmeRiaToast = scope.get(Reflection.getOrCreateKotlinClass(DalmeRiaToastViewModel.class), null, null);
        Object analytics = scope.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null);
        Object profileSource = scope.get(Reflection.getOrCreateKotlinClass(ProfileSource.class), null, null);
        Object accountSource = scope.get(Reflection.getOrCreateKotlinClass(AccountSource.class), null, null);
        Object configValues = scope.get(Reflection.getOrCreateKotlinClass(ConfigValues.class), null, null);
        Object componentBinder = scope.get(Reflection.getOrCreateKotlinClass(ComponentBinder.class), null, null);
        Object otpVerifyDelegate = scope.get(Reflection.getOrCreateKotlinClass(OtpVerifyDelegate.class), null, null);
        // Only this last lookup is cast at the point of retrieval; the others are held as Object
        // and cast in the constructor call. The effect is the same either way: a registration of
        // the wrong type fails with a ClassCastException when the view model is created.
        SecurityDelegate securityDelegate = (SecurityDelegate) scope.get(Reflection.getOrCreateKotlinClass(SecurityDelegate.class), null, null);
        return new UserViewModel(
                (PaymentStateMachine) paymentStateMachine,
                (UserStore) userStore,
                (UserApi) userApi,
                (BalancesRepository) balancesRepository,
                (DalmeRiaToastViewModel) dalmeRiaToast,
                (Analytics) analytics,
                (ProfileSource) profileSource,
                (AccountSource) accountSource,
                (ConfigValues) configValues,
                (ComponentBinder) componentBinder,
                (OtpVerifyDelegate) otpVerifyDelegate,
                securityDelegate);
    }
}
