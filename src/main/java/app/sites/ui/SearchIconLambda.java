/*
 * Stores the modifier of one SearchIcon call and calls SearchIcon.Render again with it, the given
 * composer and flags from ch0.c.c(1). The int constructor argument is dropped.
 */
package app.sites.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchIconLambda implements Function2 {
    public final androidx.compose.ui.e_2 modifier;

    public SearchIconLambda(androidx.compose.ui.e_2 modifier, int i) {
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        SearchIcon.Render(this.modifier, (l2.k_2)p0, ch0.c.c(1));
        return Unit.INSTANCE;
    }
}
