/*
 * Fills a search-result holder's text views from a SiteInfo. Each view is fetched through the
 * holder's binding delegate, together with the KProperty at the matching index of
 * SearchItemHolder.properties. Each view is shown only when it has something to display.
 */
package app.discovery.benefit;

import android.widget.TextView;

import app.ui.VisibilityBindingsKt;

import fi.eventbrokers.sporttipassimobile.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import site.model.SiteInfo;

import siteview.ViewHolderBase;

public final class SearchItemBinderKt {
    public static final void bindSearchItem(SearchItemHolder searchItemHolder, SiteInfo siteInfo) {
        Intrinsics.checkNotNullParameter(searchItemHolder, "<this>");
        ViewHolderBase.ViewBindingDelegate viewBindingDelegate = searchItemHolder.contractPrice;
        ViewHolderBase.ViewBindingDelegate viewBindingDelegate2 = searchItemHolder.merchantThumbnailCategories;
        ViewHolderBase.ViewBindingDelegate viewBindingDelegate3 = searchItemHolder.merchantBannerDistance;
        KProperty[] propertyArr = SearchItemHolder.properties;
        // Index 5 is the distance view; only its visibility is set here, based on whether a
        // distance exists.
        VisibilityBindingsKt.setVisibleGone((TextView) viewBindingDelegate3.getValue(searchItemHolder, propertyArr[5]), siteInfo.getDistance() != null);
        ((TextView) searchItemHolder.merchantThumbnailName.getValue(searchItemHolder, propertyArr[3])).setText(siteInfo.getName());
        String categories = siteInfo.joinCategories();
        TextView textView = (TextView) viewBindingDelegate2.getValue(searchItemHolder, propertyArr[4]);
        textView.setText(categories);
        // Categories that are empty or whitespace only hide the view; the text is still set just
        // before.
        VisibilityBindingsKt.setVisibleGone((TextView) viewBindingDelegate2.getValue(searchItemHolder, propertyArr[4]), !StringsKt.isBlank(categories));
        // Contract price wins over agreement: if both are true the contract label shows, agreement
        // alone shows the agreement label, and if neither is true the view is hidden with the
        // empty string resource.
        VisibilityBindingsKt.setVisibleGone((TextView) viewBindingDelegate.getValue(searchItemHolder, propertyArr[6]), siteInfo.getContractPrice() || siteInfo.getAgreement());
        ((TextView) viewBindingDelegate.getValue(searchItemHolder, propertyArr[6])).setText(siteInfo.getContractPrice() ? R.string.common_contract_price : siteInfo.getAgreement() ? R.string.common_agreement_price : R.string.common_empty);
    }
}
