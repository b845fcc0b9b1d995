package app.discovery.benefit;

import android.widget.ImageView;
import android.widget.TextView;

import app.ui.BenefitImageLoader;
import app.ui.VisibilityBindingsKt;
import app.view.support.BalanceTextBinder;

import capability.Capability;

import com.airbnb.epoxy.e0_2;

import fi.velriria.mobile.domain.common.Image;
import fi.eventbrokers.sporttipassimobile.R;

import nearyou.SiteItemClickListener;

import site.model.SiteInfo;

public abstract class FavouriteSiteImageModelBase extends e0_2 {
    /**
     * Always HORIZONTAL; it is used for the image URL in g.
     */
    public final Image.Type imageType = Image.Type.HORIZONTAL;
    public Capability.BenefitCategory selectedBenefitType;
    public SiteInfo site;
    public SiteItemClickListener siteClickListener;

    @Override
    public final void g(Object obj) {
        SearchItemHolder holder = (SearchItemHolder) obj;
        ph0.k_2.h(holder, "holder");
        TextView distance = (TextView) holder.merchantBannerDistance.getValue(holder, SearchItemHolder.properties[5]);
        SiteInfo site = this.site;
        if (site == null) {
            ph0.k_2.n("site");
            throw null;
        }
        Integer position = site.getDistance();
        ph0.k_2.h(distance, "view");
        // These distance unit strings differ from those that FavouriteSiteModelBase uses.
        String string = distance.getContext().getString(R.string.merchant_info_screen_card_m_android);
        ph0.k_2.g(string, "getString(...)");
        String string2 = distance.getContext().getString(R.string.merchant_info_screen_card_km_android);
        ph0.k_2.g(string2, "getString(...)");
        BalanceTextBinder.bindDistance(distance, position, string, string2);
        SiteInfo site2 = this.site;
        if (site2 == null) {
            ph0.k_2.n("site");
            throw null;
        }
        SearchItemBinderKt.bindSearchItem(holder, site2);
        ImageView favouriteIcon = (ImageView) holder.iconFavourite.getValue(holder, SearchItemHolder.properties[2]);
        SiteInfo site3 = this.site;
        if (site3 == null) {
            ph0.k_2.n("site");
            throw null;
        }
        // The favourite icon is shown only for orderable sites and is gone otherwise.
        VisibilityBindingsKt.setVisibleGone(favouriteIcon, site3.isOrderable());
        holder.getItemView().setOnClickListener(this.siteClickListener);
        com.bumptech.glide.m requestManager = holder.requestManager;
        SiteInfo site4 = this.site;
        if (site4 == null) {
            ph0.k_2.n("site");
            throw null;
        }
        String imageUrl = site4.getImageUrl(this.imageType);
        Capability.BenefitCategory benefitCategory = this.selectedBenefitType;
        if (benefitCategory == null) {
            ph0.k_2.n("selectedBenefitType");
            throw null;
        }
        // The image is loaded directly during bind, with selectedBenefitType passed to the loader,
        // so both it and site must be set first.
        BenefitImageLoader.loadBenefitImage(requestManager, imageUrl, benefitCategory).F(holder.getImage());
    }

    @Override
    public final int k() {
        return R.layout.epoxy_item_site;
    }
}
