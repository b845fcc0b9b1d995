/*
 * Builds and drives the header strip shown above stories. The constructor inflates the header
 * layout, binds its child views and adds the root to the given container. Two observable
 * properties then keep it up to date: setting the group item restyles the sponsored badge and
 * close button, and setting the current index rewrites the story indicator from that group's story
 * count. The close button routes clicks to onClosedCallback, which must be set before it is
 * clicked, and animateVisibility fades the whole header in or out.
 */
package app.peltedor.zentabex;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import com.fentavio.peltedor.DaldeLiaType;
import com.fentavio.peltedor.config.STRConfig;
import com.fentavio.peltedor.zentabex.config.PeltedorZentaBexConfig;

import fi.eventbrokers.sporttipassimobile.R;

import java.util.List;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

import app.analytics.ResourceUtils;
import app.display.ScreenUtils;
import app.localization.LocalizationManager;
import app.media2.StoryCondition;
import app.media2.DaldeLiaItem;
import app.media2.PeltedorActionPromo;
import app.peltedor.animation.HideHeaderAction;
import app.peltedor.binding.StoryHeaderBinding;
import app.peltedor.util.ViewBackgrounds;
import app.touch.ViewRunnable;

public final class StoryHeaderView {
    public final ViewGroup holder;
    public final PeltedorZentaBexConfig config;
    public final LocalizationManager localizationManager;
    public ClosedEventAction onClosedCallback;
    public final StoryHeaderBinding binding;
    public final StoryHeaderView.GroupItemDelegate groupDelegate;
    public final StoryHeaderView.IndexDelegate indexDelegate;
    /**
     * Property references passed when reading the two delegates: index 0 is the group item and
     * index 1 is the current index.
     */
    public static final KProperty[] delegatedProperties;

