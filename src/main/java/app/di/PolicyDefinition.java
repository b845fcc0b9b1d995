/*
 * Two-argument callback whose kind picks what y returns, fetching inputs through a(...) on the
 * first argument. Kind 0 builds DefaultTriggerDispatcher around a looked-up TriggerRunner. Kind 1
 * returns the card DAO of the looked-up LocalDatabaseImpl, and any other kind builds
 * FavouriteRepositoryImpl from a FavouriteStore.
 */
package app.di;

import favourite.FavouriteRepositoryImpl;
import favourite.FavouriteStore;

import fi.velriria.mobile.data.core.LocalDatabaseImpl;

public final class PolicyDefinition implements oh0.p_2 {
    public final int kind;

    public PolicyDefinition(int i) {
        this.kind = i;
    }

    @Override
    public final Object y(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                zm0.a_2 single = (zm0.a_2) obj;
                vm0.a_2 it = (vm0.a_2) obj2;
                ph0.k_2.h(single, "$this$single");
                ph0.k_2.h(it, "it");
                // AppModule registers kind 0 as the DefaultTriggerDispatcher singleton.
                return new DefaultTriggerDispatcher((TriggerRunner) single.a(ph0.d0_2.a.b(TriggerRunner.class), null, null));
            }
            case 1: {
                zm0.a_2 single2 = (zm0.a_2) obj;
                vm0.a_2 it2 = (vm0.a_2) obj2;
                ph0.k_2.h(single2, "$this$single");
                ph0.k_2.h(it2, "it");
                // Only the card DAO of whatever LocalDatabaseImpl a(...) supplies is returned.
                return ((LocalDatabaseImpl) single2.a(ph0.d0_2.a.b(LocalDatabaseImpl.class), null, null)).getCardDao();
            }
            default: {
                zm0.a_2 scope = (zm0.a_2) obj;
                vm0.a_2 it3 = (vm0.a_2) obj2;
                ph0.k_2.h(scope, "$this$factory");
                ph0.k_2.h(it3, "it");
                return new FavouriteRepositoryImpl((FavouriteStore) scope.a(ph0.d0_2.a.b(FavouriteStore.class), null, null));
            }
        }
    }
}
