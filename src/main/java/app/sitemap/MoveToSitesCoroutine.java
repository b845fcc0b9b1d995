package app.sitemap;

import core.ResultKt;
import core.Unit;

import android.content.Context;
import android.os.RemoteException;

import cameradelegates.ICameraUpdateFactoryDelegate;

import checks.KekDecryptStep;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import continuations.DebugMetadata;
import continuations.SuspendLambda;

import coroutines.Continuation;

import coroutinescope.BuildersKt;
import coroutinescope.CoroutineScope;

import databinding.flow.ComponentHolder;

import dynamic.IObjectWrapper;

import fi.velriria.mobile.map.MapFragment;
import fi.velriria.mobile.map.MapViewModel;
import fi.eventbrokers.sporttipassimobile.R;

import functions.Function2;

import geo.Coordinates;

import internal.Intrinsics;

import lifecycle.ViewModelKt;

import mapmodel.RuntimeRemoteException;
import mapmodel.VisibleRegion;

import maps.CameraUpdateFactory;
import maps.GoogleMap;
import maps.Projection;

import domain.resource.Resource;

/**
 * Centres the camera on the user's last known position, nudged so that it sits above the bottom
 * offset of the map.
 */
@DebugMetadata(c = "fi.velriria.mobile.map.MapFragment$setupMapActions$1$1", f = "MapFragment.kt", l = {}, m = "invokeSuspend")
public final class MoveToSitesCoroutine extends SuspendLambda implements Function2 {

    public final MapFragment fragment;
    public final GoogleMap map;

    public MoveToSitesCoroutine(MapFragment mapFragment, GoogleMap googleMap, Continuation<? super MoveToSitesCoroutine> continuation) {
        super(2, continuation);
        this.fragment = mapFragment;
        this.map = googleMap;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new MoveToSitesCoroutine(fragment, map, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((MoveToSitesCoroutine) create((Continuation) p2, (CoroutineScope) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure handed in as the resume value before any work is done.
        ResultKt.throwOnFailure(obj);
        MapFragment fragment = this.fragment;
        MapViewModel viewModel = fragment.provideViewModel();
        viewModel.getClass();
        // Starts a location refresh without waiting for it; the camera uses the location held at
        // this point, not the refreshed one.
        BuildersKt.launch(ViewModelKt.viewModelScope(viewModel), null, null, new RefreshLocationContinuation(null, viewModel), 3);
        Resource resource = (Resource) viewModel.location.state.getValue();
        // Without a successful location the camera does not move.
        if (resource instanceof Resource.Success) {
            LatLng location = new LatLng(((Coordinates) ((Resource.Success) resource).requireData()).latitude, ((Coordinates) ((Resource.Success) resource).requireData()).longitude);
            Context requireContext = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            ComponentHolder componentHolder = fragment.binding;
            if (componentHolder != null) {
                // Height of the map container in pixels, which the pixel offset is divided by.
                int measuredHeight = componentHolder.mapContainer.getMeasuredHeight();
                GoogleMap map = this.map;
                Intrinsics.checkNotNullParameter(map, "<this>");
                Projection projection = map.getProjection();
                try {
                    VisibleRegion visibleRegion = projection.delegate.getVisibleRegion();
                    LatLngBounds latLngBounds = visibleRegion.latLngBounds;
                    Intrinsics.checkNotNullExpressionValue(latLngBounds, "latLngBounds");
                    int dimensionPixelOffset = requireContext.getResources().getDimensionPixelOffset(R.dimen.map_working_area_bottom_offset);
                    // Latitude span covered by half of the bottom offset, so the target ends up in the visible working area.
                    double height = Math.abs(latLngBounds.northeast.latitude - latLngBounds.southwest.latitude) * ((double) dimensionPixelOffset) / ((double) measuredHeight) / 2.0d;
                    LatLng latLng = location;
                    // Moving the camera centre south by that span places the location higher on
                    // screen. For example, a 0.1 degree visible span, a 200 px offset and a 2000
                    // px height give 0.1 × 200 / 2000 / 2 = 0.005 degrees.
                    double amount = latLng.latitude - height;

                    LatLng latLng2 = new LatLng(amount, latLng.longitude);
                    IObjectWrapper animateCameraUpdate;
                    try {
                        ICameraUpdateFactoryDelegate factory = CameraUpdateFactory.delegate;
                        // Throws with this message if the camera factory has not been initialized.
                        KekDecryptStep.checkNotNull(factory, "CameraUpdateFactory is not initialized");
                        animateCameraUpdate = factory.newLatLng(latLng2);
                        KekDecryptStep.checkNotNull(animateCameraUpdate);
                    } catch (RemoteException e) {
                        throw new RuntimeRemoteException(e);
                    }
                    try {
                        map.delegate.animateCamera(animateCameraUpdate);
                    } catch (RemoteException e) {
                        throw new RuntimeRemoteException(e);
                    }
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
            } else {
                // A null binding fails as an uninitialized property access.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
