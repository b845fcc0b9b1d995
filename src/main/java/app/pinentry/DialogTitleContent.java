/*
 * Composes the dialog title from a string resource in the theme's displaySmall style, keeping the
 * Text defaults for everything else, including color.
 */
package app.pinentry;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import app.theme.AppTypography;
import app.theme.TextStyles;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DialogTitleContent implements Function2 {
    /**
     * String resource id of the title.
     */
    public final int resId;

    public DialogTitleContent(int i) {
        this.resId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when the low two flag bits equal 2 and the composer allows skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextKt.Text(StringResources_androidKt.stringResource(this.resId, composer), null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.consume(TextStyles.LocalTypography)).displaySmall, composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
