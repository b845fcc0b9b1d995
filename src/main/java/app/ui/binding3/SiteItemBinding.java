/*
 * Abstract data binding for one site card, holding seven views plus the SiteInfo and MapViewModel
 * variables that the subclass binds through setSite and setMap. The local field count of 1 gives
 * the subclass a single observation slot, which it uses for a LiveData read from the view model.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fi.velriria.mobile.map.MapViewModel;

import site.model.SiteInfo;

public abstract class SiteItemBinding extends ViewDataBinding {
    public SiteInfo site;
    public MapViewModel mapViewModel;
    public final CardView cardView;
    public final ImageView imageView;
    public final ImageView logoView;
    public final TextView distanceView;
    public final TextView agreementView;
    public final TextView priceView;
    public final TextView titleView;
    public final static int DEFAULT_LOCAL_ID = 0;
    /**
     * The parameters come in a different order from the field declarations, so a caller must
     * follow this signature and not the field list.
     */
    public SiteItemBinding(DataBindingComponent component, View root, TextView titleView, ImageView imageView, TextView distanceView, TextView priceView,TextView agreementView, ImageView logoView,CardView cardView) {
        super(component, root, 0x1);
        this.cardView = cardView;
        this.imageView = imageView;
        this.logoView=logoView;
        this.distanceView=distanceView;
        this.priceView=priceView;
        this.agreementView=agreementView;
        this.titleView=titleView;
    }

    public abstract void setSite(SiteInfo site);
    public abstract void setMap(MapViewModel mapViewModel);

}
