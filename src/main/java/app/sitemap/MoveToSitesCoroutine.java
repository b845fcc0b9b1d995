/*
 * Runs each time MapClickHandler fires. It asks the view model to refresh the location in the view
 * model's own scope, then reads whatever location the view model holds at that moment. On success
 * it moves the camera to a point shifted south by the latitude of half the bottom offset, so the
 * user's position appears centred in the map area above that offset. The body never suspends, so
 * each run completes in a single invokeSuspend call.
 */
package app.sitemap;

import kotlin.ResultKt;
import kotlin.Unit;

import android.content.Context;

import app.ui.binding3.SitesBinding;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import fi.velriria.mobile.map.MapFragment;
import fi.velriria.mobile.map.MapViewModel;
import fi.eventbrokers.sporttipassimobile.R;

import kotlin.jvm.functions.Function2;

import location.Coordinates;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelKt;

import com.google.android.gms.maps.model.VisibleRegion;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.Projection;

import domain.resource.Resource;

@DebugMetadata(c = "fi.velriria.mobile.map.MapFragment$setupMapActions$1$1", f = "MapFragment.kt", l = {}, m = "invokeSuspend")
public final class MoveToSitesCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final MapFragment fragment;
    public final GoogleMap map;

    public MoveToSitesCoroutine(MapFragment mapFragment, GoogleMap googleMap, Continuation<Object> continuation) {
        super(2, continuation);
        this.fragment = mapFragment;
        this.map = googleMap;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MoveToSitesCoroutine(fragment, map, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        return ((MoveToSitesCoroutine) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MapFragment fragment = this.fragment;
        MapViewModel viewModel = fragment.provideViewModel();
        viewModel.getClass();
        // This run does not wait for the refresh to finish, so the value read below may still be
        // the previous location.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> RefreshLocationContinuationKt.refreshLocation(viewModel, (Continuation) continuation));
        Resource resource = (Resource) viewModel.getLocation().getValue();
        // Any non-success state leaves the camera where it is.
        if (resource instanceof Resource.Success) {
            LatLng location = new LatLng(((Coordinates) ((Resource.Success) resource).requireData()).getLatitude(), ((Coordinates) ((Resource.Success) resource).requireData()).getLongitude());
            Context requireContext = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            SitesBinding componentHolder = fragment.binding;
            if (componentHolder != null) {
                int measuredHeight = componentHolder.mapView.getMeasuredHeight();
                GoogleMap map = this.map;
                Intrinsics.checkNotNullParameter(map, "<this>");
                Projection projection = map.getProjection();
                {
                    VisibleRegion visibleRegion = projection.getVisibleRegion();
                    LatLngBounds latLngBounds = visibleRegion.latLngBounds;
                    Intrinsics.checkNotNullExpressionValue(latLngBounds, "latLngBounds");
                    int dimensionPixelOffset = requireContext.getResources().getDimensionPixelOffset(R.dimen.map_working_area_bottom_offset);
                    // Latitude span covered by half of the bottom offset, so the target ends up in the visible working area.
                    double height = Math.abs(latLngBounds.northeast.latitude - latLngBounds.southwest.latitude) * ((double) dimensionPixelOffset) / ((double) measuredHeight) / 2.0d;
                    LatLng latLng = location;
                    // Example: a visible span of 0.02 degrees, an offset of 200 px and a map 1000
                    // px tall give 0.02 × 200 / 1000 / 2 = 0.002 degrees. The camera centres 0.002
                    // degrees south of the user, so the user shows 100 px above the map centre,
                    // which is the middle of the 800 px area above the offset.
                    double amount = latLng.latitude - height;

                    LatLng latLng2 = new LatLng(amount, latLng.longitude);
                    map.animateCamera(CameraUpdateFactory.newLatLng(latLng2));
                }
            } else {
                // An unset binding raises the uninitialized-property error rather than silently
                // skipping the move.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
