/*
 * Routes a click to one of two targets chosen by the mode given at construction. Mode 0 forwards
 * the click to SelectLoginMethodViewModel.handleClick. Any other mode resets a SheetHolder to
 * SheetMode.Default and then calls J(5) on its BottomSheetBehavior, if one is set.
 */
package peltedor.ui;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import sheet.SheetHolder;
import sheet.SheetMode;

public final class ActionClickListener implements View.OnClickListener {
    public final int mode;
    public final FrameLayout target;

    /**
     * The frame layout's runtime type must match the mode (SelectLoginMethodViewModel for 0,
     * SheetHolder otherwise), or the cast in onClick throws ClassCastException.
     */
    public ActionClickListener(FrameLayout frameLayout, int i) {
        this.mode = i;
        this.target = frameLayout;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                SelectLoginMethodViewModel this$0 = (SelectLoginMethodViewModel) this.target;
                SelectLoginMethodViewModel.handleClick(this$0, view);
                return;
            default:
                SheetHolder this$ = (SheetHolder) this.target;
                // The mode is reset before the null check, so it changes even when no behavior is
                // attached.
                this$.mode = SheetMode.Default;
                BottomSheetBehavior<FrameLayout> bottomSheetBehavior = this$.behavior;
                if (bottomSheetBehavior != null) {
                    bottomSheetBehavior.J(5);
                    return;
                }
                return;
        }
    }
}
