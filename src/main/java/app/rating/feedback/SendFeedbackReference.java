/*
 * Runs for the send action and calls setFeedbackAllowed(false) on the view model it was built
 * with, whatever the current state is.
 */
package app.rating.feedback;

import ah0.i0_2;

import app.veldatix.VeldaTixViewModel;

public final class SendFeedbackReference extends ph0.j_2 implements oh0.a_2 {
    @Override
    public final Object invoke() {
        ((VeldaTixViewModel) b).setFeedbackAllowed(false);
        return i0_2.a;
    }

    public SendFeedbackReference(int arity, Object receiver, Class ownerClass, String name, String signature, int flags) {
        super(arity, receiver, ownerClass, name, signature, flags);
    }
}
