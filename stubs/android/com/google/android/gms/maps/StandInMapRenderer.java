/*
 * Calls on the map's delegates arrive through java.lang.reflect proxies and are dispatched by
 * method name. Camera updates are recorded as the factory call that made them and are replayed by
 * move. Each marker gets its own proxy. Any call not handled returns false, zero or null, so a map
 * feature this class does not handle silently does nothing, where the Maps SDK would act on it.
 */
package com.google.android.gms.maps;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzaj;
import com.google.android.gms.internal.maps.zzk;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IProjectionDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.internal.zzap;
import com.google.android.gms.maps.internal.zzav;
import com.google.android.gms.maps.internal.zzaz;
import com.google.android.gms.maps.internal.zzd;
import com.google.android.gms.maps.internal.zzp;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Google Maps renderer that the Google Play services app provides (not on this
 * machine): the delegates behind the served GoogleMap, UiSettings, Projection, Marker,
 * CameraUpdateFactory and BitmapDescriptorFactory. It keeps the camera (a Web Mercator projection
 * over the surface's size), the markers with their options, the settings and the listeners, moves
 * the camera at once (no animation), and draws nothing. It answers a click on a marker, on the
 * my-location button and the map's load as the renderer would, through the listeners the map set.
 */
public final class StandInMapRenderer implements InvocationHandler {
    private static final List<StandInMapRenderer> maps = new ArrayList<>();
    private static final double TILE = 256.0;

    private final View surface;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, Object> listeners = new HashMap<>();
    private final Map<String, Boolean> settings = new HashMap<>();
    private final List<MarkerState> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0.0, 0.0), 2f, 0f, 0f);
    private boolean myLocationEnabled;
    private int markerCount;

    private StandInMapRenderer(View surface) {
        this.surface = surface;
    }

    /** A map over a new renderer on the given surface; the factories are set up as MapsInitializer would. */
    static synchronized GoogleMap newMap(View surface) {
        CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate.class, (p, m, a) -> ObjectWrapper.wrap(new CameraChange(m.getName(), a))));
        com.google.android.gms.maps.model.BitmapDescriptorFactory.zza(proxy(zzk.class, (p, m, a) -> ObjectWrapper.wrap(a == null ? m.getName() : a[0])));
        StandInMapRenderer renderer = new StandInMapRenderer(surface);
        maps.add(renderer);
        return new GoogleMap(proxy(IGoogleMapDelegate.class, renderer));
    }

    /** The renderer of the map made last (the screen shown now). */
    public static synchronized StandInMapRenderer latest() {
        return maps.isEmpty() ? null : maps.get(maps.size() - 1);
    }

    /** The titles of the visible markers, in the order they were added. */
    public synchronized List<String> markerTitles() {
        List<String> titles = new ArrayList<>();
        for (MarkerState marker : markers) {
            if (marker.visible) titles.add(marker.title);
        }
        return titles;
    }

    /** Clicks the visible marker with this title, as a tap on it would; false when there is none. */
    public boolean clickMarker(String title) throws Exception {
        MarkerState found = null;
        synchronized (this) {
            for (MarkerState marker : markers) {
                if (marker.visible && title.equals(marker.title)) found = marker;
            }
        }
        zzav listener = (zzav) listeners.get("setOnMarkerClickListener");
        if (found == null || listener == null) return false;
        listener.zzb(found.proxy);
        return true;
    }

    /** Taps the my-location button; false when the map shows none. */
    public boolean clickMyLocationButton() throws Exception {
        zzaz listener = (zzaz) listeners.get("setOnMyLocationButtonClickListener");
        if (listener != null) listener.zzb();
        return listener != null;
    }

    public synchronized CameraPosition camera() {
        return camera;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        String name = method.getName();
        switch (name) {
            case "getCameraPosition":
                return camera();
            case "moveCamera":
            // The camera jumps straight to its end position, where the Maps SDK animates over
            // time. In the two callback cases below, the callback is also invoked before the call
            // returns.
            case "animateCamera":
                move((CameraChange) ObjectWrapper.unwrap((IObjectWrapper) args[0]));
                return null;
            case "animateCameraWithCallback":
            case "animateCameraWithDurationAndCallback":
                move((CameraChange) ObjectWrapper.unwrap((IObjectWrapper) args[0]));
                zzd callback = (zzd) args[args.length - 1];
                if (callback != null) callback.zzb();
                return null;
            case "getProjection":
                // This projection computes against the camera as it stands each time it is used.
                // The Maps SDK's projection is a snapshot that does not follow later camera moves.
                return proxy(IProjectionDelegate.class, (p, m, a) -> project(m.getName(), a));
            case "getUiSettings":
                return proxy(IUiSettingsDelegate.class, (p, m, a) -> setting(m, a));
            case "addMarker":
                return addMarker((MarkerOptions) args[0]);
            case "clear":
                synchronized (this) { markers.clear(); }
                return null;
            case "setMyLocationEnabled":
                myLocationEnabled = (Boolean) args[0];
                return null;
            case "isMyLocationEnabled":
                return myLocationEnabled;
            case "setMapStyle":
                // Every style is accepted without being parsed, while the Maps SDK returns false
                // for a style it cannot parse.
                return true;
            case "setOnMapLoadedCallback":
                zzap loaded = (zzap) args[0];
                if (loaded != null) main.post(() -> {
                    try { loaded.zzb(); } catch (Exception e) { throw new RuntimeException(e); }
                });
                return null;
            default:
                if (name.startsWith("setOn") && args != null && args.length == 1) {
                    listeners.put(name, args[0]);
                    return null;
                }
                return plain(proxy, method, args);
        }
    }

    private synchronized void move(CameraChange change) {
        Object[] a = change.args;
        LatLng target = camera.target;
        float zoom = camera.zoom;
        switch (change.kind) {
            case "newCameraPosition": camera = (CameraPosition) a[0]; break;
            case "newLatLng": camera = new CameraPosition((LatLng) a[0], zoom, 0f, 0f); break;
            case "newLatLngZoom": camera = new CameraPosition((LatLng) a[0], (Float) a[1], 0f, 0f); break;
            case "zoomTo": camera = new CameraPosition(target, (Float) a[0], 0f, 0f); break;
            // The focus point of zoomByWithFocus is ignored, so the target stays put, whereas the
            // Maps SDK keeps that screen point fixed. No zoom here is clamped to the map's minimum
            // or maximum zoom level.
            case "zoomBy": case "zoomByWithFocus": camera = new CameraPosition(target, zoom + (Float) a[0], 0f, 0f); break;
            case "zoomIn": camera = new CameraPosition(target, zoom + 1, 0f, 0f); break;
            case "zoomOut": camera = new CameraPosition(target, zoom - 1, 0f, 0f); break;
            case "scrollBy": {
                Point center = toScreen(target);
                camera = new CameraPosition(fromScreen(new Point(center.x + Math.round((Float) a[0]), center.y + Math.round((Float) a[1]))), zoom, 0f, 0f);
                break;
            }
            // Only the longitude span and the surface width set the zoom. The latitude span, the
            // height, the padding and any given size are ignored, unlike the Maps SDK, which fits
            // the whole bounds inside the padded view. Bounds crossing the 180th meridian give a
            // negative span, which is raised to 1e-6, so the zoom comes out at 21.
            default: { // newLatLngBounds, newLatLngBoundsWithSize: the bounds' centre at the zoom that holds them
                LatLngBounds bounds = (LatLngBounds) a[0];
                double span = Math.max(bounds.northeast.longitude - bounds.southwest.longitude, 1e-6);
                float fit = (float) (Math.log(width() * 360.0 / (span * TILE)) / Math.log(2));
                camera = new CameraPosition(bounds.getCenter(), Math.min(21f, fit), 0f, 0f);
            }
        }
        Object idle = listeners.get("setOnCameraIdleListener");
        if (idle != null) main.post(() -> {
            try { ((zzp) idle).zzb(); } catch (Exception e) { throw new RuntimeException(e); }
        });
    }

    private int width() {
        return surface.getWidth() > 0 ? surface.getWidth() : 1080;
    }

    private int height() {
        return surface.getHeight() > 0 ? surface.getHeight() : 1920;
    }

    private double worldSize() {
        return TILE * Math.pow(2, camera.zoom);
    }

    private double[] world(LatLng latLng) {
        double siny = Math.min(Math.max(Math.sin(Math.toRadians(latLng.latitude)), -0.9999), 0.9999);
        return new double[] {(latLng.longitude + 180.0) / 360.0 * worldSize(), (0.5 - Math.log((1 + siny) / (1 - siny)) / (4 * Math.PI)) * worldSize()};
    }

    /**
     * Screen points ignore the camera's bearing and tilt, which the Maps SDK's projection takes
     * into account.
     */
    private synchronized Point toScreen(LatLng latLng) {
        double[] point = world(latLng);
        double[] center = world(camera.target);
        return new Point((int) Math.round(point[0] - center[0] + width() / 2.0), (int) Math.round(point[1] - center[1] + height() / 2.0));
    }

    private synchronized LatLng fromScreen(Point point) {
        double[] center = world(camera.target);
        double x = point.x - width() / 2.0 + center[0];
        double y = point.y - height() / 2.0 + center[1];
        double longitude = x / worldSize() * 360.0 - 180.0;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / worldSize()))));
        return new LatLng(latitude, longitude);
    }

    private Object project(String name, Object[] a) {
        switch (name) {
            case "toScreenLocation":
            case "toScreenLocationWithAltitude":
                return ObjectWrapper.wrap(toScreen((LatLng) a[0]));
            case "fromScreenLocation":
                return fromScreen((Point) ObjectWrapper.unwrap((IObjectWrapper) a[0]));
            case "getVisibleRegion": {
                LatLng farLeft = fromScreen(new Point(0, 0));
                LatLng farRight = fromScreen(new Point(width(), 0));
                LatLng nearLeft = fromScreen(new Point(0, height()));
                LatLng nearRight = fromScreen(new Point(width(), height()));
                return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, new LatLngBounds(nearLeft, farRight));
            }
            default:
                return null;
        }
    }

    private Object setting(Method method, Object[] a) {
        String name = method.getName();
        if (name.startsWith("set")) {
            settings.put(name.substring(3), (Boolean) a[0]);
            return null;
        }
        if (name.startsWith("is")) {
            Boolean value = settings.get(name.substring(2));
            return value == null || value;
        }
        return null;
    }

    private synchronized zzaj addMarker(MarkerOptions options) {
        MarkerState marker = new MarkerState("m" + markerCount++, options);
        marker.proxy = proxy(zzaj.class, marker);
        markers.add(marker);
        return marker.proxy;
    }

    /** The delegate of one marker (the served Marker calls it under the renderer's names, zzd...zzI). */
    private final class MarkerState implements InvocationHandler {
        final String id;
        zzaj proxy;
        LatLng position;
        String title;
        String snippet;
        IObjectWrapper icon;
        IObjectWrapper tag;
        float alpha;
        float rotation;
        float zIndex;
        boolean visible;
        boolean draggable;
        boolean flat;
        boolean infoWindowShown;

        MarkerState(String id, MarkerOptions options) {
            this.id = id;
            position = options.getPosition();
            title = options.getTitle();
            snippet = options.getSnippet();
            icon = options.getIcon() == null ? null : options.getIcon().zza();
            alpha = options.getAlpha();
            rotation = options.getRotation();
            zIndex = options.getZIndex();
            visible = options.isVisible();
            draggable = options.isDraggable();
            flat = options.isFlat();
        }

        @Override
        public Object invoke(Object self, Method method, Object[] a) throws Throwable {
            synchronized (StandInMapRenderer.this) {
                switch (method.getName()) {
                    case "zzd": return alpha;
                    case "zze": return rotation;
                    case "zzf": return zIndex;
                    case "zzg": return System.identityHashCode(self);
                    case "zzi": return tag;
                    case "zzj": return position;
                    case "zzk": return id;
                    case "zzl": return snippet;
                    case "zzm": return title;
                    case "zzn": infoWindowShown = false; return null;
                    case "zzo": markers.remove(this); return null;
                    case "zzp": alpha = (Float) a[0]; return null;
                    case "zzr": draggable = (Boolean) a[0]; return null;
                    case "zzs": flat = (Boolean) a[0]; return null;
                    case "zzt": icon = (IObjectWrapper) a[0]; return null;
                    case "zzw": position = (LatLng) a[0]; return null;
                    case "zzx": rotation = (Float) a[0]; return null;
                    case "zzy": snippet = (String) a[0]; return null;
                    case "zzz": tag = (IObjectWrapper) a[0]; return null;
                    case "zzA": title = (String) a[0]; return null;
                    case "zzB": visible = (Boolean) a[0]; return null;
                    case "zzC": zIndex = (Float) a[0]; return null;
                    case "zzD": infoWindowShown = true; return null;
                    case "zzE": return a[0] == self;
                    case "zzF": return draggable;
                    case "zzG": return flat;
                    case "zzH": return infoWindowShown;
                    case "zzI": return visible;
                    default: return plain(self, method, a);
                }
            }
        }
    }

    /** A camera update as the factory made it: the factory method's name and arguments. */
    private static final class CameraChange {
        final String kind;
        final Object[] args;

        CameraChange(String kind, Object[] args) {
            this.kind = kind;
            this.args = args == null ? new Object[0] : args;
        }
    }

    /** Object's methods, and a zero value for any other call the map doesn't need answered. */
    private static Object plain(Object proxy, Method method, Object[] args) {
        switch (method.getName()) {
            case "equals": return args[0] == proxy;
            case "hashCode": return System.identityHashCode(proxy);
            case "toString": return "StandInMapRenderer$" + method.getDeclaringClass().getSimpleName();
            default: break;
        }
        Class<?> type = method.getReturnType();
        if (type == boolean.class) return false;
        if (type == int.class) return 0;
        if (type == float.class) return 0f;
        if (type == long.class) return 0L;
        if (type == double.class) return 0.0;
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, InvocationHandler handler) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, handler);
    }
}
