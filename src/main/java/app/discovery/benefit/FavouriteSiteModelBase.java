/*
 * Base model for a favourites site row. g fills the distance text and the shared search item
 * fields from the site. It then gives the image URL, Glide request manager, category and image
 * view to a BlurBackgroundLoader set as the site info layout's layout listener, and sets the row
 * click listener. k returns the epoxy_item_favourites layout.
 */
package app.discovery.benefit;

import android.widget.ImageView;
import android.widget.TextView;

import app.view.support.BalanceTextBinder;

import capability.Capability;

import com.airbnb.epoxy.e0_2;

import fi.velriria.mobile.common.view.BlurBackgroundLoader;
import fi.velriria.mobile.common.view.LayoutedLinearLayout;
import fi.velriria.mobile.domain.common.Image;
import fi.eventbrokers.sporttipassimobile.R;

import nearyou.FavouriteClickListener;

import site.model.SiteInfo;

public abstract class FavouriteSiteModelBase extends e0_2 {
    /**
     * Used directly as the row's click listener; FavouriteSiteModel.u sets the row listener back
     * to null.
     */
    public FavouriteClickListener siteClickListener;
    public Capability.BenefitCategory selectedBenefitType;
    public SiteInfo site;

    @Override
    public final void g(Object obj) {
        SearchItemHolder holder = (SearchItemHolder) obj;
        ph0.k_2.h(holder, "holder");
        TextView distance = (TextView) holder.merchantBannerDistance.getValue(holder, SearchItemHolder.properties[5]);
        SiteInfo site = this.site;
        if (site == null) {
            // If site is null, ph0.k_2.n gets the field name and throw null follows, so bind stops
            // here.
            ph0.k_2.n("site");
            throw null;
        }
        Integer position = site.getDistance();
        ph0.k_2.h(distance, "view");
        String string = distance.getContext().getString(R.string.merchant_card_m_android);
        ph0.k_2.g(string, "getString(...)");
        String string2 = distance.getContext().getString(R.string.merchant_card_km_android);
        ph0.k_2.g(string2, "getString(...)");
        // This uses bindDistance and the merchant_card strings, where FavouriteSiteImageModelBase
        // uses setDistanceText and the merchant_info_screen_card strings.
        BalanceTextBinder.bindDistance(distance, position, string, string2);
        SiteInfo site2 = this.site;
        if (site2 == null) {
            ph0.k_2.n("site");
            throw null;
        }
        SearchItemBinderKt.bindSearchItem(holder, site2);
        SiteInfo site3 = this.site;
        if (site3 == null) {
            ph0.k_2.n("site");
            throw null;
        }
        String url = site3.getImageUrl(Image.Type.HORIZONTAL);
        // Index 0 of SearchItemHolder.properties goes with the siteInfo layout.
        LayoutedLinearLayout layout = (LayoutedLinearLayout) holder.siteInfo.getValue(holder, SearchItemHolder.properties[0]);
        com.bumptech.glide.m requestManager = holder.requestManager;
        ImageView image = holder.getImage();
        Capability.BenefitCategory benefitType = this.selectedBenefitType;
        if (benefitType == null) {
            // The category is checked before the loader is built, so a null category ends bind
            // before any layout listener or click listener is set.
            ph0.k_2.n("selectedBenefitType");
            throw null;
        }
        ph0.k_2.h(layout, "<this>");
        ph0.k_2.h(requestManager, "glideRequestManager");
        ph0.k_2.h(image, "imageView");
        // No image request is made directly in bind; the URL and category are only handed to the
        // loader.
        layout.setOnLayoutListener(new BlurBackgroundLoader(url, requestManager, benefitType, image));
        holder.getItemView().setOnClickListener(siteClickListener);
    }

    @Override
    public final int k() {
        // This layout differs from the epoxy_item_site layout used by FavouriteSiteImageModelBase.
        return R.layout.epoxy_item_favourites;
    }
}
