package app.sitemap;

import core.NoWhenBranchMatchedException;
import core.Unit;

import android.os.RemoteException;

import benefits.BenefitCategory;

import app.payment6.BenefitUiMappersKt;

import checks.KekDecryptStep;

import compose.MutableState2;

import descriptors.BitmapDescriptorFactory;

import dynamic.IObjectWrapper;

import fi.eventbrokers.sporttipassimobile.R;

import functions.Function0;
import functions.Function1;

import internal.Intrinsics;

import mapdelegates.IBitmapDescriptorFactoryDelegate;

import mapmodel.BitmapDescriptor;
import mapmodel.RuntimeRemoteException;

import screen.ScreenState;

/**
 * Deferred value whose meaning depends on kind: 0 builds the map pin for a benefit type, and any
 * other kind passes the current screen state to a callback.
 */
public final class MarkerIconProvider implements Function0 {

    public final int kind;
    public final Object first;
    public final Object second;

    public MarkerIconProvider(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String benefitType = (String) this.first;
                ClusterRenderer renderer = (ClusterRenderer) this.second;
                // The flag is read each time this runs; ClusterRenderer wraps this in a lazy, so
                // there it is read once per renderer.
                boolean wellnessEnabled = BenefitUiMappersKt.wellnessEnabled;
                Intrinsics.checkNotNullParameter(benefitType, "<this>");
                // iconRes follows the declaration order of BenefitCategory.Kind; reordering its
                // constants changes which pin each type gets.
                int iconRes;
                // Pin drawable by the ordinal of the benefit category.
                switch (BenefitCategory.Kind.Lookup.fromValue(benefitType).ordinal()) {
                    case 0:
                        iconRes = R.drawable.ic_lunch_pin;
                        break;
                    case 1:
                        iconRes = wellnessEnabled ? R.drawable.ic_wellness_pin : R.drawable.ic_sports_pin;
                        break;
                    case 2:
                        iconRes = R.drawable.ic_culture_pin;
                        break;
                    case 3:
                        iconRes = R.drawable.ic_wellbeing_pin;
                        break;
                    case 4:
                        iconRes = R.drawable.ic_travel_pin;
                        break;
                    case 5:
                        iconRes = R.drawable.ic_ergosafe_pin;
                        break;
                    case 6:
                        iconRes = R.drawable.ic_bicycle_pin;
                        break;
                    case 7:
                        iconRes = R.drawable.ic_private_healthcare_pin;
                        break;
                    case 8:
                        iconRes = R.drawable.ic_healthcare_pin;
                        break;
                    case 9:
                        iconRes = R.drawable.ic_dentalcare_pin;
                        break;
                    case 10:
                        iconRes = R.drawable.ic_massage_pin;
                        break;
                    case 11:
                        iconRes = R.drawable.ic_unknown_pin;
                        break;
                    default:
                        // Any ordinal past 11 has no pin and throws.
                        throw new NoWhenBranchMatchedException();
                }
                BitmapDescriptor marker = BenefitUiMappersKt.drawableToBitmap(iconRes, renderer.context);
                if (marker == null) {
                    // Fall back to the default map marker.
                    try {
                        IBitmapDescriptorFactoryDelegate factory = BitmapDescriptorFactory.delegate;
                        // Throws with this message when the map factory has not been initialized.
                        KekDecryptStep.checkNotNull(factory, "IBitmapDescriptorFactory is not initialized");
                        IObjectWrapper wrapper = factory.defaultMarker();
                        marker = new BitmapDescriptor(wrapper);
                    } catch (RemoteException e) {
                        // The remote failure is rethrown unchecked.
                        throw new RuntimeRemoteException(e);
                    }
                }
                return marker;
            default:
                ((Function1) this.first).invoke((ScreenState) ((MutableState2) this.second).getValue());
                return Unit.INSTANCE;
        }
    }
}
