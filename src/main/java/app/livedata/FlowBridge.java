/*
 * Holds two helpers. wrapAsFlow defers building a switch-mapped LiveData behind a Lazy, and
 * RangeProperty is a read-only delegate that turns a site's latitude and longitude into
 * Coordinates.
 */
package app.livedata;

import androidx.lifecycle.LiveData;

import location.Coordinates;
import app.site.SiteLocal;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class FlowBridge {
    /**
     * Nothing is observed or launched here. FlowLiveDataProvider builds the LiveData on the first
     * Lazy read, and that LiveData is reused afterwards.
     */
    public static Lazy wrapAsFlow(LiveData source, Function1 function1, kotlinx.coroutines.CoroutineScope coroutineScope) {
        Intrinsics.checkNotNullParameter(source, "source");
        return LazyKt.lazy(new FlowLiveDataProvider(source, function1, coroutineScope));
    }

    public interface RangeMarker {
    }

    public static final class RangeProperty implements ReadOnlyProperty<Object, Coordinates> {
        public static Coordinates coordinatesOf(SiteLocal site, KProperty property) {
            Intrinsics.checkNotNullParameter(property, "property");
            Double latitude = site.getLocationLatitude();
            Double longitude = site.getLocationLongitude();
            // If either coordinate is missing, the whole property is null rather than a
            // half-filled location.
            if (latitude == null || longitude == null) {
                return null;
            }
            return new Coordinates(latitude, longitude, null);
        }

        @Override
        public final Coordinates getValue(Object obj, KProperty kProperty) {
            // The owner must be both a RangeMarker and a SiteLocal, or a cast throws
            // ClassCastException.
            return coordinatesOf((SiteLocal) (RangeMarker) obj, kProperty);
        }
    }
}
