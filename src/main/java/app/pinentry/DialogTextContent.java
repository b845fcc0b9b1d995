/*
 * Composes the dialog body text by resolving a string resource, using the theme's bodyLarge style
 * and the palette's dialog text color.
 */
package app.pinentry;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import app.theme.AppTypography;
import app.theme.ColorPalette;
import app.theme.TextStyles;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DialogTextContent implements Function2 {
    /**
     * String resource id resolved on every composition that is not skipped.
     */
    public final int resId;

    public DialogTextContent(int i) {
        this.resId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when the low two flag bits equal 2 and the composer allows skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String text = StringResources_androidKt.stringResource(this.resId, composer);
            // The style comes from the LocalTypography composition local, so the nearest provider
            // of that local decides how the text looks.
            TextStyle textStyle = ((AppTypography) composer.consume(TextStyles.LocalTypography)).bodyLarge;
            TextKt.Text(text, null, ColorPalette.dialogTextColor, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
        }
        return Unit.INSTANCE;
    }
}
