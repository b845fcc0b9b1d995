/*
 * Tracks the progress of wallet token creation by mapping each Resource it receives to
 * IntegrationStatus SUCCESS, ERROR or LOADING in a MutableLiveData.
 */
package app.cashpay.viewmodel;

import domain.resource.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.lifecycle.MutableLiveData;

public final class WalletTokenStateHandler implements Function1 {
    public final MutableLiveData sink;

    public WalletTokenStateHandler(MutableLiveData sink) {
        this.sink = sink;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A null argument passes the cast but matches no branch, so it reaches the
        // IllegalStateException below.
        Resource resource = (Resource) obj;
        MutableLiveData stateSink = this.sink;
        // Maps each Resource state to a IntegrationStatus. Any other subtype throws
        // IllegalStateException, so a new Resource subclass must be added here.
        if (resource instanceof Resource.Success) {
            // Only the status is published; the success payload and the error details are not read
            // here.
            stateSink.setValue(IntegrationStatus.SUCCESS);
        } else if (resource instanceof Resource.Error) {
            stateSink.setValue(IntegrationStatus.ERROR);
        } else if (resource instanceof Resource.Loading) {
            stateSink.setValue(IntegrationStatus.LOADING);
        } else {
            throw new IllegalStateException("createWalletTokenResult Resource state not handled " + resource);
        }
        return Unit.INSTANCE;
    }
}
