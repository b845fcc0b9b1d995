/*
 * Builds the like-and-share sidebar for one feed item. The constructor inflates the layout, binds
 * seven child views and attaches the root to the given container. The nested observer binds an
 * item: it reads the stored liked state, applies the styling config's visibility and icons, sets
 * the counts, and installs share and like listeners. The liked field and the lazily opened
 * preferences are shared with LikeClickListener, which reads and updates them on each tap.
 * fadeContent animates the whole sidebar in or out, separately from binding.
 */
package app.peltedor.zentabex;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.fentavio.peltedor.ShareType;
import com.fentavio.peltedor.zentabex.config.PeltedorZentaBexConfig;

import app.media2.StoryCondition;
import app.media2.PeltedorGroupItem;
import app.peltedor.databinding.ReelsSidebarViewBinding;
import app.peltedor.util.FormattingExtensionsKt;
import fi.eventbrokers.sporttipassimobile.R;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

/** Sidebar of a vertical feed item with the like and share buttons. */
public final class ZentaBexItemView {
    public static final KProperty<Object>[] $$delegatedProperties;
    /**
     * Holds TRUE or FALSE when a state is stored under the bound item's id, and null when none is
     * stored. The null case is what lets LikeClickListener fire onLike on a first like.
     */
    public Boolean liked;
    public ShareAction onShare;
    /**
     * Must be assigned before the first like of an item with no stored state, or LikeClickListener
     * throws an UninitializedPropertyAccessException.
     */
    public LikeAction onLike;
    public final ViewGroup container;
    public final PeltedorZentaBexConfig config;
    public final ReelsSidebarViewBinding binding;
    public final Lazy likedSharedPreferences;
    public final StrGroupItemObserver strGroupItem$delegate;

    static {
        $$delegatedProperties = new KProperty[]{ph0.d0_2.a.d(new ph0.o_2(ZentaBexItemView.class, "strGroupItem",
                "getStrGroupItem$peltedor_release()Lcom/fentavio/peltedor/data/PeltedorGroupItem;", 0))};
    }

