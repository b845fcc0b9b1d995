/*
 * Keeps a showLabel call's text resource, color and style and repeats the call on invoke, passing
 * ch0.c.c(1) as changed. The constructor's changed argument is not stored.
 */
package pin.ui;

import ah0.Unit;
import j4.TextStyle;
import l2.Composer;
import oh0.Function2;

public final class LabelLambda implements Function2 {
    public final long color;
    public final int textRes;
    public final TextStyle style;

    public LabelLambda(int textRes, long color, TextStyle textStyle, int changed) {
        this.textRes = textRes;
        this.color = color;
        this.style = textStyle;
    }

    @Override // oh0.Function2
    public final Object invoke(Object object, Object object2) {
        Composer composer2 = (Composer) object;
        Label.showLabel(this.textRes, this.color, this.style, composer2, ch0.c.c(1));
        return Unit.a;
    }
}
