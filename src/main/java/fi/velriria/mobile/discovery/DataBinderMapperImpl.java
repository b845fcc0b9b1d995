package fi.velriria.mobile.discovery;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.fentavio.peltedor.PeltedorView;
import com.facebook.shimmer.ShimmerFrameLayout;

import fi.velriria.mobile.common.view.LayoutedLinearLayout;
import fi.velriria.mobile.common.view.balances.BenefitBalancesButton;
import fi.velriria.mobile.common.view.error.ErrorView;
import fi.velriria.mobile.discovery.view.PeltedorBarView;
import fi.eventbrokers.sporttipassimobile.R;

import app.discovery.binding.DiscoveryBindingImpl;
import app.discovery.binding.DiscoveryFolderHeaderBindingImpl;
import app.discovery.binding.DiscoveryFolderTitleBindingImpl;
import app.discovery.binding.DiscoveryHeaderBindingImpl;
import app.discovery.binding.DiscoveryPlaceholderImpl;
import app.discovery.binding.DiscoverySearchInputBindingImpl;
import app.discovery.binding.ErrorPopupBubbleBinding;
import app.discovery.binding.ErrorSnackBindingImpl;
import app.discovery.binding.FavouritesAddBindingImpl;
import app.discovery.binding.FavouritesBindingImpl;
import app.discovery.binding.FavouritesFolderBindingImpl;
import app.discovery.binding.FavouritesPlaceholderBinding2;
import app.discovery.binding.MerchantPlaceholderBindingImpl;
import app.discovery.binding.MerchantThumbnailBinding;
import app.discovery.binding.MerchantThumbnailImpl;
import app.discovery.binding.NearYouNoLocationImpl;
import app.discovery.binding.NearYouNoSitesImpl;
import app.discovery.binding.NoSitesBindingImpl;
import app.discovery.binding.PlaceholderWithTextBinding;
import app.discovery.binding.SiteDistanceSubheadingBindingImpl;
import app.discovery.binding.SiteItemBindingImpl;
import app.discovery.binding.SpaceNormalBindingImpl;
import app.discovery.binding.PeltedorBarViewBindingImpl;
import app.discovery.binding.PeltedorPlaceholderBinding;
import app.discovery.binding.PeltedorPlaceholderBindingImpl;
import app.discovery.binding.PeltedorPlaceholderItemBindingImpl;
import app.discovery.binding.SurveyItemBindingImpl;
import app.discovery.binding.TextHeaderBindingImpl;
import app.discovery.binding.TextHeaderWithButtonBindingImpl;
import app.discovery.binding.UpdateAvailablePopupBindingImpl;
import app.discovery.binding.ViewBindingBase;
import app.discovery.binding.ViewBindingBaseImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import databinding.flow.c;
import databinding.flow.d_2;
import databinding.flow.h_2;

/**
 * Resolves the layouts of this module to their binding classes. b builds a binding from a single
 * root view, c builds one from several root views, d turns a tag string into a layout id, and a
 * lists the mappers of other modules.
 */
public class DataBinderMapperImpl extends c {

