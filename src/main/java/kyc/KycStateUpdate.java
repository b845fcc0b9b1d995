/*
 * Error handler that replaces the session's current user with a copy carrying a new
 * VerificationSet when a failed result arrives.
 */
package kyc;

import ah0.Unit;

import app.calmetia.state.PaymentStateMachine;

import app.collections.d0_2;

import domain.resource.Resource;
import domain.user.User;
import domain.user.VerificationSet;

import oh0.Function1;

public final class KycStateUpdate implements Function1 {

    public final KycViewModel viewModel;

    public KycStateUpdate(KycViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object result) {
        // The cast means any argument that is not a Resource.Error throws ClassCastException; the
        // error itself is not read further.
        Resource.Error error = (Resource.Error) result;
        KycViewModel viewModel = this.viewModel;
        PaymentStateMachine stateMachine = viewModel.session;

        User callback = stateMachine.getCallback();

        PaymentStateMachine session = stateMachine;
        // With no current user, null is stored again and the session stays without a user.
        session.setCallback(callback != null ? User.copy(callback, null, null, null, new VerificationSet(d0_2.a), 1044479) : null);
        return Unit.INSTANCE;
    }
}
