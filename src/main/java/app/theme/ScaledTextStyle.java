/*
 * Keeps a TextStyleWrapper; the constructor also derives a copy of that wrapper's base text style
 * through x1_2.a, passing fontSize in the ninth argument position.
 */
package app.theme;

import j4.x1_2;

public final class ScaledTextStyle {
    public final TextStyleWrapper paragraphHolder;

    public ScaledTextStyle(
        TextStyleWrapper paragraphHolder,
        long fontSize
    ) {
        this.paragraphHolder = paragraphHolder;

        x1_2.a(
            paragraphHolder.paragraphStyle.textStyle,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            fontSize,
            null,
            null,
            16646143
        );
    }
}
