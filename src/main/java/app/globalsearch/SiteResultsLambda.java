/*
 * Re-runs GlobalSearchScreenKt.siteResults with the state and click callback captured at
 * construction, taking the composer from its first argument.
 */
package app.globalsearch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import l2.k_2;

public final class SiteResultsLambda implements Function2 {
    public final SearchState state;
    public final Function1 onSiteClick;

    public SiteResultsLambda(SearchState searchState, Function1 function1, int changed) {
        this.state = searchState;
        this.onSiteClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k_2 composer = (k_2) obj;
        ((Integer) obj2).getClass();
        // The second argument is only cast to Integer. The flags passed on come from ch0.c.c(1),
        // not from the constructor's changed value.
        int updatedChanged = ch0.c.c(1);
        GlobalSearchScreenKt.siteResults(this.state, this.onSiteClick, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
