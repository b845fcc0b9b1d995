package app.sitemap;

import core.Unit;

import android.os.Bundle;

import fi.velriria.mobile.map.MapFragment;
import fi.velriria.mobile.map.MapViewModel;

import flow.MutableStateFlow;

import functions.Function2;

import internal.Intrinsics;

import app.map.StampedFlag;

import domain.resource.Resource;

/**
 * Fragment result handler that applies a changed favourite flag to the current sites resource.
 */
public final class FavouriteChangedListener implements Function2 {
    public final MapFragment mapFragment;

    public FavouriteChangedListener(MapFragment mapFragment) {
        this.mapFragment = mapFragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        String requestKey = (String) p1;
        Bundle bundle = (Bundle) p2;
        // The request key is not used.
        Intrinsics.checkNotNullParameter(requestKey, "<unused var>");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // A missing entry yields null, which is passed on to FavouriteUpdate as is.
        StampedFlag resultFavourite = (StampedFlag) bundle.getParcelable("ARGUMENT_MERCHANT_INFO_RESULT_FAVOURITE_CHANGED");
        MapViewModel viewModel = this.mapFragment.provideViewModel();
        MutableStateFlow sites = viewModel.sites;
        Resource resource = (Resource) sites.getValue();
        sites.updateState(null, resource.map(new FavouriteUpdate(resultFavourite, viewModel)));
        return Unit.INSTANCE;
    }
}
