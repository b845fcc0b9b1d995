package app.compose;

import app.analytics.t2_2;
import app.checkout.dalmeria.DalmeRiaResultSource;

public final class ViewModelFactory2 implements oh0.a_2 {
    public final SecurityCallbacks callbacks;
    public final Object repository;

    public ViewModelFactory2(SecurityCallbacks callbacks, ah0.l_2 repository) {
        this.callbacks = callbacks;
        this.repository = repository;
    }

    @Override
    public final Object invoke() {
        // The repository value is fetched only when the parameters are built, then paired with the
        // callbacks.
        return t2_2.a((DalmeRiaResultSource) ((ah0.l_2) this.repository).getValue(), this.callbacks);
    }
}
