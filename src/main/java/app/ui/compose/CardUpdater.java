package app.ui.compose;

/**
 * Repeats an IconTitleDialogKt.IconTitleDialogContent call with the stored modifier, title,
 * subtitle, action, icon and two click callbacks, using the composer passed to y. The
 * constructor's changed argument is not kept; y always passes ch0.c.c(1). The Integer argument to
 * y is only cast.
 */
public final class CardUpdater implements oh0.p_2 {
    public final androidx.compose.ui.e_2 $modifier;
    public final String $title;
    public final String $subtitle;
    public final dialog.DialogAction $action;
    public final int $iconRes;
    public final oh0.a_2 $onPrimaryClick;
    public final oh0.a_2 $onSecondaryClick;

    public CardUpdater(androidx.compose.ui.e_2 modifier, String title, String subtitle, dialog.DialogAction action, int iconRes, oh0.a_2 onPrimaryClick,
            oh0.a_2 onSecondaryClick, int changed) {
        this.$modifier = modifier;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$action = action;
        this.$iconRes = iconRes;
        this.$onPrimaryClick = onPrimaryClick;
        this.$onSecondaryClick = onSecondaryClick;
    }

    @Override
    public final Object y(Object composerArg, Object changedArg) {
        l2.k_2 composer = (l2.k_2) composerArg;
        ((Integer) changedArg).getClass();
        int updatedChanged = ch0.c.c(1);
        IconTitleDialogKt.IconTitleDialogContent($modifier, $title, $subtitle, $action, $iconRes, $onPrimaryClick, $onSecondaryClick, composer, updatedChanged);
        return ah0.i0_2.a;
    }
}
