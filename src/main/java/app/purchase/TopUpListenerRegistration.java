package app.purchase;

import fi.velriria.mobile.payment.remote.RemotePaymentFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import mk0.a1_2;

/**
 * Runs when the fragment's top-up listener fires. It logs the call, then passes Unit to the view
 * model's topUpRequests.
 */
public final class TopUpListenerRegistration implements Function0 {
    public final RemotePaymentFragment fragment;

    public TopUpListenerRegistration(RemotePaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        rn0.a_2.a.a("setFragmentResultTopUpListener(RemotePaymentFragment.listener)");
        a1_2 topUpRequests = this.fragment.getViewModel().topUpRequests;
        Unit unit0 = Unit.INSTANCE;
        topUpRequests.f(unit0);
        return unit0;
    }
}
