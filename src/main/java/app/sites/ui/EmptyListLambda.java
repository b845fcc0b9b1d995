/*
 * Keeps the icon, modifier and content text of one EmptyListView call. When invoked, it calls
 * EmptyListView.Render again with them and flags from ch0.c.c(1); the constructor's second int is
 * not stored.
 */
package app.sites.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyListLambda implements Function2 {
    public final String content;
    public final int icon;
    public final androidx.compose.ui.e_2 modifier;

    public EmptyListLambda(int icon, int i, androidx.compose.ui.e_2 modifier, String content) {
        this.content = content;
        this.icon = icon;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        EmptyListView.Render(this.icon, ch0.c.c(1), this.modifier, this.content, (l2.k_2)p0);
        return Unit.INSTANCE;
    }
}
