/*
 * Each time the action is invoked, it sets the captured visibleState to Boolean.FALSE and returns
 * ah0.i0_2.a.
 */
package app.ui.compose;

public final class HideSheetAction implements oh0.a_2 {
    public final l2.s1_2 visibleState;

    public HideSheetAction(l2.s1_2 visibleState) {
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        Boolean value = Boolean.FALSE;
        this.visibleState.setValue(value);
        return ah0.i0_2.a;
    }
}
