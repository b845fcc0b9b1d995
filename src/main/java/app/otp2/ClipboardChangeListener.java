/*
 * Clipboard listener that asks its OTP fragment to try pasting a code each time the primary clip
 * changes. The fragment's tryPasteOtp decides whether the clip can be used.
 */
package app.otp2;

import android.content.ClipboardManager;

public final class ClipboardChangeListener implements ClipboardManager.OnPrimaryClipChangedListener {
    public final BaseOtpFragment fragment;

    @Override // android.content.ClipboardManager.OnPrimaryClipChangedListener
    public final void onPrimaryClipChanged() {
        this.fragment.tryPasteOtp();
    }

    public ClipboardChangeListener(BaseOtpFragment baseOtpFragment) {
        this.fragment = baseOtpFragment;
    }
}
