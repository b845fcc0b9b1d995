/*
 * Supplies the body of a text button: it shows the label from a string resource and calls onClick
 * when the button is pressed.
 */
package app.pinentry;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonRowContent implements Function2 {
    /**
     * String resource id of the button label. It is passed on unchanged to TextButtonContent,
     * which resolves it while composing.
     */
    public final int labelRes;
    public final Function0<Unit> onClick;

    public ButtonRowContent(int i, Function0 onClick) {
        this.onClick = onClick;
        this.labelRes = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body is skipped only when the low two flag bits equal 2 and the composer is
        // skipping. For example, flags 2 skip, but flags 3 or 0 always rebuild the button.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The label is wrapped as a composable lambda with a fixed key, so the composer can
            // track it across recompositions.
            ComposableLambda textButtonContent = ComposableLambdaKt.composableLambda(-1091453296, new TextButtonContent(this.labelRes), composer);
            ButtonKt.TextButton(this.onClick, null, null, textButtonContent, composer, 510);
        }
        return Unit.INSTANCE;
    }
}
