/*
 * Koin definition that builds an InfoRepositoryImpl from five unqualified bindings in the scope:
 * InfoDao, InfoApi, SiteDao, FavouritesApi and ApiCall.
 */
package app.di3;

import app.site.SiteDao;
import favourites.api.FavouritesApi;
import fi.velriria.mobile.data.core.api.ApiCall;
import info.InfoApi;
import info.InfoDao;
import info.InfoRepositoryImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SessionServiceDefinition implements Function2<Scope, ParametersHolder, InfoRepositoryImpl> {
    public SessionServiceDefinition() {
    }

    @Override
    public final InfoRepositoryImpl invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Dependencies are resolved left to right in constructor order, so the first missing
        // binding stops the build before later lookups run. Each must be registered without a
        // qualifier for these lookups to succeed.
        return new InfoRepositoryImpl((InfoDao) $this$single.get(Reflection.getOrCreateKotlinClass(InfoDao.class), null, null), (InfoApi) $this$single.get(Reflection.getOrCreateKotlinClass(InfoApi.class), null, null), (SiteDao) $this$single.get(Reflection.getOrCreateKotlinClass(SiteDao.class), null, null), (FavouritesApi) $this$single.get(Reflection.getOrCreateKotlinClass(FavouritesApi.class), null, null), (ApiCall) $this$single.get(Reflection.getOrCreateKotlinClass(ApiCall.class), null, null));
    }
}
