/*
 * Draws the inside of the secondary button: a loading indicator when type is SECONDARY_BUTTON,
 * otherwise the label in upper case with the secondary text color and the button style.
 */
package app.onboarding.info;

import ah0.Unit;

import app.theme.ColorPalette;
import app.theme.Dimens;
import app.theme.Typography;
import app.ui.compose.LoadingIndicatorKt;

import j2.c6_2;

import java.util.Locale;

import l2.Composer;

import oh0.Function3;

import ph0.Intrinsics;

import q1.c2_2;

public final class SecondaryButtonContent implements Function3 {
    public final ButtonType type;
    /**
     * Must be non-null, since it is upper-cased when drawn; InfoScreenContent only builds this
     * object for a non-null label.
     */
    public final String text;

    public SecondaryButtonContent(ButtonType type, String text) {
        this.type = type;
        this.text = text;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        c2_2 $this$ButtonSecondary = (c2_2) scope;
        Composer $composer = (Composer) composer;
        int $changed = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter($this$ButtonSecondary, "$this$ButtonSecondary");
        // Skips drawing, calling only F(), when changed has value 16 set, value 1 clear, and i()
        // is true.
        if (($changed & 0x11) == 16 && $composer.i()) {
            $composer.F();
        } else if (this.type == ButtonType.SECONDARY_BUTTON) {
            $composer.M(804241544);
            LoadingIndicatorKt.LoadingIndicator(null, Dimens.loaderSize, $composer, 0, 1);
            $composer.G();
        } else {
            $composer.M(804341798);
            // Locale.ROOT gives the same result under every device locale. Under a Turkish default
            // locale, for example, "info" would otherwise become "İNFO" with a dotted capital I.
            String it = this.text.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(it, "toUpperCase(...)");
            c6_2.b(it, null, ColorPalette.secondaryButtonTextColor, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                    Typography.Body.styles.button, $composer, 0, 0, 65530);
            $composer.G();
        }
        return Unit.INSTANCE;
    }
}
