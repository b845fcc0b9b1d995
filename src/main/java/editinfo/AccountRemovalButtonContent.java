/*
 * Composable lambda body that draws the account-removal row inside a card: a labelled row with a
 * trash icon on the left and a small chevron on the right, all tinted with colorSlot22, which
 * calls the stored callback when tapped.
 */
package editinfo;

import ah0.Unit;
import app.compose2.ClickableLabelComponents;
import app.theme.ColorPalette;
import fi.eventbrokers.sporttipassimobile.R;
import l2.Composer;
import oh0.Function0;
import oh0.Function2;

public final class AccountRemovalButtonContent implements Function2 {
    /**
     * Handed unchanged to the row as its click action; this class never invokes it itself.
     */
    public final Function0<Unit> $onRemoveAccount;

    public AccountRemovalButtonContent(Function0<Unit> onRemoveAccount) {
        this.$onRemoveAccount = onRemoveAccount;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if (((((Number) obj2).intValue() & 3) ^ 2) == 0 && composer.i()) {
            composer.F();
        } else {
            ClickableLabelComponents.WeightedLabelRow(null, R.string.user_edit_account_removal_button, ColorPalette.colorSlot22, R.drawable.ic_trash, ColorPalette.colorSlot22, R.drawable.ic_chevron_right_small, ColorPalette.colorSlot22, this.$onRemoveAccount, composer, 0, 1);
        }
        return Unit.a;
    }
}
