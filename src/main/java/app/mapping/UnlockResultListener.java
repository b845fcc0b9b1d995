/*
 * Closes the host activity when the unlock result is false, so the screen stays open only after a
 * successful unlock.
 */
package app.mapping;

import common.base.BaseActivity;

import androidx.activity.result.ActivityResultCallback;

public final class UnlockResultListener implements ActivityResultCallback<Boolean> {
    public final BaseActivity activity;

    public UnlockResultListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Boolean o) {
        // Unboxing means a null result throws NullPointerException instead of finishing.
        if (!(Boolean) o) {
            activity.finish();
        }
    }
}