    public StoryHeaderView(ViewGroup holder, PeltedorZentaBexConfig config, LocalizationManager localizationManager) {
        super();
        this.holder = holder;
        this.config = config;
        this.localizationManager = localizationManager;
        // Inflated without a parent, so nothing is attached yet; the root is added to the holder
        // only after every required child is found.
        View view = LayoutInflater.from(holder.getContext()).inflate(R.layout.reels_header_view, null, false);
        // The variable always holds the ID currently being looked up, so when a lookup fails it
        // names the missing view for the exception below.
        int recyclerViewReelhAnimation = R.id.reels_close_button;
        ImageView imageView = ViewBindings.findChildViewById(view, recyclerViewReelhAnimation);

        if (imageView != null) {
            // This container is only checked for presence; it is not kept in the binding.
            recyclerViewReelhAnimation = R.id.reels_hedaer_container;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, recyclerViewReelhAnimation);

            if (relativeLayout != null) {
                recyclerViewReelhAnimation = R.id.reels_indicator_container;
                LinearLayout linearLayout = ViewBindings.findChildViewById(view, recyclerViewReelhAnimation);

                if (linearLayout != null) {
                    recyclerViewReelhAnimation = R.id.reels_indicator_image;
                    ImageView imageView2 = ViewBindings.findChildViewById(view, recyclerViewReelhAnimation);

                    if (imageView2 != null) {
                        recyclerViewReelhAnimation = R.id.reels_indicator_text;
                        TextView textView = ViewBindings.findChildViewById(view, recyclerViewReelhAnimation);

                        if (textView != null) {
                            recyclerViewReelhAnimation = R.id.reels_sponsored_image;
                            AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(view, recyclerViewReelhAnimation);

                            if (appCompatImageView != null) {
                                recyclerViewReelhAnimation = R.id.reels_sponsored_layout;
                                LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, recyclerViewReelhAnimation);

                                if (linearLayout2 != null) {
                                    recyclerViewReelhAnimation = R.id.reels_sponsored_text;
                                    TextView textView2 = ViewBindings.findChildViewById(view, recyclerViewReelhAnimation);

                                    if (textView2 != null) {
                                        this.binding = new StoryHeaderBinding((LinearLayout) view, imageView, linearLayout, textView, appCompatImageView, linearLayout2, textView2);
                                        this.groupDelegate = new GroupItemDelegate(this);
                                        this.indexDelegate = new IndexDelegate(this);
                                        holder.addView(this.binding.root);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached when a required child is missing; the message names the first ID not found, and
        // the holder is left without the header.
        String resourceName = view.getResources().getResourceName(recyclerViewReelhAnimation);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    static {
        // The order of this array fixes the indices the delegates use when reading each other's
        // values.
        MutablePropertyReference1Impl o = new MutablePropertyReference1Impl(StoryHeaderView.class, "peltedorGroupItem", "getPeltedorGroupItem$peltedor_release()Lcom/fentavio/peltedor/data/PeltedorGroupItem;", 0);
        delegatedProperties = new KProperty[]{Reflection.mutableProperty1(o), Reflection.mutableProperty1(new MutablePropertyReference1Impl(StoryHeaderView.class, "peltedorCurrentIndex", "getPeltedorCurrentIndex()Ljava/lang/Integer;", 0))};
    }

    /**
     * Fades the header root to full or zero alpha over 200 ms; cancelling the running animation
     * first stops an older fade from finishing after a newer one.
     */
    public final void animateVisibility(boolean show) {
        if (show) {
            View view = this.binding.root;
            view.animate().cancel();
            // Visibility is set at the start of the fade-in, so the view is shown before its alpha
            // rises.
            view.animate().alpha(1.0F).setDuration(200L).withStartAction(new ShowViewRunnable2(this, view));
        } else {
            View view = this.binding.root;
            view.animate().cancel();
            view.animate().alpha(0.0F).setDuration(200L).withStartAction(new HideHeaderAction(3, this)).withEndAction(new ViewRunnable(2, view));
        }
    }

    /**
     * Holds the story group shown by the header, starting at null; each assignment refreshes the
     * sponsored badge and the close button.
     */
    public static final class GroupItemDelegate extends ObservableProperty<DaldeLiaItem> {

        public final StoryHeaderView header;

        public GroupItemDelegate(StoryHeaderView header) {
            super(null);
            this.header = header;
        }

        /**
         * Runs after the new value is stored, so reading the delegate here returns newValue.
         * Assigning null returns early and leaves the header as it was drawn for the previous
         * group.
         */
        @Override
        public void afterChange(KProperty<?> property, final DaldeLiaItem oldValue, final DaldeLiaItem newValue) {
            if (newValue == null) {
                return;
            }
            StoryHeaderView header = this.header;
            StoryHeaderBinding binding = header.binding;
            STRConfig config = header.config;
            DaldeLiaItem currentGroup = header.groupDelegate.getValue(header, StoryHeaderView.delegatedProperties[0]);
            // Only a group of type Ad counts as an ad; a null group yields null, which is not Ad.
            boolean isAdStory = (currentGroup == null ? null : currentGroup.type) == DaldeLiaType.Ad;
            DaldeLiaItem promoGroup = header.groupDelegate.getValue(header, StoryHeaderView.delegatedProperties[0]);
            PeltedorActionPromo actionPromo = promoGroup == null ? null : promoGroup.actionPromo;
            TextView sponsoredText = binding.reelsSponsoredText;
            View sponsoredLayout = binding.reelsSponsoredLayout;
            sponsoredText.setTypeface(config.getStory$peltedor_release().getTitleTypeface$peltedor_release());
            // The sponsored area is shown for ads and for groups with an action promo. Ads take
            // precedence, so an ad that also has a promo shows the localized sponsored text and
            // gets no promo click handling here.
            sponsoredLayout.setVisibility(!isAdStory && actionPromo == null ? View.GONE : View.VISIBLE);
            if (isAdStory) {
                sponsoredText.setText(LocalizationManager.getString(header.localizationManager, R.string.sponsored_text));
            } else if (actionPromo != null) {
                sponsoredText.setText(actionPromo.title);
                binding.reelsSponsoredImage.setVisibility(View.VISIBLE);
                // Promo styling: a background made from a semi-transparent black color and a 12 dp
                // value, plus a click listener that opens the promo info dialog.
                sponsoredLayout.setBackground(ViewBackgrounds.createBackground$default(sponsoredLayout, Color.parseColor("#33000000"), ScreenUtils.dpToPx(12), (Drawable) null, 0, 12));
                sponsoredLayout.setOnClickListener(new GroupInfoClickListener(header, actionPromo));
            }

            // Built-in close icon, used only when the config supplies none.
            Drawable closeDrawable = ResourceUtils.getDrawable(R.drawable.st_close, header.holder.getContext());
            ImageView closeButton = binding.reelsCloseButton;
            // Hidden entirely (GONE) when the config turns the close button off; a listener is
            // still attached below.
            closeButton.setVisibility(!config.getStory$peltedor_release().isCloseButtonVisible$peltedor_release() ? View.GONE : View.VISIBLE);
            Drawable closeIcon = config.getStory$peltedor_release().getCloseButtonIcon$peltedor_release();
            closeButton.setImageDrawable(closeIcon != null ? closeIcon : closeDrawable);
            // A new listener is attached on each group change; it reads onClosedCallback only when
            // clicked.
            closeButton.setOnClickListener(new CloseClickListener(header));
        }
    }


    /**
     * Holds the zero-based index of the current story, starting at null; each assignment redraws
     * the indicator using the group held by GroupItemDelegate.
     */
    public static final class IndexDelegate extends ObservableProperty<Integer> {

        public final StoryHeaderView header;

        public IndexDelegate(StoryHeaderView header) {
            super(null);
            this.header = header;
        }

        /**
         * Runs on every assignment, null included. The story count comes from the current group,
         * or is 0 when there is no group or no story list.
         */
        @Override
        public void afterChange(KProperty<?> property, final Integer oldValue, final Integer newValue
        ) {
            StoryHeaderView header = this.header;
            DaldeLiaItem group = header.groupDelegate.getValue(header, StoryHeaderView.delegatedProperties[0]);
            StoryHeaderBinding binding = header.binding;
            List<StoryCondition> stories;
            int it;
            if (group != null && (stories = group.stories) != null) {
                it = stories.size();
            } else {
                it = 0;
            }
            // A single story, or none, hides the indicator.
            binding.reelsIndicatorContainer.setVisibility(it <= 1 ? View.GONE : View.VISIBLE);
            TextView indicatorText = binding.reelsIndicatorText;
            Context context = header.holder.getContext();
            Integer currentIndex = header.indexDelegate.getValue(header, StoryHeaderView.delegatedProperties[1]);
            // The string receives the one-based position and the total: index 2 of 5 stories
            // passes 3 and 5; a null index passes null for the position.
            indicatorText.setText(context.getString(R.string.reels_header_indicator, currentIndex == null ? null : Integer.valueOf(currentIndex.intValue() + 1), Integer.valueOf(it)));
            // The indicator reuses the sponsored badge's background style, created with the
            // sponsored layout as the target view argument.
            binding.reelsIndicatorContainer.setBackground(ViewBackgrounds.createBackground$default(binding.reelsSponsoredLayout, Color.parseColor("#33000000"), ScreenUtils.dpToPx(12), (Drawable) null, 0, 12));
        }
    }
}
