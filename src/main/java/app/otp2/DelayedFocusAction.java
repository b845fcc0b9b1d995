package app.otp2;

import ah0.i0_2;

import app.location.request.DispatchRunnable;

import databinding.flow.ComponentHolder;

public final class DelayedFocusAction implements oh0.a_2 {
    public final BaseOtpFragment fragment;

    @Override
    public final Object invoke() {
        // When pasting the OTP fails, fragment.delayedFocusAction is posted on the binding root to
        // run after 500 ms.
        if (!this.fragment.tryPasteOtp()) {
            ComponentHolder componentHolder = this.fragment.binding;
            if (componentHolder == null) {
                // A binding that is not yet set ends here with a throw.
                ph0.k_2.n("binding");
                throw null;
            }
            componentHolder.root.postDelayed(new DispatchRunnable(1, this.fragment.delayedFocusAction), 500L);
        }
        return i0_2.a;
    }

    public DelayedFocusAction(BaseOtpFragment baseOtpFragment) {
        this.fragment = baseOtpFragment;
    }
}
