/*
 * View holder for one search-result row. Its child views are resolved by id through
 * ViewBindingDelegate fields, and each one is read by passing the KProperty at the same index of
 * the static properties array, so that order must match the indices that getters and binders use.
 * The constructor creates a Glide RequestManager from the parent's context, and the thumbnail is
 * exposed as the only entry of a lazily built image-view list.
 */
package app.discovery.benefit;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import fi.eventbrokers.sporttipassimobile.R;

import images.ImageViewsProvider;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import siteview.ViewHolderBase;

public class SearchItemHolder extends ViewHolderBase implements ImageViewsProvider {

    /**
     * Index to view: 0 site info, 1 thumbnail image, 2 favourite icon, 3 name, 4 categories, 5
     * distance, 6 contract price, 7 item layout; the KProperty names differ from the field names.
     */
    public static final KProperty<Object>[] properties;

    public final ViewBindingDelegate siteInfo = ViewHolderBase.bindView(R.id.site_info);

    public final ViewBindingDelegate merchantThumbnailImage = ViewHolderBase.bindView(R.id.merchant_thumbnail_image);

    public final ViewBindingDelegate iconFavourite = ViewHolderBase.bindView(R.id.icon_favourite);

    public final ViewBindingDelegate merchantThumbnailName = ViewHolderBase.bindView(R.id.merchant_thumbnail_name);

    public final ViewBindingDelegate merchantThumbnailCategories = ViewHolderBase.bindView(R.id.merchant_thumbnail_categories);

    public final ViewBindingDelegate merchantBannerDistance = ViewHolderBase.bindView(R.id.merchant_banner_distance);

    public final ViewBindingDelegate contractPrice = ViewHolderBase.bindView(R.id.contract_price);

    public final ViewBindingDelegate siteItemLayout = ViewHolderBase.bindView(R.id.site_item_layout);

    public final RequestManager requestManager;

    /**
     * Built once, on the first getImageViews call, and reused after that.
     */
    public final Lazy imageViews = LazyKt.lazy(new ImageListInitializer(this));

    // Property metadata passed to the view binding delegates, indexed in field order.
    static {
        PropertyReference1Impl viewToBlurReference = new PropertyReference1Impl(SearchItemHolder.class, "viewToBlur",
                "getViewToBlur()Lfi/velriria/mobile/common/view/LayoutedLinearLayout;", 0);
        properties = new KProperty[]{Reflection.property1(viewToBlurReference),
                Reflection.property1(new PropertyReference1Impl(SearchItemHolder.class, "image", "getImage()Landroid/widget/ImageView;", 0)),
                Reflection.property1(new PropertyReference1Impl(SearchItemHolder.class, "iconFavourite", "getIconFavourite()Landroid/widget/ImageView;", 0)),
                Reflection.property1(new PropertyReference1Impl(SearchItemHolder.class, "name", "getName()Landroid/widget/TextView;", 0)),
                Reflection.property1(new PropertyReference1Impl(SearchItemHolder.class, "category", "getCategory()Landroid/widget/TextView;", 0)),
                Reflection.property1(new PropertyReference1Impl(SearchItemHolder.class, "distance", "getDistance()Landroid/widget/TextView;", 0)),
                Reflection.property1(new PropertyReference1Impl(SearchItemHolder.class, "contractPrice", "getContractPrice()Landroid/widget/TextView;", 0)),
                Reflection.property1(new PropertyReference1Impl(SearchItemHolder.class, "itemView", "getItemView()Landroid/view/ViewGroup;", 0))};
    }

    public SearchItemHolder(ViewParent parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The parent is cast to View to get its context, so a parent that is not a View throws
        // ClassCastException.
        RequestManager requestManager = Glide.with(((View) parent).getContext());
        Intrinsics.checkNotNullExpressionValue(requestManager, "with(...)");
        this.requestManager = requestManager;
    }

    @Override
    public List<ImageView> getImageViews() {
        return (List) this.imageViews.getValue();
    }

    public final ImageView getImage() {
        // Index 1 pairs with the thumbnail delegate; passing another index hands it the wrong
        // property metadata.
        KProperty<Object> property = properties[1];
        return (ImageView) this.merchantThumbnailImage.getValue(this, property);
    }

    public final ViewGroup getItemView() {
        // Index 7 pairs with the row layout, which unbind uses to clear the click listener.
        KProperty<Object> property = properties[7];
        return (ViewGroup) this.siteItemLayout.getValue(this, property);
    }
}
