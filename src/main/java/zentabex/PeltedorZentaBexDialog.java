/*
 * Full-screen dialog that shows groups in a lazily built ReelsGroupRecyclerView filling its
 * background layout. The constructor wires the recycler view's closed, completed and dismissed
 * handlers to close(null, false) and forwards the caller's listeners; on first show it also adds a
 * tutorial view, which onAttachedToWindow animates. Losing window focus pauses the selected group,
 * and regaining it resumes the group unless an overlay is showing, with resumePending carrying
 * that state between calls. close removes any overlay and posts the dismissal, plus a group reset
 * when the close is not animated.
 */
package zentabex;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.media2.DaldeLiaItem;
import app.peltedor.zentabex.ResetGroupTask;
import app.peltedor.zentabex.PeltedorGroupView;

import com.fentavio.peltedor.zentabex.VFPlayMode;
import com.fentavio.peltedor.zentabex.config.PeltedorZentaBexConfig;
import com.fentavio.peltedor.zentabex.core.STRZentaBexView$StoryConditionUpdater;
import com.fentavio.peltedor.zentabex.core.STRZentaBexView$StoryProductsUpdater;
import com.fentavio.peltedor.zentabex.group.ReelsGroupRecyclerView;

import databinding.DialogStorylyBinding;
import databinding.TutorialViewBinding;

import delegates.PropertyReferences;

import app.peltedor.view.ActionDialog;

import fi.eventbrokers.sporttipassimobile.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KProperty;

import localization.LocalizationManager;

import preferences.TutorialEventSharedPreferences;

import prefsfactory.TutorialPrefsFactory;

import tasks.DismissTask;

import tracking.StorylyTracker;

import tutorial.TutorialView;

import viewfactory.TutorialViewFactory;

public final class PeltedorZentaBexDialog extends ActionDialog {

    /**
     * Index 0 is peltedorGroupItems, used with groupItemsProperty; index 1 is cart.
     */
    public static final KProperty<Object>[] delegatedProperties;

    static {
        MutablePropertyReference1Impl propertyReference = new MutablePropertyReference1Impl(PeltedorZentaBexDialog.class, "peltedorGroupItems", "getPeltedorGroupItems()Ljava/util/List;", 0);
        ReflectionFactory factory = Reflection.factory;
        delegatedProperties = new KProperty[]{factory.mutableProperty1(propertyReference),
                PropertyReferences.propertyReference(PeltedorZentaBexDialog.class, "cart", "getCart()Lcom/fentavio/peltedor/data/managers/product/STRCart;", 0, factory)};
    }

    /**
     * Starts null; its change hook pushes each new cart to the recycler view.
     */
    public final CartProperty cartProperty;

    public final DialogStorylyBinding binding;

    public final GroupItemsProperty groupItemsProperty;

    /**
     * The constructor reads this first, so every later getGroupRecyclerView call returns that same
     * instance.
     */
    public final Lazy groupRecyclerViewLazy;

    /**
     * Set after pausing, either on focus loss or on an animated close. Cleared only when a focus
     * gain finds no overlay and tries the resume.
     */
    public boolean resumePending;

    /**
     * Lives in backgroundLayout. While it is non-null, a focus gain leaves the group paused; close
     * removes it and resumes the group.
     */
    public View overlayView;

    public VFPlayMode playMode;

    public final Lazy tutorialViewLazy;

    public final Lazy isStatusBarTransparent;

    public final ReelsGroupRecyclerView getGroupRecyclerView() {
        return (ReelsGroupRecyclerView) this.groupRecyclerViewLazy.getValue();
    }