    /**
     * Maps each R.layout id of this module to a dense index from 1 to 29, which the switches in b
     * and c branch on. Index 0 is never assigned because get() returns 0 for unknown ids. The
     * capacity of 29 equals the number of entries. A new layout needs an entry here, a matching
     * case in b (and in c if it is built from several roots), and its tag string in
     * LayoutTagLookup.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(29);

    static {
        layoutIds.put(R.layout.epoxy_item_discovery_folder_header, 1);
        layoutIds.put(R.layout.epoxy_item_discovery_folder_title, 2);
        layoutIds.put(R.layout.epoxy_item_discovery_header, 3);
        layoutIds.put(R.layout.epoxy_item_discovery_search_input, 4);
        layoutIds.put(R.layout.epoxy_item_error_bubble, 5);
        layoutIds.put(R.layout.epoxy_item_favourites, 6);
        layoutIds.put(R.layout.epoxy_item_favourites_add, 7);
        layoutIds.put(R.layout.epoxy_item_favourites_folder, 8);
        layoutIds.put(R.layout.epoxy_item_favourites_no_sites, 9);
        layoutIds.put(R.layout.epoxy_item_favourites_placeholder, 10);
        layoutIds.put(R.layout.epoxy_item_near_you_no_location, 11);
        layoutIds.put(R.layout.epoxy_item_near_you_no_sites, 12);
        layoutIds.put(R.layout.epoxy_item_near_you_placeholder, 13);
        layoutIds.put(R.layout.epoxy_item_site, 14);
        layoutIds.put(R.layout.epoxy_item_site_distance_subheading, 15);
        layoutIds.put(R.layout.epoxy_item_space_normal, 16);
        layoutIds.put(R.layout.epoxy_item_peltedor_bar_view, 17);
        layoutIds.put(R.layout.epoxy_item_survey, 18);
        layoutIds.put(R.layout.epoxy_item_text_header, 19);
        layoutIds.put(R.layout.epoxy_item_text_header_with_button, 20);
        layoutIds.put(R.layout.epoxy_item_update_available_popup_view, 21);
        layoutIds.put(R.layout.merchant_placeholder, 22);
        layoutIds.put(R.layout.merchant_placeholder_with_text, 23);
        layoutIds.put(R.layout.merchant_thumbnail_contents, 24);
        layoutIds.put(R.layout.screen_discovery, 25);
        layoutIds.put(R.layout.screen_discovery_folder, 26);
        layoutIds.put(R.layout.peltedor_placeholder, 27);
        layoutIds.put(R.layout.peltedor_placeholder_item, 28);
        layoutIds.put(R.layout.update_available_popup_view, 29);
    }

    /**
     * Builds a new list on each call, holding the mappers from the databinding base adapters, from
     * Epoxy's databinding module and from the common module.
     */
    @Override
    public final List<c> a() {
        ArrayList<c> result = new ArrayList<>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
        result.add(new fi.velriria.common.DataBinderMapperImpl());
        return result;
    }

