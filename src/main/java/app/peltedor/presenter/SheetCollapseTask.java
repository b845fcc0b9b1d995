/*
 * Runnable that passes 4 to J on the bottom sheet behavior held by its sheet.SheetHolder.
 */
package app.peltedor.presenter;

import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import sheet.SheetHolder;

public final class SheetCollapseTask implements Runnable {
    public final SheetHolder sheetHolder;

    public SheetCollapseTask(SheetHolder sheetHolder) {
        this.sheetHolder = sheetHolder;
    }

    @Override
    public final void run() {
        BottomSheetBehavior<FrameLayout> behavior = this.sheetHolder.behavior;
        // The behavior is read when the task runs, and if it is still null the task returns
        // without effect.
        if (behavior == null) {
            return;
        }
        behavior.J(4);
    }
}
