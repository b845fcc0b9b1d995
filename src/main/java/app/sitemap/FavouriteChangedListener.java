/*
 * Handles a favourite-changed result. It reads the stamped flag from the result bundle, passes the
 * view model's current site list through SelectedSiteMapper and writes the returned list back into
 * the sites state flow, so collectors of that flow see the change.
 */
package app.sitemap;

import kotlin.Unit;

import android.os.Bundle;

import fi.velriria.mobile.map.MapFragment;
import fi.velriria.mobile.map.MapViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.map.StampedFlag;

import java.util.List;

public final class FavouriteChangedListener implements Function2<String, Bundle, Unit> {
    public final MapFragment mapFragment;

    public FavouriteChangedListener(MapFragment mapFragment) {
        this.mapFragment = mapFragment;
    }

    @Override
    public final Unit invoke(String requestKey, Bundle bundle) {
        Intrinsics.checkNotNullParameter(requestKey, "<unused var>");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        StampedFlag resultFavourite = (StampedFlag) bundle.getParcelable("ARGUMENT_MERCHANT_INFO_RESULT_FAVOURITE_CHANGED");
        MapViewModel viewModel = this.mapFragment.provideViewModel();
        MutableStateFlow sites = viewModel.sites;
        List list = (List) sites.getValue();
        // A null site list stays null; the mapper runs only when a list exists.
        sites.setValue(list == null ? null : new SelectedSiteMapper(resultFavourite, viewModel).invoke(list));
        return Unit.INSTANCE;
    }
}
