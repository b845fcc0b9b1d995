package app.di3;

import fi.velriria.mobile.data.core.api.ApiCall;
import fi.velriria.mobile.data.site.SiteRepositoryImpl;
import functions.Function2;
import internal.Intrinsics;
import internal.Reflection;
import parameter.ParametersHolder;
import scope.Scope;
import app.site.SiteApi;
import app.site.SiteDao;
import app.site.UserRelationDao;

/**
 * Builds SiteRepositoryImpl. SiteDao, SiteApi, UserRelationDao and ApiCall are resolved by type
 * and passed in exactly the order the constructor declares them.
 */
public final class SiteDefinition implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope single = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new SiteRepositoryImpl((SiteDao) single.get(Reflection.factory.getOrCreateKotlinClass(SiteDao.class), null, null), (SiteApi) single.get(Reflection.factory.getOrCreateKotlinClass(SiteApi.class), null, null), (UserRelationDao) single.get(Reflection.factory.getOrCreateKotlinClass(UserRelationDao.class), null, null), (ApiCall) single.get(Reflection.factory.getOrCreateKotlinClass(ApiCall.class), null, null));
    }
}
