/*
 * Captures every argument of EditInfoScreens.editInfoForm, from the modifier to the four
 * callbacks, so that invoking it with a composer repeats that call with the same values. The
 * constructor's changed argument is not kept; invoke always uses ch0.c.c(1) as the flags.
 */
package editinfo;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EditInfoFieldContent implements Function2 {
    public final Modifier $modifier;
    public final boolean $showBack;
    public final String $firstName;
    public final String $lastName;
    public final Function0 $onBack;
    public final Function0 $onDismiss;
    public final Function0 $onNameClick;
    public final Function0 $onSave;
    public final boolean $enabled;

    public EditInfoFieldContent(Modifier modifier, String firstName, String lastName, boolean showBack, boolean enabled,
            Function0 onNameClick, Function0 onBack, Function0 onSave, Function0 onDismiss, int changed) {
        this.$modifier = modifier;
        this.$firstName = firstName;
        this.$lastName = lastName;
        this.$showBack = showBack;
        this.$enabled = enabled;
        this.$onNameClick = onNameClick;
        this.$onBack = onBack;
        this.$onSave = onSave;
        this.$onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is cast to Integer and getClass is called on it, so a null or
        // non-Integer value throws before editInfoForm runs; its number is not otherwise used.
        l2.k_2 composer = (l2.k_2) obj;
        ((Integer) obj2).getClass();
        int changedFlags = ch0.c.c(1);
        EditInfoScreens.editInfoForm(this.$modifier, this.$firstName, this.$lastName, this.$showBack, this.$enabled, this.$onNameClick, this.$onBack, this.$onSave, this.$onDismiss, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
