/*
 * Draws the inside of the primary button: a loading indicator of size Dimens.loaderSize when type
 * is PRIMARY_BUTTON, otherwise the text in the button style with color f3.w0_2.d.
 */
package app.onboarding.info;

import ah0.Unit;

import app.theme.Dimens;
import app.theme.Typography;
import app.ui.compose.LoadingIndicatorKt;

import j2.c6_2;

import j4.TextStyle;

import l2.Composer;

import oh0.Function2;

public final class PrimaryButtonContent implements Function2 {
    public final ButtonType type;
    public final String text;

    public PrimaryButtonContent(ButtonType type, String text) {
        this.type = type;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        // Value 2 set and value 1 clear in changed, together with a true i(), skips drawing and
        // calls only F().
        if ((((Number) changed).intValue() & 3) == 2 && $composer.i()) {
            $composer.F();
        } else if (this.type == ButtonType.PRIMARY_BUTTON) {
            $composer.M(803282528);
            LoadingIndicatorKt.LoadingIndicator(null, Dimens.loaderSize, $composer, 0, 1);
            $composer.G();
        } else {
            $composer.M(803392144);
            long color = f3.w0_2.d;
            TextStyle style = Typography.Body.styles.button;
            u4.h_2 textAlign = new u4.h_2(3);
            c6_2.b(this.text, null, color, 0L, 0L, null, textAlign, 0L, 0, false, 0, 0, null, style, $composer, 384, 0,
                    65018);
            $composer.G();
        }
        return Unit.INSTANCE;
    }
}
