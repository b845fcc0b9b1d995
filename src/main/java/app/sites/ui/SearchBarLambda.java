/*
 * Captures the arguments of one SearchBarKt.SearchBar call: the modifier, the query, the enabled
 * flag, and the query-change, search, back and clear callbacks. It replays that call when invoked
 * with a composer. The second argument is read as a Number and dropped, and the constructor's
 * final int is not stored. Every replay therefore passes the same flags from ch0.c.c(1).
 */
package app.sites.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchBarLambda implements Function2 {
    public final Function0 onBack;
    public final Function0 onClear;
    public final boolean enabled;
    public final androidx.compose.ui.e_2 modifier;
    public final Function1 onQueryChange;
    public final Function1 onSearch;
    public final String query;

    public SearchBarLambda(androidx.compose.ui.e_2 modifier, String query, boolean enabled, Function1 onQueryChange, Function1 onSearch, Function0 onBack, Function0 onClear, int i) {
        this.modifier = modifier;
        this.query = query;
        this.enabled = enabled;
        this.onQueryChange = onQueryChange;
        this.onSearch = onSearch;
        this.onBack = onBack;
        this.onClear = onClear;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        l2.k_2 composer = (l2.k_2)p0;
        ((Number)p1).intValue();
        int i2 = ch0.c.c(1);
        SearchBarKt.SearchBar(this.modifier, this.query, this.enabled, this.onQueryChange, this.onSearch, this.onBack, this.onClear, composer, i2);
        return Unit.INSTANCE;
    }
}
