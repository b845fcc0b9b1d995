/*
 * Stores the arguments for one IconTextRow.showIconText call and makes that call when invoked with
 * a composer. The integer second argument is read and discarded, and the flags always come from
 * ch0.c.c(1).
 */
package app.ui.compose;

import app.login.LoginButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EnumContent implements Function2 {
    public final androidx.compose.ui.e_2 modifier;
    public final String label;
    public final Enum type;
    public final j4.x1_2 textStyle;

    /**
     * The changed argument is not stored, so the flags passed on never depend on it.
     */
    public EnumContent(androidx.compose.ui.e_2 modifier, String label, LoginButton loginButton, j4.x1_2 textStyle, int changed) {
        this.modifier = modifier;
        this.label = label;
        // The LoginButton is kept in an Enum-typed field and cast back before use; a LoginButton
        // that is not an Enum makes this cast throw ClassCastException.
        this.type = (Enum) loginButton;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l2.k_2 composer = (l2.k_2) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = ch0.c.c(1);
        final androidx.compose.ui.e_2 modifier = this.modifier;
        final String label = this.label;
        final LoginButton loginButton = (LoginButton) this.type;
        final j4.x1_2 textStyle = this.textStyle;
        IconTextRow.showIconText(modifier, label, loginButton, textStyle, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
