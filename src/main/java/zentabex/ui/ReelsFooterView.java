/*
 * Builds the footer shown under a story by inflating a layout into the parent, then shows either a
 * seek-bar controller for video stories or a segmented story pager for other stories. A non-null
 * item in peltedorItemProperty's callback updates the title, the visibility, the container height,
 * the pager's group and, for video, the controller. CurrentIndexObserver forwards the current
 * index to the pager and refreshes its accessibility text. Both helper views are created lazily on
 * first use. The six callback fields must be assigned before getSeekBarView is first called,
 * because the controller copies them when it is created and creation throws if any of them is
 * unset.
 */
package zentabex.ui;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.fentavio.peltedor.StoryType;
import com.fentavio.peltedor.zentabex.config.PeltedorZentaBexConfig;

import app.media.DispatchRunnable;

import app.media2.StoryCondition;
import app.media2.DaldeLiaItem;
import app.media2.PeltedorStyle;

import app.peltedor.zentabex.CloseStoryAction;
import app.peltedor.zentabex.HideProgressAction;
import app.peltedor.zentabex.LongValueHandler;
import app.peltedor.zentabex.ProgressTimerController;
import app.peltedor.zentabex.ShowStoryAction;
import app.peltedor.zentabex.StoryPairRefHandler;
import app.peltedor.zentabex.StoryTimeRefHandler;

import binding.FooterViews;

import fi.eventbrokers.sporttipassimobile.R;

import java.util.List;

import kotlin.jvm.functions.Function0;

import localization.LocalizationManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.ReflectionFactory;

import ph0.d0_2;

import reflection.PropertyReferences;

import kotlin.reflect.KProperty;

import state.VisibilityState;

public final class ReelsFooterView {
    /**
     * Index 0 is the peltedorItem property and index 1 is peltedorCurrentIndex. Every lookup below
     * depends on this order.
     */
    public static final KProperty<Object>[] properties;

    /**
     * Created on the first getValue call, so views is assigned by then, even though this
     * initializer runs before the constructor body; the resulting DaldeLiaProgressView draws into
     * views.pagerView.
     */
    public final Lazy groupViewLazy = LazyKt.lazy(new GroupViewInitializer());
    public final ViewGroup parent;
    public final PeltedorZentaBexConfig config;
    public final LocalizationManager localization;
    public final FooterViews views;
    /**
     * Supplies the title, the group passed to the pager, and the story count for the accessibility
     * text; nothing in this class assigns it.
     */
    public DaldeLiaItem daldeLiaItem;
    /**
     * Starts as SHOW and becomes HIDE as soon as a fadeOut begins.
     */
    public VisibilityState visibilityState;

    // Functions to be set from the outside.
    public HideProgressAction onComplete; // seekBarView
    /**
     * SeekBarViewInitializer copies each of these six fields into the controller; if any is still
     * null, the first getSeekBarView call throws UninitializedPropertyAccessException naming it.
     */
    public LongValueHandler onUserSeek; // seekBarView
    public CloseStoryAction onUserSeekStarted; // seekBarView
    public ShowStoryAction onUserSeekEnded; // seekBarView
    public StoryTimeRefHandler onSeekProgressChanged; // seekBarView
    public StoryPairRefHandler onTimeUpdated; // seekBarView

