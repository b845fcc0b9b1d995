/*
 * Click listener whose mode picks the action: 0 dismisses a BottomSheetDialog, and any other value
 * closes a StoryPresenter through StoryPresenter.close. The receiver is cast on each click, so it
 * must match the mode or ClassCastException is thrown.
 */
package topup;

import android.view.KeyEvent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import stories.StoryPresenter;

public final class DismissOrActionClickListener implements View.OnClickListener {
    public final int dismissOrCallAction;
    public final KeyEvent.Callback receiver;

    public DismissOrActionClickListener(KeyEvent.Callback callback, int i) {
        this.dismissOrCallAction = i;
        this.receiver = callback;
    }

    @Override
    public final void onClick(View view) {
        switch (this.dismissOrCallAction) {
            case 0:
                ((BottomSheetDialog) this.receiver).dismiss();
                return;
            default:
                StoryPresenter.close((StoryPresenter) this.receiver);
                return;
        }
    }
}