    /**
     * Returns the binding for a view inflated from one of the layouts in layoutIds, or null for
     * any other layout id. Throws RuntimeException for an untagged view, and
     * IllegalArgumentException when the tag names a different layout than layoutId.
     */
    @Override
    public final h_2 b(d_2 component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an absent key, which is why the indexes start at 1. A
        // layout id that does not belong to this module reads as 0, skips the switch and ends in
        // the null return at the bottom.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read and checked here, once, before any case clears tags with
            // setTag(null).
            final Object tag = view.getTag();
            // For a layout id this module knows, a view without a tag is a hard failure, not a
            // null return. This check runs before the switch, so it applies to every case.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    // The tag must equal this string exactly, including the "_0" suffix. Calling
                    // equals on the literal also copes with a tag that is not a String: it just
                    // returns false, and the IllegalArgumentException below reports the tag that
                    // was received.
                    if ("layout/epoxy_item_discovery_folder_header_0".equals(tag)) {
                        // The count 3 is one more than the highest index read from the array (2).
                        // Every case passes the count that matches the indices it casts, so a
                        // changed count must be matched by the casts.
                        Object[] bindings = h_2.x(component, view, 3, null, null);
                        BenefitBalancesButton balancesButton = (BenefitBalancesButton) bindings[2];
                        ImageView iconView = (ImageView) bindings[1];
                        DiscoveryFolderHeaderBindingImpl binding =
                                new DiscoveryFolderHeaderBindingImpl(component, view, balancesButton, iconView);
                        // -1L has all 64 bits set (0xFFFFFFFFFFFFFFFF), so every dirty flag reads
                        // as set before v() runs a few lines below. Keep this assignment ahead of
                        // v().
                        binding.dirtyFlags = -1L;
                        // Clears the plain tag of each bound child. setTag(null) leaves keyed tags
                        // set with setTag(int, Object) untouched.
                        binding.balancesButton.setTag(null);
                        binding.iconView.setTag(null);
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.F(view);
                        binding.v();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for epoxy_item_discovery_folder_header is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/epoxy_item_discovery_folder_title_0".equals(tag)) {
                        // Layouts with no bound child views are built straight from the root view.
                        // This path reads no array, clears no tags and sets no dirty flags.
                        return new DiscoveryFolderTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for epoxy_item_discovery_folder_title is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/epoxy_item_discovery_header_0".equals(tag)) {
                        Object viewsWithIds = DiscoveryHeaderBindingImpl.viewsWithIds;
                        // The count 5 covers indices 0 to 4. Only the button and the balances
                        // button are handed to the constructor.
                        Object[] bindings = h_2.x(component, view, 5, null, DiscoveryHeaderBindingImpl.viewsWithIds);
                        Button button = (Button) bindings[2];
                        BenefitBalancesButton balancesButton = (BenefitBalancesButton) bindings[1];
                        Guideline guideline = (Guideline) bindings[3];
                        ImageView iconView = (ImageView) bindings[4];
                        DiscoveryHeaderBindingImpl binding =
                                new DiscoveryHeaderBindingImpl(component, view, button, balancesButton);
                        binding.dirtyFlags = -1L;
                        binding.button.setTag(null);
                        binding.balancesButton.setTag(null);
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.F(view);
                        binding.v();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for epoxy_item_discovery_header is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/epoxy_item_discovery_search_input_0".equals(tag)) {
                        Object viewsWithIds = DiscoverySearchInputBindingImpl.viewsWithIds;
                        Object[] bindings = h_2.x(component, view, 3, null, DiscoverySearchInputBindingImpl.viewsWithIds);
                        LinearLayout layout = (LinearLayout) bindings[0];
                        ImageView iconView = (ImageView) bindings[2];
                        TextView textView = (TextView) bindings[1];
                        DiscoverySearchInputBindingImpl binding =
                                new DiscoverySearchInputBindingImpl(component, view, layout, textView);
                        binding.dirtyFlags = -1L;
                        binding.container.setTag(null);
                        binding.textView.setTag(null);
                        // Stored under the keyed tag R.id.dataBinding, so view.getTag() is left as
                        // it is. The key is a resource id, as setTag(int, Object) requires. Cases
                        // of this shape keep the binding on the root this way instead of calling
                        // F(view).
                        view.setTag(R.id.dataBinding, binding);
                        binding.v();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for epoxy_item_discovery_search_input is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/epoxy_item_error_bubble_0".equals(tag)) {
                        return new ErrorPopupBubbleBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for epoxy_item_error_bubble is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/epoxy_item_favourites_0".equals(tag)) {
                        Object includes = FavouritesBindingImpl.includes;
                        // Because includes is passed, index 1 of the array holds a binding object
                        // rather than a view, so that slot is cast to MerchantThumbnailBinding.
                        // Index 0 is the CardView.
                        Object[] bindings = h_2.x(component, view, 2, FavouritesBindingImpl.includes, null);
                        MerchantThumbnailBinding thumbnail = (MerchantThumbnailBinding) bindings[1];
                        CardView cardView = (CardView) bindings[0];
                        FavouritesBindingImpl binding = new FavouritesBindingImpl(component, view, thumbnail, cardView);
                        binding.dirtyFlags = -1L;
                        // link the included layout's binding to this one
                        h_2 included = binding.thumbnail;
                        // The link is made after the constructor has stored the included binding
                        // in the field. A null field is left unlinked instead of failing.
                        if (included != null) {
                            included.j = binding;
                        }
                        binding.cardView.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.v();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for epoxy_item_favourites is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/epoxy_item_favourites_add_0".equals(tag)) {
                        Object viewsWithIds = FavouritesAddBindingImpl.viewsWithIds;
                        Object[] bindings = h_2.x(component, view, 4, null, FavouritesAddBindingImpl.viewsWithIds);
                        TextView textView = (TextView) bindings[1];
                        ImageView iconView = (ImageView) bindings[2];
                        Space space = (Space) bindings[3];
                        FavouritesAddBindingImpl binding = new FavouritesAddBindingImpl(component, view, textView);
                        binding.dirtyFlags = -1L;
                        binding.textView.setTag(null);
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.F(view);
                        binding.v();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for epoxy_item_favourites_add is invalid. Received: " + tag);
                }
                case 8: {
                    if ("layout/epoxy_item_favourites_folder_0".equals(tag)) {
                        Object viewsWithIds = FavouritesFolderBindingImpl.viewsWithIds;
                        Object[] bindings = h_2.x(component, view, 3, null, FavouritesFolderBindingImpl.viewsWithIds);
                        TextView textView = (TextView) bindings[2];
                        ImageView iconView = (ImageView) bindings[1];
                        ConstraintLayout layout = (ConstraintLayout) bindings[0];
                        FavouritesFolderBindingImpl binding = new FavouritesFolderBindingImpl(component, view, layout);
                        binding.dirtyFlags = -1L;
                        binding.container.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.v();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for epoxy_item_favourites_folder is invalid. Received: " + tag);
                }
                case 9: {
                    if ("layout/epoxy_item_favourites_no_sites_0".equals(tag)) {
                        Object viewsWithIds = NoSitesBindingImpl.viewsWithIds;
                        Object[] bindings = h_2.x(component, view, 3, null, NoSitesBindingImpl.viewsWithIds);
                        ImageView iconView = (ImageView) bindings[2];
                        TextView textView = (TextView) bindings[1];
                        NoSitesBindingImpl binding = new NoSitesBindingImpl(component, view, textView);
                        binding.dirtyFlags = -1L;
                        binding.textView.setTag(null);
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.F(view);
                        binding.v();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for epoxy_item_favourites_no_sites is invalid. Received: " + tag);
                }
                case 10: {
                    if ("layout/epoxy_item_favourites_placeholder_0".equals(tag)) {
                        return new FavouritesPlaceholderBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for epoxy_item_favourites_placeholder is invalid. Received: " + tag);
                }
                case 11: {
                    if ("layout/epoxy_item_near_you_no_location_0".equals(tag)) {
                        Object viewsWithIds = NearYouNoLocationImpl.viewsWithIds;
                        Object[] bindings = h_2.x(component, view, 3, null, NearYouNoLocationImpl.viewsWithIds);
                        TextView messageView = (TextView) bindings[2];
                        TextView titleView = (TextView) bindings[1];
                        // Built from the component, the view and 0, without the array entries.
                        // Only the root at index 0 has its tag cleared.
                        NearYouNoLocationImpl binding = new NearYouNoLocationImpl(component, view, 0);
                        binding.dirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.F(view);
                        binding.v();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for epoxy_item_near_you_no_location is invalid. Received: " + tag);
                }
                case 12: {
                    if ("layout/epoxy_item_near_you_no_sites_0".equals(tag)) {
                        Object viewsWithIds = NearYouNoSitesImpl.viewsWithIds;
                        Object[] bindings = h_2.x(component, view, 3, null, NearYouNoSitesImpl.viewsWithIds);
                        TextView messageView = (TextView) bindings[2];
                        TextView titleView = (TextView) bindings[1];
                        NearYouNoSitesImpl binding = new NearYouNoSitesImpl(component, view, 0);
                        binding.dirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.F(view);
                        binding.v();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for epoxy_item_near_you_no_sites is invalid. Received: " + tag);
                }
                case 13: {
                    if ("layout/epoxy_item_near_you_placeholder_0".equals(tag)) {
                        return new PlaceholderWithTextBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for epoxy_item_near_you_placeholder is invalid. Received: " + tag);
                }
                case 14: {
                    if ("layout/epoxy_item_site_0".equals(tag)) {
                        Object viewsWithIds = SiteItemBindingImpl.viewsWithIds;
                        // The count 6 covers indices 0 to 5. Of the six, only the CardView at
                        // index 1 and the container at index 0 go to the constructor.
                        Object[] bindings = h_2.x(component, view, 6, null, SiteItemBindingImpl.viewsWithIds);
                        CardView cardView = (CardView) bindings[1];
                        TextView subtitleView = (TextView) bindings[4];
                        TextView detailView = (TextView) bindings[5];
                        ImageView iconView = (ImageView) bindings[2];
                        TextView titleView = (TextView) bindings[3];
                        ConstraintLayout layout = (ConstraintLayout) bindings[0];
                        SiteItemBindingImpl binding = new SiteItemBindingImpl(component, view, cardView, layout);
                        binding.dirtyFlags = -1L;
                        binding.cardView.setTag(null);
                        binding.container.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.v();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for epoxy_item_site is invalid. Received: " + tag);
                }
                case 15: {
                    if ("layout/epoxy_item_site_distance_subheading_0".equals(tag)) {
                        return new SiteDistanceSubheadingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for epoxy_item_site_distance_subheading is invalid. Received: " + tag);
                }
                case 16: {
                    if ("layout/epoxy_item_space_normal_0".equals(tag)) {
                        Object[] bindings = h_2.x(component, view, 1, null, null);
                        // The array has a single slot, the root Space at index 0, which is the
                        // only view whose tag is cleared.
                        SpaceNormalBindingImpl binding = new SpaceNormalBindingImpl(component, view, 0);
                        binding.dirtyFlags = -1L;
                        ((Space) bindings[0]).setTag(null);
                        binding.F(view);
                        binding.v();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for epoxy_item_space_normal is invalid. Received: " + tag);
                }
                case 17: {
                    if ("layout/epoxy_item_peltedor_bar_view_0".equals(tag)) {
                        Object includes = PeltedorBarViewBindingImpl.includes;
                        // Both includes and viewsWithIds are passed. Index 1 is the included
                        // placeholder binding and index 2 is the PeltedorView. The count 3 covers
                        // indices 0 to 2.
                        Object[] bindings = h_2.x(component, view, 3, PeltedorBarViewBindingImpl.includes,
                                PeltedorBarViewBindingImpl.viewsWithIds);
                        PeltedorPlaceholderBinding placeholder = (PeltedorPlaceholderBinding) bindings[1];
                        PeltedorView peltedorView = (PeltedorView) bindings[2];
                        PeltedorBarViewBindingImpl binding = new PeltedorBarViewBindingImpl(component, view, placeholder);
                        binding.dirtyFlags = -1L;
                        ((PeltedorBarView) bindings[0]).setTag(null);
                        // link the included layout's binding to this one
                        h_2 included = binding.placeholder;
                        if (included != null) {
                            included.j = binding;
                        }
                        binding.F(view);
                        binding.v();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for epoxy_item_peltedor_bar_view is invalid. Received: " + tag);
                }
                case 18: {
                    if ("layout/epoxy_item_survey_0".equals(tag)) {
                        return new SurveyItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for epoxy_item_survey is invalid. Received: " + tag);
                }
                case 19: {
                    if ("layout/epoxy_item_text_header_0".equals(tag)) {
                        Object[] bindings = h_2.x(component, view, 2, null, null);
                        TextView textView = (TextView) bindings[1];
                        TextHeaderBindingImpl binding = new TextHeaderBindingImpl(component, view, textView);
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.textView.setTag(null);
                        binding.F(view);
                        binding.v();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for epoxy_item_text_header is invalid. Received: " + tag);
                }
                case 20: {
                    if ("layout/epoxy_item_text_header_with_button_0".equals(tag)) {
                        Object[] bindings = h_2.x(component, view, 3, null, null);
                        Button button = (Button) bindings[2];
                        TextView textView = (TextView) bindings[1];
                        TextHeaderWithButtonBindingImpl binding =
                                new TextHeaderWithButtonBindingImpl(component, view, button, textView);
                        binding.dirtyFlags = -1L;
                        binding.button.setTag(null);
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.textView.setTag(null);
                        binding.F(view);
                        binding.v();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for epoxy_item_text_header_with_button is invalid. Received: " + tag);
                }
                case 21: {
                    if ("layout/epoxy_item_update_available_popup_view_0".equals(tag)) {
                        return new UpdateAvailablePopupBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for epoxy_item_update_available_popup_view is invalid. Received: " + tag);
                }
                case 22: {
                    if ("layout/merchant_placeholder_0".equals(tag)) {
                        Object[] bindings = h_2.x(component, view, 1, null, null);
                        // The count 1 covers only the root CardView at index 0.
                        ViewBindingBaseImpl binding = new ViewBindingBaseImpl(component, view, 0);
                        binding.dirtyFlags = -1L;
                        ((CardView) bindings[0]).setTag(null);
                        binding.F(view);
                        binding.v();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for merchant_placeholder is invalid. Received: " + tag);
                }
                case 23: {
                    if ("layout/merchant_placeholder_with_text_0".equals(tag)) {
                        Object includes = MerchantPlaceholderBindingImpl.includes;
                        // Index 2 is the included ViewBindingBase binding. Indices 0 and 1 are the
                        // two container views whose tags are cleared below, and indices 3 to 5 are
                        // the three line views. That gives 6 slots in all.
                        Object[] bindings = h_2.x(component, view, 6, MerchantPlaceholderBindingImpl.includes,
                                MerchantPlaceholderBindingImpl.viewsWithIds);
                        View firstLine = (View) bindings[4];
                        View secondLine = (View) bindings[5];
                        View titleLine = (View) bindings[3];
                        ViewBindingBase placeholder = (ViewBindingBase) bindings[2];
                        MerchantPlaceholderBindingImpl binding = new MerchantPlaceholderBindingImpl(component, view,
                                firstLine, secondLine, titleLine, placeholder);
                        binding.dirtyFlags = -1L;
                        ((ShimmerFrameLayout) bindings[0]).setTag(null);
                        ((ConstraintLayout) bindings[1]).setTag(null);
                        // link the included layout's binding to this one
                        h_2 included = binding.placeholder;
                        if (included != null) {
                            included.j = binding;
                        }
                        binding.F(view);
                        binding.v();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for merchant_placeholder_with_text is invalid. Received: " + tag);
                }
                case 24: {
                    if ("layout/merchant_thumbnail_contents_0".equals(tag)) {
                        Object viewsWithIds = MerchantThumbnailImpl.viewsWithIds;
                        Object[] bindings = h_2.x(component, view, 6, null, MerchantThumbnailImpl.viewsWithIds);
                        TextView detailView = (TextView) bindings[5];
                        TextView subtitleView = (TextView) bindings[4];
                        ImageView iconView = (ImageView) bindings[1];
                        TextView titleView = (TextView) bindings[3];
                        LayoutedLinearLayout layout = (LayoutedLinearLayout) bindings[2];
                        // The count 6 covers indices 0 to 5, but only the root FrameLayout at
                        // index 0 has its tag cleared.
                        MerchantThumbnailImpl binding = new MerchantThumbnailImpl(component, view, 0);
                        binding.dirtyFlags = -1L;
                        ((FrameLayout) bindings[0]).setTag(null);
                        binding.F(view);
                        binding.v();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for merchant_thumbnail_contents is invalid. Received: " + tag);
                }
                case 25: {
                    if ("layout/screen_discovery_0".equals(tag)) {
                        return new DiscoveryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for screen_discovery is invalid. Received: " + tag);
                }
                case 26: {
                    if ("layout/screen_discovery_folder_0".equals(tag)) {
                        Object viewsWithIds = DiscoveryPlaceholderImpl.viewsWithIds;
                        // The count 6 covers indices 0 to 5, and all six entries go to the
                        // constructor. Only the error view, the icon view and the container have
                        // their plain tags cleared.
                        Object[] bindings = h_2.x(component, view, 6, null, DiscoveryPlaceholderImpl.viewsWithIds);
                        View overlayView = (View) bindings[5];
                        EpoxyRecyclerView recyclerView = (EpoxyRecyclerView) bindings[4];
                        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) bindings[3];
                        ErrorView errorView = (ErrorView) bindings[2];
                        ImageView iconView = (ImageView) bindings[1];
                        ConstraintLayout layout = (ConstraintLayout) bindings[0];
                        DiscoveryPlaceholderImpl binding = new DiscoveryPlaceholderImpl(component, view, overlayView,
                                recyclerView, refreshLayout, errorView, iconView, layout);
                        binding.dirtyFlags = -1L;
                        binding.errorView.setTag(null);
                        binding.iconView.setTag(null);
                        binding.container.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.v();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for screen_discovery_folder is invalid. Received: " + tag);
                }
                case 27: {
                    if ("layout/peltedor_placeholder_0".equals(tag)) {
                        return new PeltedorPlaceholderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for peltedor_placeholder is invalid. Received: " + tag);
                }
                case 28: {
                    if ("layout/peltedor_placeholder_item_0".equals(tag)) {
                        Object[] bindings = h_2.x(component, view, 1, null, null);
                        // Single-slot array: the root LinearLayout at index 0 is the only view
                        // read and cleared.
                        PeltedorPlaceholderItemBindingImpl binding = new PeltedorPlaceholderItemBindingImpl(component, view, 0);
                        binding.dirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.F(view);
                        binding.v();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for peltedor_placeholder_item is invalid. Received: " + tag);
                }
                case 29: {
                    if ("layout/update_available_popup_view_0".equals(tag)) {
                        Object viewsWithIds = ErrorSnackBindingImpl.viewsWithIds;
                        // The single-root path wraps the view in an array of length 1 and uses the
                        // same constructor as the multi-root path in c.
                        View[] views = {view};
                        return new ErrorSnackBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for update_available_popup_view is invalid. Received: " + tag);
                }
            }
        }
        // Null means the layout id is not one of the 29 layouts listed in layoutIds.
        return null;
    }

    /**
     * The multi-root counterpart of b. Returns null for an empty array, for a layout id this
     * module does not know, and for a known layout that is not built from several roots. The same
     * two exceptions as in b apply to the first root's tag.
     */
    @Override
    public final h_2 c(d_2 component, View[] view, int layoutId) {
        // Checked before view[0] is read. Reading the first element of an empty array would throw
        // ArrayIndexOutOfBoundsException.
        if (view.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first root's tag is checked. The other roots are passed to the binding as
            // they are.
            final Object tag = view[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Only index 29 is built from several roots here. Any other layout this module knows
            // falls out of the switch and returns null.
            switch (localizedLayoutId) {
                case 29: {
                    if ("layout/update_available_popup_view_0".equals(tag)) {
                        return new ErrorSnackBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for update_available_popup_view is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    /**
     * Maps a layout tag string back to its R.layout id, and returns 0 for an unknown tag. The null
     * check avoids unboxing a null Integer, which would throw NullPointerException. HashMap
     * accepts a null key, so a null tag also yields 0.
     */
    @Override
    public final int d(String tag) {
        Integer tmpVal = LayoutTagLookup.layoutTags.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * The reverse of the tag checks in b. The keys must be the exact strings those cases compare
     * against, each ending in "_0". Each value must be the R.layout id that layoutIds maps to the
     * same case.
     */
    public static final class LayoutTagLookup {
        /**
         * A HashMap of String to Integer, so get() returns null for a missing key. d turns that
         * null into 0.
         */
        public static final HashMap<String, Integer> layoutTags = new HashMap<>(29);

        static {
            layoutTags.put("layout/epoxy_item_discovery_folder_header_0", R.layout.epoxy_item_discovery_folder_header);
            layoutTags.put("layout/epoxy_item_discovery_folder_title_0", R.layout.epoxy_item_discovery_folder_title);
            layoutTags.put("layout/epoxy_item_discovery_header_0", R.layout.epoxy_item_discovery_header);
            layoutTags.put("layout/epoxy_item_discovery_search_input_0", R.layout.epoxy_item_discovery_search_input);
            layoutTags.put("layout/epoxy_item_error_bubble_0", R.layout.epoxy_item_error_bubble);
            layoutTags.put("layout/epoxy_item_favourites_0", R.layout.epoxy_item_favourites);
            layoutTags.put("layout/epoxy_item_favourites_add_0", R.layout.epoxy_item_favourites_add);
            layoutTags.put("layout/epoxy_item_favourites_folder_0", R.layout.epoxy_item_favourites_folder);
            layoutTags.put("layout/epoxy_item_favourites_no_sites_0", R.layout.epoxy_item_favourites_no_sites);
            layoutTags.put("layout/epoxy_item_favourites_placeholder_0", R.layout.epoxy_item_favourites_placeholder);
            layoutTags.put("layout/epoxy_item_near_you_no_location_0", R.layout.epoxy_item_near_you_no_location);
            layoutTags.put("layout/epoxy_item_near_you_no_sites_0", R.layout.epoxy_item_near_you_no_sites);
            layoutTags.put("layout/epoxy_item_near_you_placeholder_0", R.layout.epoxy_item_near_you_placeholder);
            layoutTags.put("layout/epoxy_item_site_0", R.layout.epoxy_item_site);
            layoutTags.put("layout/epoxy_item_site_distance_subheading_0", R.layout.epoxy_item_site_distance_subheading);
            layoutTags.put("layout/epoxy_item_space_normal_0", R.layout.epoxy_item_space_normal);
            layoutTags.put("layout/epoxy_item_peltedor_bar_view_0", R.layout.epoxy_item_peltedor_bar_view);
            layoutTags.put("layout/epoxy_item_survey_0", R.layout.epoxy_item_survey);
            layoutTags.put("layout/epoxy_item_text_header_0", R.layout.epoxy_item_text_header);
            layoutTags.put("layout/epoxy_item_text_header_with_button_0", R.layout.epoxy_item_text_header_with_button);
            layoutTags.put("layout/epoxy_item_update_available_popup_view_0", R.layout.epoxy_item_update_available_popup_view);
            layoutTags.put("layout/merchant_placeholder_0", R.layout.merchant_placeholder);
            layoutTags.put("layout/merchant_placeholder_with_text_0", R.layout.merchant_placeholder_with_text);
            layoutTags.put("layout/merchant_thumbnail_contents_0", R.layout.merchant_thumbnail_contents);
            layoutTags.put("layout/screen_discovery_0", R.layout.screen_discovery);
            layoutTags.put("layout/screen_discovery_folder_0", R.layout.screen_discovery_folder);
            layoutTags.put("layout/peltedor_placeholder_0", R.layout.peltedor_placeholder);
            layoutTags.put("layout/peltedor_placeholder_item_0", R.layout.peltedor_placeholder_item);
            layoutTags.put("layout/update_available_popup_view_0", R.layout.update_available_popup_view);
        }
    }
}