    /**
     * The callback does nothing when the new item is null, so clearing the item leaves the footer
     * in its last state.
     */
    public final sh0.a_2<StoryCondition> peltedorItemProperty = new sh0.a_2<StoryCondition>(null) {
        @Override
        public final void c(Object oldValue, Object newValue, KProperty property) {
            Intrinsics.checkNotNullParameter(property, "property");
            StoryCondition newItem = (StoryCondition) newValue;
            boolean showTitle;
            if (newItem != null) {
                // This call creates the controller if it does not exist yet, even for non-video
                // stories, so the six callbacks must be set by now.
                getSeekBarView().resetProgress();
                // Exactly one of the two areas is visible: the seek bar for Video and LongVideo
                // stories, and the segment pager for every other type.
                views.seekBarView.setVisibility(isVideoStory() ? View.VISIBLE : View.GONE);
                views.pagerView.setVisibility(isVideoStory() ? View.GONE : View.VISIBLE);
                // The title comes from daldeLiaItem, not from the new item, so a group's title
                // shows only if daldeLiaItem was assigned before this item.
                views.titleView.setText(daldeLiaItem == null ? null : daldeLiaItem.title);
                views.titleView.setTypeface(config.getStory$peltedor_release().getTitleTypeface$peltedor_release());

                PeltedorStyle style = config.getPeltedorStyle$peltedor_release();
                Boolean visible = style == null ? null : style.titleVisible;
                // A non-null titleVisible in the style overrides the story config; the config
                // decides only when the style or its flag is null, e.g. style false with config
                // true hides the title.
                if (visible == null) {
                    showTitle = config.getStory$peltedor_release().isTitleVisible$peltedor_release();
                } else {
                    showTitle = visible.booleanValue();
                }
                views.titleView.setVisibility(showTitle ? View.VISIBLE : View.GONE);

                // The height is written into the container's existing layout params, using the
                // without-title dimension whenever the title is hidden.
                if (!showTitle) {
                    views.containerLayout.getLayoutParams().height = parent.getResources().getDimensionPixelSize(R.dimen.reels_footer_view_height_without_title);
                } else {
                    views.containerLayout.getLayoutParams().height = parent.getResources().getDimensionPixelSize(R.dimen.reels_footer_view_height);
                }

                ((DaldeLiaProgressView) groupViewLazy.getValue())
                        .groupItemProperty.b(
                                /* thisRef = */ groupViewLazy.getValue(),
                                /* value = */ daldeLiaItem,
                                /* property = */ DaldeLiaProgressView.properties[0]);

                // Only the inner seek bar follows this config flag; visibility of the surrounding
                // seekBarView area was already set from the story type above.
                getSeekBarView().getSeekBar().setVisibility(
                        config.getZentaBexStyling$peltedor_release().isProgressBarVisible$peltedor_release() ? View.VISIBLE : View.GONE);
                // Only video stories pass the current item on to the controller's itemObserver;
                // for other types, the controller keeps whatever it last received.
                if (isVideoStory()) {
                    ProgressTimerController seekBarView = getSeekBarView();
                    seekBarView.itemObserver.b(
                            /* thisRef = */ seekBarView,
                            /* value = */ ReelsFooterView.this.peltedorItemProperty.a(
                                    ReelsFooterView.this, properties[0]),
                            /* property = */ ProgressTimerController.properties[0]);
                }
            }
        }
    };

    public final CurrentIndexObserver peltedorCurrentIndexProperty = new CurrentIndexObserver(this);

    /**
     * Created on the first getSeekBarView call; SeekBarViewInitializer lists the callbacks it
     * needs.
     */
    public final Lazy seekBarViewLazy = LazyKt.lazy(new SeekBarViewInitializer());

