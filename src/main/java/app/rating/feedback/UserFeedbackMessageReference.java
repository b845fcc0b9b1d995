/*
 * Runs on each edit of the feedback text. While the view model's state is Feedback it stores a
 * copy carrying the new message; in any other state the text is ignored.
 */
package app.rating.feedback;

import ah0.i0_2;

import veldatix.VeldaTixUiState;
import app.veldatix.VeldaTixViewModel;

public final class UserFeedbackMessageReference extends ph0.j_2 implements oh0.l_2 {
    @Override
    public final Object invoke(Object value) {
        String message = (String) value;
        ph0.k_2.h(message, "p0");
        VeldaTixViewModel viewModel = (VeldaTixViewModel) this.b;
        viewModel.getClass();
        VeldaTixUiState uiState = viewModel.getUiState();
        if (uiState instanceof VeldaTixUiState.Feedback) {
            viewModel.setUiState(VeldaTixUiState.Feedback.copy((VeldaTixUiState.Feedback) uiState, null, false, message, 23));
        }
        return i0_2.a;
    }

    /**
     * VeldaTixScreen builds this with arity 1 and the view model as receiver.
     */
    public UserFeedbackMessageReference(int arity, Object receiver, Class ownerClass, String name, String signature, int flags) {
        super(arity, receiver, ownerClass, name, signature, flags);
    }
}
