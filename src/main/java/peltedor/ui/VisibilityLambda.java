/*
 * Callback taking a Boolean that calls SheetController.collapseSheet when the value is true and
 * the owner's sheet view reports visibility 0; in any other case it does nothing.
 */
package peltedor.ui;

public final class VisibilityLambda extends ph0.m implements oh0.l_2 {
    public final SheetController owner;

    public VisibilityLambda(SheetController sheetController) {
        super(1);
        this.owner = sheetController;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean isVisible = (Boolean) obj;
        SheetController $this$subscribe = this.owner;
        // A null argument throws NullPointerException on unboxing.
        if (isVisible.booleanValue() && SheetController.getSheetView($this$subscribe).getVisibility() == 0) {
            SheetController.collapseSheet($this$subscribe);
        }
        return ah0.i0_2.a;
    }
}
