/*
 * Captures one showFillLabel call's text resource, color, style and changed bits, and repeats the
 * call with whichever Composer is passed to invoke.
 */
package pin.ui;

import ah0.Unit;
import j4.TextStyle;
import l2.Composer;
import oh0.Function2;

public final class FillLabelLambda implements Function2 {
    public final int $$changed;
    public final long color;
    public final int textRes;
    public final TextStyle style;

    public FillLabelLambda(int textRes, long color, TextStyle textStyle, int changed) {
        this.textRes = textRes;
        this.color = color;
        this.style = textStyle;
        this.$$changed = changed;
    }

    @Override // oh0.Function2
    public final Object invoke(Object object, Object object2) {
        Composer composer2 = (Composer) object;
        // If bit 0 survives ch0.c.c, (dirty & 147) cannot equal 146 in showFillLabel, so the text
        // is drawn again instead of skipped.
        FillLabel.showFillLabel(this.textRes, this.color, this.style, composer2, ch0.c.c(this.$$changed | 1));
        return Unit.a;
    }
}
