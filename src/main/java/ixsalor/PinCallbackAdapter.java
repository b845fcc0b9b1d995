/*
 * Bridges the web view model's listener to the screen's SetPinListener: an error becomes
 * onPinChanged, a redirect token becomes onPinEntered, and a cancel is passed on as onCancel.
 */
package ixsalor;

import errors.ErrorMessage;
import app.checkout.dalmeria.DalmeRiaListener;

public final class PinCallbackAdapter implements DalmeRiaListener {
    public final IxsaLorScreen owner;

    public PinCallbackAdapter(IxsaLorScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void onError(ErrorMessage newError) {
        owner.listener.onPinChanged(newError);
    }

    @Override
    public final void onRedirect(String token) {
        owner.listener.onPinEntered(token);
    }

    @Override
    public final void onCancel() {
        owner.listener.onCancel();
    }
}
