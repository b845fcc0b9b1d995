/*
 * Builds a KycViewModel for the dependency container by resolving its four collaborators from the
 * scope it is invoked on.
 */
package kyc;

import app.calmetia.state.PaymentStateMachine;

import domain.user.AuthStore;

import oh0.Function2;

import ph0.Intrinsics;
import ph0.Reflection;
import ph0.ReflectionFactory;

import q90.Analytics;

import qa0.WebViewRepository;

import vm0.ParametersHolder;

import zm0.Scope;

public final class ViewModelFactory implements Function2 {

    @Override
    public final Object invoke(Object receiver, Object params) {
        Scope viewModel = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        ReflectionFactory reflectionFactory = Reflection.a;
        // Each dependency is looked up by class alone, with no qualifier and no parameters; the
        // ParametersHolder is only null-checked, so values passed when the view model is requested
        // are ignored.
        return new KycViewModel((PaymentStateMachine) viewModel.get(reflectionFactory.b(PaymentStateMachine.class), null, null), (AuthStore) viewModel.get(reflectionFactory.b(AuthStore.class), null, null), (Analytics) viewModel.get(reflectionFactory.b(Analytics.class), null, null), (WebViewRepository) viewModel.get(reflectionFactory.b(WebViewRepository.class), null, null));
    }
}
