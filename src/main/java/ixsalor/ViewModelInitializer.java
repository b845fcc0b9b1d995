package ixsalor;

import functions.Function1;
import app.checkout.dalmeria.DalmeRiaWebViewModel;

/**
 * View model factory. creationExtras is ignored. Each call builds a new DalmeRiaWebViewModel
 * with the screen's injected repository and the remembered callbacks.
 */
public final class ViewModelInitializer implements Function1 {
    public final IxsaLorScreen owner;
    public final PinCallbackAdapter callbacks;

    public ViewModelInitializer(IxsaLorScreen owner, PinCallbackAdapter callbacks) {
        this.owner = owner;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object creationExtras) {
        return new DalmeRiaWebViewModel(owner.injectedRepository, callbacks);
    }
}
