/*
 * Repeats an IconTitleDialogKt.IconTitleDialog call with the stored title, subtitle, icon, action
 * and two click callbacks, using the composer passed to y. The constructor's changed argument is
 * not kept, so y passes ch0.c.c(1) every time. The Integer argument to y is only cast.
 */
package app.ui.compose;

public final class DialogUpdater implements oh0.p_2 {
    public final String $title;
    public final String $subtitle;
    public final int $iconRes;
    public final dialog.DialogAction $action;
    public final oh0.a_2 $onPrimaryClick;
    public final oh0.a_2 $onSecondaryClick;

    public DialogUpdater(String title, String subtitle, int iconRes, dialog.DialogAction action, oh0.a_2 onPrimaryClick, oh0.a_2 onSecondaryClick, int changed) {
        this.$title = title;
        this.$subtitle = subtitle;
        this.$iconRes = iconRes;
        this.$action = action;
        this.$onPrimaryClick = onPrimaryClick;
        this.$onSecondaryClick = onSecondaryClick;
    }

    @Override
    public final Object y(Object composerArg, Object changedArg) {
        l2.k_2 composer = (l2.k_2) composerArg;
        ((Integer) changedArg).getClass();
        int updatedChanged = ch0.c.c(1);
        IconTitleDialogKt.IconTitleDialog($title, $subtitle, $iconRes, $action, $onPrimaryClick, $onSecondaryClick, composer, updatedChanged);
        return ah0.i0_2.a;
    }
}