    /**
     * Only localization and config are null-checked; parent is used at once for inflation, so a
     * null parent also ends in a NullPointerException.
     */
    public ReelsFooterView(ViewGroup parent, PeltedorZentaBexConfig config, LocalizationManager localization) {
        Intrinsics.checkNotNullParameter(localization, "localizationManager");
        Intrinsics.checkNotNullParameter(config, "config");
        this.parent = parent;
        this.localization = localization;
        this.config = config;
        this.visibilityState = VisibilityState.SHOW;

        // Inflates without attaching to parent, so the root is added only after all four children
        // are found.
        View rootView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.reels_footer_view, null, false);
        // id always holds the ID currently being looked up, so the exception below names the first
        // child that is missing.
        int id = R.id.container;
        RelativeLayout containerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (containerLayout != null) {
            id = R.id.reels_seek_bar_view;
            LinearLayout seekBarView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (seekBarView != null) {
                id = R.id.rls_footer_pager_view;
                LinearLayout pagerView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (pagerView != null) {
                    id = R.id.rls_title_view;
                    TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (titleView != null) {
                        this.views = new FooterViews(
                            /* rootView = */ (FrameLayout) rootView,
                            /* containerLayout = */ containerLayout,
                            /* seekBarView = */ seekBarView,
                            /* pagerView = */ pagerView,
                            /* titleView = */ titleView);
                        parent.addView(rootView);
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returns null; in that case the root is never added to parent
        // and views stays unassigned.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public final ProgressTimerController getSeekBarView() {
        return (ProgressTimerController) seekBarViewLazy.getValue();
    }

    /**
     * Cancels any running animation on the view, then fades it to alpha 0 over 200 ms;
     * visibilityState becomes HIDE at the start and the view becomes GONE at the end.
     */
    public final void fadeOut(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ViewPropertyAnimator animate = view.animate();
        animate.cancel();
        animate.alpha(0.0f)
                .setDuration(200L)
                .withStartAction(new FooterHideRunnable(this))
                .withEndAction(new ViewGoneRunnable(view));
    }

    /**
     * Fades toward alpha 1 over 200 ms after cancelling any running animation; the start action is
     * a DispatchRunnable built from this footer, the number 1 and the view.
     */
    public final void fadeIn(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ViewPropertyAnimator animate = view.animate();
        animate.cancel();
        animate.alpha(1.0f)
                .setDuration(200L)
                .withStartAction(new DispatchRunnable(this, 1, view));
    }

    /**
     * True only for LongVideo and Video; a null item or a null type gives false.
     */
    public final boolean isVideoStory() {
        StoryCondition peltedorItem = (StoryCondition) peltedorItemProperty.a(this, ReelsFooterView.properties[0]);
        StoryType type = peltedorItem == null ? null : peltedorItem.type;

        if (type != StoryType.LongVideo) {
            StoryCondition peltedorItem2 = (StoryCondition) peltedorItemProperty.a(this, ReelsFooterView.properties[0]);
            StoryType type2 = peltedorItem2 != null ? peltedorItem2.type : null;
            if (type2 != StoryType.Video) {
                return false;
            }
        }
        return true;
    }

    static {
        MutablePropertyReference1Impl peltedorItemReference = new MutablePropertyReference1Impl(
                ReelsFooterView.class,
                "peltedorItem",
                "getPeltedorItem$peltedor_release()Lcom/fentavio/peltedor/data/PeltedorItem;",
                0);
        ReflectionFactory factory = d0_2.a;

        // Unlike the matching array in DaldeLiaProgressView, the index entry's getter signature
        // here has no peltedor_release suffix.
        properties = new KProperty[]{
                factory.mutableProperty1(peltedorItemReference),
                PropertyReferences.createMutableProperty(
                        ReelsFooterView.class,
                        "peltedorCurrentIndex",
                        "getPeltedorCurrentIndex()Ljava/lang/Integer;",
                        0,
                        factory)};
    }

    private final class GroupViewInitializer extends Lambda implements Function0 {
        GroupViewInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new DaldeLiaProgressView(views.pagerView, config);
        }
    }

    /**
     * Builds the controller on views.seekBarView and copies in the six callback fields; a null
     * field throws before anything is returned, and kotlin lazy keeps no value after a throwing
     * initializer, so a later access tries again.
     */
    private final class SeekBarViewInitializer extends Lambda implements Function0 {
        SeekBarViewInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            ProgressTimerController seekBarView = new ProgressTimerController(views.seekBarView, config);
            // The copies are made once, so assigning a callback field after the controller exists
            // does not reach the controller.
            HideProgressAction onComplete = ReelsFooterView.this.onComplete;
            if (onComplete == null) {
                Intrinsics.throwUninitializedPropertyAccessException("onComplete");
                throw null;
            }
            seekBarView.onComplete = onComplete;
            LongValueHandler onUserSeek = ReelsFooterView.this.onUserSeek;
            if (onUserSeek == null) {
                Intrinsics.throwUninitializedPropertyAccessException("onUserSeek");
                throw null;
            }
            seekBarView.onUserSeek = onUserSeek;
            CloseStoryAction onUserSeekStarted = ReelsFooterView.this.onUserSeekStarted;
            if (onUserSeekStarted == null) {
                Intrinsics.throwUninitializedPropertyAccessException("onUserSeekStarted");
                throw null;
            }
            seekBarView.onUserSeekStarted = onUserSeekStarted;
            ShowStoryAction onUserSeekEnded = ReelsFooterView.this.onUserSeekEnded;
            if (onUserSeekEnded == null) {
                Intrinsics.throwUninitializedPropertyAccessException("onUserSeekEnded");
                throw null;
            }
            seekBarView.onUserSeekEnded = onUserSeekEnded;
            StoryTimeRefHandler onSeekProgressChanged = ReelsFooterView.this.onSeekProgressChanged;
            if (onSeekProgressChanged == null) {
                Intrinsics.throwUninitializedPropertyAccessException("onSeekProgressChanged");
                throw null;
            }
            seekBarView.onSeekProgressChanged = onSeekProgressChanged;
            StoryPairRefHandler onTimeUpdated = ReelsFooterView.this.onTimeUpdated;
            if (onTimeUpdated == null) {
                Intrinsics.throwUninitializedPropertyAccessException("onTimeUpdated");
                throw null;
            }
            seekBarView.onTimeUpdated = onTimeUpdated;
            return seekBarView;
        }
    }

    /**
     * Passes the current index to the pager and rewrites the pager's content description; reaching
     * groupViewLazy here creates the pager if it does not exist yet.
     */
    public static final class CurrentIndexObserver extends sh0.a_2<Integer> {
        public final ReelsFooterView footerView;

        public CurrentIndexObserver(ReelsFooterView reelsFooterView) {
            super(null);
            this.footerView = reelsFooterView;
        }

        @Override
        public final void c(Object obj, Object obj2, KProperty property) {
            Intrinsics.checkNotNullParameter(property, "property");
            Integer newValue = (Integer) obj2;
            Integer num = (Integer) obj;
            // In both steps, the index is read back through peltedorCurrentIndexProperty.a rather
            // than being taken from obj2.
            ReelsFooterView reelsFooterView = this.footerView;
            ((DaldeLiaProgressView) reelsFooterView.groupViewLazy.getValue())
                    .indexProperty.b(
                            /* thisRef = */ reelsFooterView.groupViewLazy.getValue(),
                            /* value = */ (Integer) reelsFooterView.peltedorCurrentIndexProperty.a(
                                    reelsFooterView, ReelsFooterView.properties[1]),
                            /* property = */ DaldeLiaProgressView.properties[1]);
            ReelsFooterView reelsFooterView2 = this.footerView;

            Integer intValue = (Integer) reelsFooterView2.peltedorCurrentIndexProperty.a(
                    reelsFooterView2, ReelsFooterView.properties[1]);
            // Shifts the index to one-based for display, e.g. index 0 of a 3-story group passes 1
            // and 3 to st_desc_story_index; a null index or a missing group passes null for that
            // argument.
            Integer num2 = intValue == null ? null : intValue + 1;

            DaldeLiaItem daldeLiaItem = this.footerView.daldeLiaItem;
            List list = daldeLiaItem == null ? null : daldeLiaItem.stories;
            Integer num3 = list == null ? null : list.size();

            String a11ySteadyText = this.footerView.localization.getString(R.string.st_desc_story_index, num2, num3);
            this.footerView.views.pagerView.setContentDescription(a11ySteadyText);
        }
    }
}
