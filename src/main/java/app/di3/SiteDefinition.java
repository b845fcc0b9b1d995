/*
 * Builds a SiteRepositoryImpl from four dependencies resolved in the Koin scope, passed in this
 * order: a SiteDao, a SiteApi, a UserRelationDao and an ApiCall. Each lookup is by class alone, so
 * the unqualified definition of each type is used. A null scope or parameters holder fails before
 * any lookup.
 */
package app.di3;

import fi.velriria.mobile.data.core.api.ApiCall;
import fi.velriria.mobile.data.site.SiteRepositoryImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.site.SiteApi;
import app.site.SiteDao;
import app.site.UserRelationDao;

public final class SiteDefinition implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope single = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new SiteRepositoryImpl((SiteDao) single.get(Reflection.getOrCreateKotlinClass(SiteDao.class), null, null), (SiteApi) single.get(Reflection.getOrCreateKotlinClass(SiteApi.class), null, null), (UserRelationDao) single.get(Reflection.getOrCreateKotlinClass(UserRelationDao.class), null, null), (ApiCall) single.get(Reflection.getOrCreateKotlinClass(ApiCall.class), null, null));
    }
}
