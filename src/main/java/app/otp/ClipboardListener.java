/*
 * As a clipboard primary-clip listener, it hands each clip change to the fragment's
 * pasteFromClipboard and ignores the boolean that call returns.
 */
package app.otp;

import android.content.ClipboardManager;

import fi.velriria.mobile.otp.v2.OneTimePasswordFragment;

/**
 * Re-reads the clipboard whenever its primary clip changes.
 */
public final class ClipboardListener implements ClipboardManager.OnPrimaryClipChangedListener{
    public final OneTimePasswordFragment fragment;
    public ClipboardListener(OneTimePasswordFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onPrimaryClipChanged() {
        fragment.pasteFromClipboard();
    }
}
