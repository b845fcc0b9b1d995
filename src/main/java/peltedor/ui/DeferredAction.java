/*
 * Runnable that performs one of two actions chosen by the constructor's mode: mode 0 calls
 * StoryItemView.dismissInternal on the target, and any other mode calls J(4) on the target
 * SheetHolder's BottomSheetBehavior when one is set.
 */
package peltedor.ui;

import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import sheet.SheetHolder;

public final class DeferredAction implements Runnable {
    public final int mode;
    public final FrameLayout target;

    /**
     * The target's runtime type must match the mode, or run throws ClassCastException.
     */
    public DeferredAction(FrameLayout frameLayout, int i) {
        this.mode = i;
        this.target = frameLayout;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                StoryItemView owner = (StoryItemView) this.target;
                StoryItemView.dismissInternal(owner);
                return;
            default:
                SheetHolder owner2 = (SheetHolder) this.target;
                BottomSheetBehavior<FrameLayout> bottomSheetBehavior = owner2.behavior;
                // With a null behavior, run does nothing.
                if (bottomSheetBehavior != null) {
                    bottomSheetBehavior.J(4);
                    return;
                }
                return;
        }
    }
}
