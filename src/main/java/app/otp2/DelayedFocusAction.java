/*
 * Function0 callback that tries to paste an OTP into the fragment right away. If that fails, it
 * schedules the fragment's paste-check task for a later retry. It always returns Unit.
 */
package app.otp2;

import kotlin.Unit;

import task.TaskRunnable;

import databinding.ScreenOnetimepasswordBinding;

public final class DelayedFocusAction implements kotlin.jvm.functions.Function0 {
    public final BaseOtpFragment fragment;

    @Override
    public final Object invoke() {
        // When pasting the OTP fails, fragment.pasteCheckTask is posted on the binding root to
        // run after 500 ms.
        if (!this.fragment.tryPasteOtp()) {
            ScreenOnetimepasswordBinding componentHolder = this.fragment.binding;
            // A null binding means the fragment's view does not exist yet, and the callback throws
            // instead of scheduling anything.
            if (componentHolder == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The retry is tied to the root view, so it only runs while that view can still
            // process posted work.
            componentHolder.getRoot().postDelayed(new TaskRunnable(1, this.fragment.getPasteCheckTask()), 500L);
        }
        return Unit.INSTANCE;
    }

    public DelayedFocusAction(BaseOtpFragment baseOtpFragment) {
        this.fragment = baseOtpFragment;
    }
}
