/*
 * Builds the flow that runs after a PIN is submitted. A biometry setup alert flow, made from the
 * interactor's resources, error state and action flow, is wrapped in a key-generation flow with
 * analytics and then combined with the confirm step for the submitted PIN.
 */
package app.pin.setpin;

import action.ActionHandler;

import biometry.BiometricySetupAlertFlow;
import biometry.BiometrySetupDependencies;
import app.pin.biometry.GeneratedKeyFlow;

import app.analytics.r0_2;

public final class PinSubmitFunction<TParams, TData, TError> implements ActionHandler {
    public final SetPinInteractor viewModel;

    public PinSubmitFunction(final SetPinInteractor viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object pin) {
        final BiometricySetupAlertFlow alertFlow = new BiometricySetupAlertFlow(new BiometrySetupDependencies(this.viewModel.resources, this.viewModel.errorState, this.viewModel.actionFlow), null);
        final GeneratedKeyFlow keyFlow = new GeneratedKeyFlow(new mk0.y0_2<>(alertFlow), this.viewModel.analytics);
        return r0_2.w(keyFlow, new ConfirmActionFlatMapLatest(null, ((String) pin), this.viewModel));
    }
}