    public ZentaBexItemView(ViewGroup container, PeltedorZentaBexConfig config) {
        this.container = container;
        this.config = config;
        // Inflated with a null parent and without attaching, so nothing is added to the container
        // until every child view has been found.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.reels_sidebar_view, null, false);
        // missingId is advanced before each lookup, so a failed lookup leaves it naming the absent
        // view. For example, a layout without rls_main_share_icon makes the constructor throw with
        // that id's resource name.
        int missingId = R.id.rls_main_like_container;
        LinearLayout likeContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.rls_main_like_container);
        if (likeContainer != null) {
            missingId = R.id.rls_main_like_count_text;
            TextView likeCountText = (TextView) ViewBindings.findChildViewById(view, R.id.rls_main_like_count_text);
            if (likeCountText != null) {
                missingId = R.id.rls_main_like_icon;
                ImageView likeIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.rls_main_like_icon);
                if (likeIcon != null) {
                    missingId = R.id.rls_main_like_icon_filled;
                    ImageView likeIconFilled = (ImageView) ViewBindings.findChildViewById(view, R.id.rls_main_like_icon_filled);
                    if (likeIconFilled != null) {
                        missingId = R.id.rls_main_share_container;
                        LinearLayout shareContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.rls_main_share_container);
                        if (shareContainer != null) {
                            missingId = R.id.rls_main_share_count_text;
                            TextView shareCountText = (TextView) ViewBindings.findChildViewById(view, R.id.rls_main_share_count_text);
                            if (shareCountText != null) {
                                missingId = R.id.rls_main_share_icon;
                                ImageView shareIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.rls_main_share_icon);
                                if (shareIcon != null) {
                                    FrameLayout root;
                                    // The binding is built only after all seven lookups succeed.
                                    // The cast requires the layout root to be a FrameLayout.
                                    this.binding = new ReelsSidebarViewBinding(root = (FrameLayout) view, likeContainer, likeCountText, likeIcon,
                                            likeIconFilled, shareContainer, shareCountText, shareIcon);

                                    final class LikedPrefsProvider extends Lambda implements Function0 {
                                        LikedPrefsProvider() {
                                            super(0);
                                        }

                                        @Override
                                        public final Object invoke() {
                                            // Mode 0 is private. Entries are keyed by item id and
                                            // read by both the observer and LikeClickListener.
                                            return ZentaBexItemView.this.container.getContext()
                                                    .getSharedPreferences("vertical-feed-liked-state", 0);
                                        }
                                    }

                                    // Lazy, so the preferences file is opened on first use rather
                                    // than in the constructor.
                                    this.likedSharedPreferences = LazyKt.lazy(new LikedPrefsProvider());
                                    this.strGroupItem$delegate = new StrGroupItemObserver();
                                    container.addView(root);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. In that case nothing has been attached to the
        // container.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Both branches cancel any running animation on the root first, so a fade started mid-way
     * continues from the current alpha instead of competing with the old one.
     */
    public final void fadeContent(boolean fadeIn) {
        ReelsSidebarViewBinding binding = this.binding;
        if (fadeIn) {
            View root = binding.rootView;
            root.animate().cancel();
            // Fades alpha to 1 over 200 ms. The start action makes the root visible first, undoing
            // the GONE left by a completed fade-out.
            root.animate().alpha(1.0F).setDuration(200L).withStartAction(new ShowViewRunnable(this, root));
            return;
        }

        View root = binding.rootView;
        root.animate().cancel();
        // The end action sets GONE only if the fade-out completes. A fade-in that cancels it first
        // prevents the end action from running, so the view stays visible.
        root.animate().alpha(0.0F).setDuration(200L).withStartAction(new EmptyStartRunnable(this)).withEndAction(new HideViewRunnable(root));
    }

    /** Rebinds the sidebar whenever a new group item is set. */
    public final class StrGroupItemObserver extends sh0.a_2<PeltedorGroupItem> {
        public StrGroupItemObserver() {
            super(null);
        }

        /**
         * Does nothing when the new item or its condition is null, so the previous binding stays
         * on screen.
         */
        @Override
        public final void c(Object oldValue, Object newValue, KProperty property) {
            PeltedorGroupItem groupItem = (PeltedorGroupItem) newValue;
            if (groupItem != null) {
                ZentaBexItemView owner = ZentaBexItemView.this;
                Lazy likedPrefs = owner.likedSharedPreferences;
                PeltedorZentaBexConfig config = owner.config;
                ReelsSidebarViewBinding binding = owner.binding;
                StoryCondition condition = groupItem.condition;
                long shareCount = groupItem.shareCount;
                if (condition != null) {
                    String id = groupItem.id;
                    // contains is checked first so that an id with no stored entry gives null
                    // rather than getBoolean's default of false.
                    boolean contains = ((SharedPreferences) likedPrefs.getValue()).contains(id);
                    Boolean likedState;
                    if (contains) {
                        likedState = ((SharedPreferences) likedPrefs.getValue()).getBoolean(id, false);
                    } else {
                        likedState = null;
                    }
                    owner.liked = likedState;
                    View likeIconFilled = binding.rlsMainLikeIconFilled;
                    TextView shareCountText = binding.rlsMainShareCountText;
                    View shareContainer = binding.rlsMainShareContainer;
                    View likeContainer = binding.rlsMainLikeContainer;
                    // The filled icon is fully opaque only for TRUE. FALSE and null both hide it,
                    // which matches the 0 starting alpha of LikeClickListener's like animation.
                    likeIconFilled.setAlpha(Intrinsics.areEqual(likedState, Boolean.TRUE) ? 1.0F : 0.0F);
                    likeContainer.setVisibility(config.getZentaBexStyling$peltedor_release()
                            .isLikeButtonVisible$peltedor_release() ? 0 : 8);
                    ShareType shareType;
                    int shareVisibility;
                    // Share shows only when the config allows it and the item's share type is
                    // non-null and not Disabled. For example, a null shareType gives GONE (8) even
                    // with the config flag on.
                    if (config.getZentaBexStyling$peltedor_release().isShareButtonVisible$peltedor_release()
                            && (shareType = condition.shareType) != ShareType.Disabled && shareType != null) {
                        shareVisibility = 0;
                    } else {
                        shareVisibility = 8;
                    }
                    shareContainer.setVisibility(shareVisibility);
                    View root = binding.rootView;
                    // Root visibility depends only on the two config flags, not on the item's
                    // share type. The root is GONE when both flags are off and VISIBLE otherwise.
                    root.setVisibility(!config.getZentaBexStyling$peltedor_release().isLikeButtonVisible$peltedor_release()
                            && !config.getZentaBexStyling$peltedor_release().isShareButtonVisible$peltedor_release() ? 8 : 0);
                    // New listeners replace the old ones on every bind. The like listener captures
                    // this groupItem, so taps act on the most recently bound item's id.
                    shareContainer.setOnClickListener(new ShareClickListener(owner));
                    likeContainer.setOnClickListener(new LikeClickListener(owner, groupItem));
                    Drawable shareIcon = config.getZentaBexStyling$peltedor_release().getShareButtonIcon$peltedor_release();
                    // A null configured icon leaves whatever drawable the view already shows.
                    if (shareIcon != null) {
                        binding.rlsMainShareIcon.setImageDrawable(shareIcon);
                    }
                    Drawable likeIcon = config.getZentaBexStyling$peltedor_release().getLikeButtonIcon$peltedor_release();
                    if (likeIcon != null) {
                        binding.rlsMainLikeIcon.setImageDrawable(likeIcon);
                    }
                    long likeCount = groupItem.likeCount;
                    // Counts below 10 are hidden: 9 likes gives GONE and 10 gives VISIBLE. The
                    // formatted text is set either way.
                    binding.rlsMainLikeCountText.setVisibility(likeCount >= 10L ? 0 : 8);
                    binding.rlsMainLikeCountText.setText(FormattingExtensionsKt.formatAsNumber(likeCount));
                    // Uses the same threshold of 10 for shares, with the comparison written the
                    // other way round.
                    shareCountText.setVisibility(shareCount < 10L ? 8 : 0);
                    shareCountText.setText(FormattingExtensionsKt.formatAsNumber(shareCount));
                }
            }
        }
    }
}
