/*
 * Serves the FavouriteStore operations by handing back flow objects built from this repository and
 * a site id. What they load, call or emit is defined by InfoSiteFlowBody, MarkFavouriteFlowBody
 * and RemoveFavouriteFlowBody, which get the DAO and API fields through this object.
 */
package info;

import fi.velriria.mobile.data.core.api.ApiCall;

import favourites.api.FavouritesApi;

import app.site.SiteDao;

import kotlinx.coroutines.flow.Flow;

import siteinfo.FavouriteStore;

public final class InfoRepositoryImpl implements FavouriteStore {
    public final FavouritesApi apiService;
    public final ApiCall apiClient;
    public final InfoDao infoDao;
    public final InfoApi siteProvider;
    public final SiteDao siteDao;

    public InfoRepositoryImpl(InfoDao infoDao, InfoApi infoApi, SiteDao siteDao, FavouritesApi favouritesApi, ApiCall apiCall) {
        this.infoDao = infoDao;
        this.siteProvider = infoApi;
        this.siteDao = siteDao;
        this.apiService = favouritesApi;
        this.apiClient = apiCall;
    }

    @Override
    public final Flow getInfoSite(long id) {
        // Each call builds a new flow object, and the method itself does no database or network
        // work.
        return new InfoSiteFlowBody(this, id);
    }

    @Override
    public final Flow markFavourite(long id) {
        return new MarkFavouriteFlowBody(this, id);
    }

    @Override
    public final Flow removeFavourite(long id) {
        return new RemoveFavouriteFlowBody(this, id);
    }
}
