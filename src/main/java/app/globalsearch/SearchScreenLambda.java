/*
 * Re-runs GlobalSearchScreenKt.searchScreen for a stored SearchViewModel, using the composer it is
 * invoked with.
 */
package app.globalsearch;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import l2.k_2;

public final class SearchScreenLambda implements Function2 {
    public final SearchViewModel viewModel;

    public SearchScreenLambda(SearchViewModel searchViewModel, int changed) {
        this.viewModel = searchViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k_2 composer = (k_2) obj;
        ((Integer) obj2).getClass();
        // The flags come from ch0.c.c(1), not from the changed value given to the constructor,
        // which is not kept.
        int updatedChanged = ch0.c.c(1);
        GlobalSearchScreenKt.searchScreen(this.viewModel, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
