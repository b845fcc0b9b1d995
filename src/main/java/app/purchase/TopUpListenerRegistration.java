/*
 * Asks the fragment's view model for a top-up by emitting Unit on its topUpRequests flow, after
 * writing a debug line through Timber.
 */
package app.purchase;

import fi.velriria.mobile.payment.remote.RemotePaymentFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class TopUpListenerRegistration implements Function0 {
    public final RemotePaymentFragment fragment;

    public TopUpListenerRegistration(RemotePaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        timber.log.Timber.Forest.d("setFragmentResultTopUpListener(RemotePaymentFragment.listener)");
        MutableSharedFlow<Unit> topUpRequests = this.fragment.provideViewModel().topUpRequests;
        Unit unit0 = Unit.INSTANCE;
        // tryEmit does not suspend. If the flow cannot take the value at that moment it returns
        // false, and this call still returns Unit.
        topUpRequests.tryEmit(unit0);
        return unit0;
    }
}
