/*
 * A no-argument function whose meaning depends on kind, with first and second typed by that kind.
 * Kind 0 takes a benefit type string and a ClusterRenderer and returns the pin bitmap for that
 * benefit category, falling back to the default map marker when the drawable yields no bitmap. Any
 * other kind treats first as a one-argument function and calls it with the current value of the
 * MutableState in second, returning Unit.
 */
package app.sitemap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import capability.Capability.BenefitCategory;

import app.payment6.BenefitUiMappersKt;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import fi.eventbrokers.sporttipassimobile.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.maps.model.BitmapDescriptor;

public final class MarkerIconProvider implements Function0 {

    /**
     * Selects the branch in invoke; ClusterRenderer builds its default pin with kind 0.
     */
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
                // The flag is read on each call, but ClusterRenderer wraps this provider in a
                // Lazy. There the flag is read once, at first use, and later changes do not alter
                // that renderer's pin.
                boolean wellnessEnabled = BenefitUiMappersKt.wellnessEnabled;
                Intrinsics.checkNotNullParameter(benefitType, "<this>");
                int iconRes;
                // Pin drawable by the benefit category.
                switch (BenefitCategory.from(benefitType)) {
                    case LUNCH:
                        iconRes = R.drawable.ic_lunch_pin;
                        break;
                    case SPORT:
                        // With the wellness flag on, sport sites show the wellness pin instead of
                        // the sports pin.
                        iconRes = wellnessEnabled ? R.drawable.ic_wellness_pin : R.drawable.ic_sports_pin;
                        break;
                    case CULTURE:
                        iconRes = R.drawable.ic_culture_pin;
                        break;
                    case WELLBEING:
                        iconRes = R.drawable.ic_wellbeing_pin;
                        break;
                    case COMMUTING:
                        iconRes = R.drawable.ic_travel_pin;
                        break;
                    case ERGOSAFE:
                        iconRes = R.drawable.ic_ergosafe_pin;
                        break;
                    case BIKE:
                        iconRes = R.drawable.ic_bicycle_pin;
                        break;
                    case PRIVATE_HEALTHCARE:
                        iconRes = R.drawable.ic_private_healthcare_pin;
                        break;
                    case HEALTHCARE:
                        iconRes = R.drawable.ic_healthcare_pin;
                        break;
                    case DENTALCARE:
                        iconRes = R.drawable.ic_dentalcare_pin;
                        break;
                    case MASSAGE:
                        iconRes = R.drawable.ic_massage_pin;
                        break;
                    case FLEX:
                    // These three categories have no pin of their own and share the unknown pin.
                    case GIFT:
                    case UNKNOWN:
                        iconRes = R.drawable.ic_unknown_pin;
                        break;
                    // Reached only for a category constant not listed above.
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                BitmapDescriptor marker = BenefitUiMappersKt.drawableToBitmap(iconRes, renderer.context);
                if (marker == null) {
                    // Fall back to the default map marker.
                    marker = BitmapDescriptorFactory.defaultMarker();
                }
                return marker;
            // Every kind other than 0 lands here, not just one specific value.
            default:
                ((Function1) this.first).invoke(((MutableState) this.second).getValue());
                return Unit.INSTANCE;
        }
    }
}
