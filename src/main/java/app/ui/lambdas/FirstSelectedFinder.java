/*
 * Maps a User to the first funding source whose selected flag is set, scanning fundingSources in
 * iteration order. It returns null when none is selected or the list is empty, and if several are
 * selected, only the earliest is returned.
 */
package app.ui.lambdas;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import domain.user.BenefitFundingSource;
import domain.user.User;

public final class FirstSelectedFinder implements Function1 {
    @Override
    public final Object invoke(Object arg) {
        User user = (User) arg;
        Intrinsics.checkNotNullParameter(user, "it");
        Iterator iterator = ((Iterable) user.fundingSources).iterator();
        while (iterator.hasNext()) {
            Object source = iterator.next();
            if (((BenefitFundingSource) source).selected) {
                return (BenefitFundingSource) source;
            }
        }
        return null;
    }
}
