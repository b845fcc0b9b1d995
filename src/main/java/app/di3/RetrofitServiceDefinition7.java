/*
 * Both branches pull their inputs from the Koin scope passed to invoke. The Retrofit branch
 * resolves a named Retrofit and asks it for an interface implementation. The view-model branch
 * resolves the payment state machine and the secrets repository.
 */
package app.di3;

import dalmeria.DalmeRiaToastViewModel;
import functions.Function2;
import internal.Intrinsics;
import internal.Reflection;
import parameter.ParametersHolder;
import app.calmetia.state.PaymentStateMachine;
import app.payment.model2.PaymentsApi;
import retrofit.Retrofit;
import scope.Scope;
import app.secrets.SecretsRepository;

/**
 * Kind 0 yields the PaymentsApi proxy from the Retrofit looked up with "retrofit-default"; any
 * other kind builds DalmeRiaToastViewModel.
 */
public final class RetrofitServiceDefinition7 implements Function2 {
    public final int kind;

    public RetrofitServiceDefinition7(int i) {
        kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Scope single = (Scope) obj;
        ParametersHolder params = (ParametersHolder) obj2;
        switch (i) {
            case 0:
                // The qualifier for the Retrofit lookup is built by dw.i_2.b from both arguments,
                // their labels and "retrofit-default".
                return (PaymentsApi) ((Retrofit) single.get(Reflection.factory.getOrCreateKotlinClass(Retrofit.class), dw.i_2.b(single, "$this$single", params, "it", "retrofit-default"), null)).create(PaymentsApi.class);
            default:
                Intrinsics.checkNotNullParameter(single, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                // The lookups resolve PaymentStateMachine and then SecretsRepository, but the view
                // model takes them in the reverse order.
                PaymentStateMachine paymentStateMachine = (PaymentStateMachine) single.get(Reflection.factory.getOrCreateKotlinClass(PaymentStateMachine.class), null, null);
                SecretsRepository secretsRepository = (SecretsRepository) single.get(Reflection.factory.getOrCreateKotlinClass(SecretsRepository.class), null, null);
                return new DalmeRiaToastViewModel(secretsRepository, paymentStateMachine);
        }
    }
}
