/*
 * Stores a modifier and, when y is called with a composer, draws
 * LoadingIndicator.HorizontalProgressBar with it, passing c.c(1) as the last argument and
 * returning i0_2.a.
 */
package app.ui.compose;

import ah0.i0_2;
import l2.k_2;
import oh0.p_2;
import ch0.c;

import androidx.compose.ui.e_2;

public final class CountryPickerLambda implements p_2 {
    public final e_2 $modifier;

    public CountryPickerLambda(final e_2 $modifier, final int changed) {
        this.$modifier = $modifier;
    }

    @Override
    public final Object y(final Object composerObject, final Object changedObject) {
        ((Number)changedObject).intValue();
        final int $changed = c.c(1);
        LoadingIndicator.HorizontalProgressBar(this.$modifier, (k_2)composerObject, $changed);
        return i0_2.a;
    }
}
