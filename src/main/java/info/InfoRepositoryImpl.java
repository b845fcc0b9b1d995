package info;

import fi.velriria.mobile.data.core.api.ApiCall;

import favourites.api.FavouritesApi;

import app.site.SiteDao;

import mk0.y0_2;

import siteinfo.FavouriteStore;

/**
 * Each method below only wraps a new body that holds this repository and the id. No database or
 * network call happens in these methods themselves.
 */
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
    public final y0_2 getInfoSite(long id) {
        InfoSiteFlowBody body = new InfoSiteFlowBody(null, this, id, id);
        return new y0_2<>(body);
    }

    @Override
    public final y0_2 markFavourite(long id) {
        MarkFavouriteFlowBody body = new MarkFavouriteFlowBody(null, this, id, id);
        return new y0_2<>(body);
    }

    @Override
    public final y0_2 removeFavourite(long id) {
        RemoveFavouriteFlowBody body = new RemoveFavouriteFlowBody(null, this, id, id);
        return new y0_2<>(body);
    }
}