    public final TutorialView getTutorialView() {
        return (TutorialView) this.tutorialViewLazy.getValue();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The tutorial view only has a parent if the constructor added it on first show, so the
        // hint animates only then.
        if (getTutorialView().getParent() != null) {
            TutorialView tutorialView = getTutorialView();
            TutorialViewBinding tutorialViewBinding = tutorialView.binding;
            ImageView toolImageView = tutorialViewBinding.toolImageView;
            ImageView pathImageView = tutorialViewBinding.pathImageView;
            // The tool image rocks between 0 and 15 degrees while rising 100 px, each reversing
            // every 500 ms; a repeat count of -1 is ValueAnimator.INFINITE.
            ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(toolImageView, "rotation", 0.0f, 15.0f);
            rotateAnimator.setRepeatCount(-1);
            rotateAnimator.setRepeatMode(ObjectAnimator.REVERSE);
            rotateAnimator.setDuration(500L);
            ObjectAnimator float1 = ObjectAnimator.ofFloat(toolImageView, "translationY", 0.0f, -100.0f);
            float1.setRepeatCount(-1);
            float1.setRepeatMode(ObjectAnimator.REVERSE);
            float1.setDuration(500L);
            // Over 1000 ms, the path image moves up 200 px, down to 200 px below and back, while
            // fading out and in. It uses the default RESTART repeat mode.
            ObjectAnimator translationYAnim = ObjectAnimator.ofFloat(pathImageView, "translationY", 0.0f, -200.0f, 200.0f, 0.0f);
            translationYAnim.setDuration(1000L);
            translationYAnim.setRepeatCount(-1);
            ObjectAnimator alphaYAnim = ObjectAnimator.ofFloat(pathImageView, "alpha", 1.0f, 0.0f, 0.0f, 1.0f);
            alphaYAnim.setDuration(1000L);
            alphaYAnim.setRepeatCount(-1);
            AnimatorSet pathTutorialAnimatorSet = new AnimatorSet();
            pathTutorialAnimatorSet.playTogether(translationYAnim, alphaYAnim);
            AnimatorSet toolTutorialAnimatorSet = new AnimatorSet();
            toolTutorialAnimatorSet.playTogether(rotateAnimator, float1);
            tutorialView.animatorSet.playTogether(pathTutorialAnimatorSet, toolTutorialAnimatorSet);
            tutorialView.animatorSet.start();
        }
        if (((Boolean) this.isStatusBarTransparent.getValue()).booleanValue()) {
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setStatusBarColor to take effect;
            // -16777216 is 0xFF000000, opaque black.
            Window window = getWindow();
            if (window != null) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
            Window window2 = getWindow();
            if (window2 != null) {
                window2.setStatusBarColor(-16777216);
            }
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus lost pauses the selected group and sets resumePending. Focus gained without
        // resumePending does nothing. Focus gained with resumePending falls through to the checks
        // below.
        if (!this.resumePending || !hasFocus) {
            if (hasFocus) {
                return;
            }
            getGroupRecyclerView().pauseCurrentGroup();
            this.resumePending = true;
            return;
        }
        // A showing overlay view, or any child in overlayContainer, keeps the group paused and
        // leaves resumePending set, so a later focus gain retries.
        View view = this.overlayView;
        if (view != null && view != null) {
            return;
        }
        if (this.binding.overlayContainer.getChildCount() > 0) {
            return;
        } else {
            ReelsGroupRecyclerView groupRecyclerView = getGroupRecyclerView();
            // Resumes only the selected group's view. If no view is found for that index, nothing
            // resumes, but resumePending is still cleared.
            PeltedorGroupView findGroupView = groupRecyclerView.findGroupView(groupRecyclerView.getSelectedPeltedorGroupIndex());
            if (findGroupView != null) {
                findGroupView.resume();
            }
        }
        this.resumePending = false;
    }

    @Override
    public final void onBackPressed() {
        // The selected group view handles back first; the dialog's own back handling then runs
        // regardless.
        ReelsGroupRecyclerView groupRecyclerView = getGroupRecyclerView();
        PeltedorGroupView findGroupView = groupRecyclerView.findGroupView(groupRecyclerView.getSelectedPeltedorGroupIndex());
        if (findGroupView != null) {
            findGroupView.onBackPressed();
        }
        super.onBackPressed();
    }

    public final List<DaldeLiaItem> getGroupItems() {
        return (List) this.groupItemsProperty.getValue(this, delegatedProperties[0]);
    }

    @Override
    public final void onConfirmRequested() {
        // Resumes at both levels: first the recycler view's current group, then the selected
        // group's view if one exists.
        getGroupRecyclerView().resumeCurrentGroup();
        ReelsGroupRecyclerView groupRecyclerView = getGroupRecyclerView();
        PeltedorGroupView findGroupView = groupRecyclerView.findGroupView(groupRecyclerView.getSelectedPeltedorGroupIndex());
        if (findGroupView != null) {
            findGroupView.resume();
        }
    }

    @Override
    public final void onCancelRequested() {
        // Pauses the current group and dismisses the selected group view's action manager; nothing
        // resumes afterwards.
        getGroupRecyclerView().pauseCurrentGroup();
        ReelsGroupRecyclerView groupRecyclerView = getGroupRecyclerView();
        PeltedorGroupView findGroupView = groupRecyclerView.findGroupView(groupRecyclerView.getSelectedPeltedorGroupIndex());
        if (findGroupView != null) {
            findGroupView.getActionManager$peltedor_release().dismiss();
        }
    }

    /**
     * num is an optional window animation style resource for the dismissal, and animated marks a
     * close that pauses first. Example: the three callbacks call close(null, false), so there is
     * no pause and no animation change, and the dismissal and a reset are posted.
     */
    public final void close(Integer num, boolean animated) {
        if (animated) {
            this.resumePending = true;
            getGroupRecyclerView().pauseCurrentGroup();
        }
        View view = this.overlayView;
        if (view != null) {
            this.binding.backgroundLayout.removeView(view);
            onConfirmRequested();
            this.overlayView = null;
        }
        if (num != null) {
            int intValue = num.intValue();
            Window window = getWindow();
            if (window != null) {
                // This is set before the dismissal runs, since the dismissal is only posted below,
                // so the chosen animation applies to it.
                window.setWindowAnimations(intValue);
            }
        }
        new Handler(Looper.getMainLooper()).post(new DismissTask(2, this));
        if (!animated) {
            ReelsGroupRecyclerView groupRecyclerView = getGroupRecyclerView();
            // Posted after the dismissal on the same main looper, so it runs after it; animated
            // closes skip the reset.
            new Handler(Looper.getMainLooper()).post(new ResetGroupTask(groupRecyclerView));
        }
    }

    /**
     * Order matters: the lazies and observable properties are assigned before the first
     * getGroupRecyclerView call, and binding is set before the recycler view is added to its
     * layout.
     */
    public PeltedorZentaBexDialog(Context context, StorylyTracker peltedorTracker, PeltedorZentaBexConfig peltedorZentaBexConfig, LocalizationManager localizationManager, PeltedorGroupShownListener peltedorGroupShownListener, PeltedorActionClickListener peltedorActionClickListener, PeltedorLayerInteractionListener peltedorLayerInteractionListener, STRZentaBexView$StoryConditionUpdater storyConditionUpdater, STRZentaBexView$StoryProductsUpdater storyProductsUpdater, WishlistUpdateListener wishlistUpdateListener) {
        super(context, R.style.PeltedorConfig);
        boolean z;
        Intrinsics.checkNotNullParameter(peltedorTracker, "peltedorTracker");
        Intrinsics.checkNotNullParameter(peltedorZentaBexConfig, "config");
        Intrinsics.checkNotNullParameter(localizationManager, "localizationManager");
        this.isStatusBarTransparent = LazyKt.lazy(new StatusBarTransparentFactory(context));
        this.groupItemsProperty = new GroupItemsProperty(new ArrayList(), this);
        this.cartProperty = new CartProperty(this);
        this.groupRecyclerViewLazy = LazyKt.lazy(new GroupRecyclerViewFactory(context, peltedorZentaBexConfig, localizationManager, this));
        this.tutorialViewLazy = LazyKt.lazy(new TutorialViewFactory(1, context));
        Lazy localLazy = LazyKt.lazy(new TutorialPrefsFactory(1, context));
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        DialogStorylyBinding inflate = DialogStorylyBinding.inflate(getLayoutInflater());
        FrameLayout frameLayout = inflate.backgroundLayout;
        ViewGroup constraintLayout = inflate.root;
        this.binding = inflate;
        setContentView(constraintLayout);
        // -1, -1 are MATCH_PARENT for width and height, so the recycler view fills
        // backgroundLayout.
        frameLayout.addView(getGroupRecyclerView(), -1, -1);
        getGroupRecyclerView().setOnClosed$peltedor_release(new ClosedCallback(this));
        getGroupRecyclerView().setOnCompleted$peltedor_release(new CompletedCallback(this));
        getGroupRecyclerView().setOnDismissed$peltedor_release(new DismissedCallback(this));
        getGroupRecyclerView().setOnProductsRequested$peltedor_release(storyProductsUpdater);
        getGroupRecyclerView().setOnWishlistUpdate$peltedor_release(wishlistUpdateListener);
        getGroupRecyclerView().setOnPeltedorActionClicked$peltedor_release(peltedorActionClickListener);
        getGroupRecyclerView().setOnPeltedorGroupShown$peltedor_release(peltedorGroupShownListener);
        getGroupRecyclerView().setPeltedorTracker(peltedorTracker);
        getGroupRecyclerView().setBackgroundLayout(frameLayout);
        getGroupRecyclerView().setOnStoryLayerInteraction$peltedor_release(peltedorLayerInteractionListener);
        getGroupRecyclerView().setOnStoryConditionCheck$peltedor_release(storyConditionUpdater);
        // A missing or non-Boolean stored value counts as unseen. Example: on a first launch
        // nothing is stored, so z is false, the flag is written and the tutorial is added.
        Object obj = ((TutorialEventSharedPreferences) localLazy.getValue()).get("seen");
        if (obj instanceof Boolean) {
            z = ((Boolean) obj).booleanValue();
        } else {
            z = false;
        }
        // The flag is written before the view is added, so the tutorial shows at most once for
        // this preference store.
        if (true ^ z) {
            ((TutorialEventSharedPreferences) localLazy.getValue()).put(Boolean.TRUE, "seen");
            TutorialView tutorialView = getTutorialView();
            ViewGroup.LayoutParams layoutParams;
            try {
                // Builds MATCH_PARENT by MATCH_PARENT params by reflection; any exception is
                // rethrown unchanged through rethrow.
                layoutParams = ViewGroup.LayoutParams.class.getConstructor(int.class, int.class).newInstance(-1, -1);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
            Intrinsics.checkNotNullExpressionValue(layoutParams, "layoutParams");
            constraintLayout.addView(tutorialView, layoutParams);
        }
    }

    public final void setGroupItems(ArrayList arrayList) {
        // Writes through groupItemsProperty, whose change hook hands lists to the recycler view.
        this.groupItemsProperty.b(this, arrayList, delegatedProperties[0]);
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets checked exceptions pass without a throws clause. The
        // RuntimeException return type is never produced; it only lets callers write throw
        // rethrow(t).
        throw (T) thrown;
    }

}
