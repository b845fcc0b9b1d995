/*
 * Shows a loading indicator sized by Dimens.loadingIndicatorSize while loading is true, and
 * otherwise the wrapped content lambda. SelectableSurface builds one per call and passes its
 * enabled flag in as loading.
 */
package app.compose2;

import ah0.i0_2;

import app.theme.Dimens;
import app.ui.compose.LoadingIndicatorKt;

import oh0.p_2;

public final class ButtonInnerContent implements p_2 {

    public final boolean loading;
    public final t2.e_2 content;

    public ButtonInnerContent(boolean loading, t2.e_2 content) {
        this.loading = loading;
        this.content = content;
    }

    @Override
    public final Object y(Object obj, Object obj2) {
        l2.k_2 composer = (l2.k_2) obj;
        int changed = ((Number) obj2).intValue();
        // Neither branch runs when the low two bits of changed equal 2 and composer.i() is true; F
        // is called instead.
        if ((changed & 3) == 2 && composer.i()) {
            composer.F();
        } else if (loading) {
            composer.M(1670834188);
            LoadingIndicatorKt.LoadingIndicator(null, Dimens.loadingIndicatorSize, composer, 48, 1);
            composer.G();
        } else {
            composer.M(1670920213);
            content.y(composer, 0);
            composer.G();
        }
        return i0_2.a;
    }
}
