package pins;

import app.payment6.BenefitUiMappersKt;
import app.sitemap.ClusterRenderer;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import kotlin.jvm.functions.Function0;

/**
 * The selected site's pin for a benefit type (ClusterRenderer's lazy selected icon), or the map's
 * default marker when the drawable can't be had.
 */
public final class SelectedPinFactory implements Function0<BitmapDescriptor> {
    public final String benefitType;
    public final ClusterRenderer renderer;

    public SelectedPinFactory(String benefitType, int kind, ClusterRenderer renderer) {
        this.benefitType = benefitType;
        this.renderer = renderer;
    }

    @Override
    public BitmapDescriptor invoke() {
        BitmapDescriptor marker = BenefitUiMappersKt.drawableToBitmap(BenefitUiMappersKt.selectedPinIcon(benefitType), renderer.context);
        return marker != null ? marker : BitmapDescriptorFactory.defaultMarker();
    }
}
