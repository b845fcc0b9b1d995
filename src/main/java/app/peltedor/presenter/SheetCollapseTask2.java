/*
 * Runnable with the same logic as SheetCollapseTask but for a holder from the bottomsheet package:
 * it passes 4 to J on that holder's behavior.
 */
package app.peltedor.presenter;

import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import bottomsheet.SheetHolder;

public final class SheetCollapseTask2 implements Runnable {
    public final SheetHolder sheetHolder2;

    public SheetCollapseTask2(SheetHolder sheetHolder2) {
        this.sheetHolder2 = sheetHolder2;
    }

    @Override
    public final void run() {
        BottomSheetBehavior<FrameLayout> behavior = this.sheetHolder2.behavior;
        // If the behavior is null when the task runs, the task does nothing.
        if (behavior == null) {
            return;
        }
        behavior.J(4);
    }
}
