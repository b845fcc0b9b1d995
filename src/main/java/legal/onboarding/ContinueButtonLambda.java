/*
 * Replays ContinueButton with a captured modifier, click callback and enabled flag when invoked
 * with a composer. Each replay passes the fixed value ch0.c.c(1) as its flags.
 */
package legal.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContinueButtonLambda implements Function2 {

    public final Modifier modifier;
    public final Function0 onClick;
    public final boolean enabled;

    public ContinueButtonLambda(int changed, Modifier modifier, Function0 onClick, boolean enabled) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();

        ContinueButtonKt.ContinueButton(ch0.c.c(1), modifier, composer, onClick, enabled);

        return Unit.INSTANCE;
    }
}
