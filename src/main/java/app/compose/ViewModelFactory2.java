/*
 * Supplies the DalmeRia web view model's parameters: invoking it forces the Lazy, casts its value
 * to DalmeRiaResultSource and returns that value followed by the callbacks.
 */
package app.compose;

import app.checkout.dalmeria.DalmeRiaResultSource;

public final class ViewModelFactory2 implements kotlin.jvm.functions.Function0 {
    public final SecurityCallbacks callbacks;
    public final Object repository;

    public ViewModelFactory2(SecurityCallbacks callbacks, kotlin.Lazy repository) {
        this.callbacks = callbacks;
        this.repository = repository;
    }

    @Override
    public final Object invoke() {
        return org.koin.core.parameter.ParametersHolderKt.parametersOf((DalmeRiaResultSource) ((kotlin.Lazy) this.repository).getValue(), this.callbacks);
    }
}
