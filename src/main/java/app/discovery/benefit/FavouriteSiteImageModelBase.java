/*
 * Base model for a site row with a horizontal image. bind sets the distance text from the site's
 * distance and two unit strings, fills the shared search item fields, and sets the favourite icon
 * visibility. It then sets the row click listener and loads the site image for the selected
 * benefit category into the holder's image view with Glide. The site must be set before bind, and
 * the category must be set before the image step.
 */
package app.discovery.benefit;

import android.widget.ImageView;
import android.widget.TextView;

import app.ui.BenefitImageLoader;
import app.ui.VisibilityBindingsKt;
import app.view.support.BalanceTextBinder;

import capability.Capability;

import com.airbnb.epoxy.EpoxyModelWithHolder;

import fi.velriria.mobile.domain.common.Image;
import fi.eventbrokers.sporttipassimobile.R;

import nearyou.SiteItemClickListener;

import site.model.SiteInfo;

public abstract class FavouriteSiteImageModelBase extends EpoxyModelWithHolder<SearchItemHolder> {
    /**
     * Fixed to HORIZONTAL; it picks which of the site's image URLs is loaded.
     */
    public final Image.Type imageType = Image.Type.HORIZONTAL;
    public Capability.BenefitCategory selectedBenefitType;
    /**
     * If site is null when bind runs, bind throws UninitializedPropertyAccessException naming the
     * field.
     */
    public SiteInfo site;
    public SiteItemClickListener siteClickListener;

    @Override
    public final void bind(SearchItemHolder obj) {
        SearchItemHolder holder = (SearchItemHolder) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        // Index 5 of SearchItemHolder.properties goes with merchantBannerDistance here, and index
        // 2 goes with iconFavourite below; the indices must match the holder's array.
        TextView distance = (TextView) holder.merchantBannerDistance.getValue(holder, SearchItemHolder.properties[5]);
        SiteInfo site = this.site;
        // site is read and checked again before each use, so a null site fails at this first
        // check, before any text is set.
        if (site == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("site");
            throw null;
        }
        Integer position = site.getDistance();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(distance, "view");
        String string = distance.getContext().getString(R.string.merchant_info_screen_card_m_android);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = distance.getContext().getString(R.string.merchant_info_screen_card_km_android);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        // The Integer distance, which may be null, goes in with both unit strings; the choice
        // between them is made by setDistanceText.
        BalanceTextBinder.setDistanceText(distance, position, string, string2);
        SiteInfo site2 = this.site;
        if (site2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("site");
            throw null;
        }
        SearchItemBinderKt.bindSearchItem(holder, site2);
        ImageView favouriteIcon = (ImageView) holder.iconFavourite.getValue(holder, SearchItemHolder.properties[2]);
        SiteInfo site3 = this.site;
        if (site3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("site");
            throw null;
        }
        // The favourite icon is shown only for the user's favourite sites and is gone otherwise.
        VisibilityBindingsKt.setVisibleGone(favouriteIcon, site3.getFavourite());
        // A null siteClickListener removes any earlier listener from the row.
        holder.getItemView().setOnClickListener(this.siteClickListener);
        com.bumptech.glide.RequestManager requestManager = holder.requestManager;
        SiteInfo site4 = this.site;
        if (site4 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("site");
            throw null;
        }
        String imageUrl = site4.getImageUrl(this.imageType);
        Capability.BenefitCategory benefitCategory = this.selectedBenefitType;
        // A null category throws here, after the texts, icon and click listener are already set
        // but before any image request starts.
        if (benefitCategory == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("selectedBenefitType");
            throw null;
        }
        BenefitImageLoader.loadBenefitImage(requestManager, imageUrl, benefitCategory).into(holder.getImage());
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.epoxy_item_site;
    }
}
