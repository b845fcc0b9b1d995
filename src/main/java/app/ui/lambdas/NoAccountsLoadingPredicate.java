/*
 * Predicate over a list of Pair entries that tells whether every account option has finished
 * loading. It scans for the first pair whose second value is OptionState.LOADING and returns true
 * only if none is found.
 */
package app.ui.lambdas;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import fi.velriria.mobile.common.view.account.BenefitAccountSelector;

public final class NoAccountsLoadingPredicate implements Function1 {
    @Override
    public final Object invoke(Object arg) {
        List list = (List) arg;
        Intrinsics.checkNotNullParameter(list, "list");
        // True only for a non-empty list in which no account is still loading
        if (!((Collection) list).isEmpty()) {
            Object loading = null;
            Iterator iterator = ((Iterable) list).iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                // The comparison is by identity against the enum constant, and each item is cast
                // to Pair, so other element types throw here. Example: [(a, X), (b, LOADING)] with
                // X any other state stops at b and yields false.
                if (((Pair) item).getSecond() == BenefitAccountSelector.OptionState.LOADING) {
                    loading = item;
                    break;
                }
            }
            if (loading == null) {
                return true;
            }
        }
        return false;
    }
}
