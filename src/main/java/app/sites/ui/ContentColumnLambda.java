/*
 * Holds the modifier and content of one ContentColumn call. When invoked with a composer, it calls
 * ContentColumn.Render again with them and flags from ch0.c.c(49); the second argument is read and
 * dropped.
 */
package app.sites.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentColumnLambda implements Function2 {
    public final androidx.compose.ui.e_2 modifier;
    public final t2.e_2 content;

    public ContentColumnLambda(androidx.compose.ui.e_2 modifier, t2.e_2 content, int i) {
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        l2.k_2 composer2;
        composer2 = (l2.k_2)p0;
        ((Number)p1).intValue();
        int i2 = ch0.c.c(49);
        ContentColumn.Render(this.modifier, this.content, composer2, i2);
        return Unit.INSTANCE;
    }
}
