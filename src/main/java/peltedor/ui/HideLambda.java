/*
 * No-argument callback that hides the owning SheetController through setVisible(false), then
 * returns Boolean.TRUE to its caller.
 */
package peltedor.ui;

public final class HideLambda extends ph0.m implements oh0.a_2 {
    public final SheetController owner;

    public HideLambda(SheetController sheetController) {
        super(0);
        this.owner = sheetController;
    }

    @Override
    public final Object invoke() {
        SheetController controller = this.owner;
        controller.setVisible(false);
        return Boolean.TRUE;
    }
}
