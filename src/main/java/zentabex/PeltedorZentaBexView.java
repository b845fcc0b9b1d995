/*
 * Embeddable frame layout that uses the dialog's group recycler view and binding types, with the
 * recycler view built on demand and cached in groupView. Selecting a group sets the index at once,
 * then starts that group 150 ms later on the main looper unless paused is set. Attach, detach and
 * focus events go to the visibility checker; detach also posts a group reset and releases the ad
 * view manager. Listeners, the ad view provider, the activity reference and the binding are stored
 * fields with plain getters and setters.
 */
package zentabex;

import ads.AdViewManager;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import app.media2.DaldeLiaItem;
import app.peltedor.zentabex.ResetGroupTask;

import com.fentavio.peltedor.ad.PeltedorAdViewProvider;
import com.fentavio.peltedor.data.managers.product.STRCart;
import com.fentavio.peltedor.zentabex.PeltedorZentaBexInit;
import com.fentavio.peltedor.zentabex.config.PeltedorZentaBexConfig;
import com.fentavio.peltedor.zentabex.group.ReelsGroupRecyclerView;
import com.fentavio.peltedor.zentabex.listener.PeltedorZentaBexPresenterListener;
import com.fentavio.peltedor.zentabex.listener.PeltedorZentaBexPresenterProductListener;

import databinding.DialogStorylyBinding;

import peltedor.data.processing.PeltedorDataManager;

import delegates.PropertyReferences;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KProperty;

import localization.LocalizationManager;

import preferences.LoadCompletedEventSharedPreferences;
import preferences.OnScreenEventSharedPreferences;
import preferences.SeenStateSharedPreferencesManager;
import preferences.TutorialEventSharedPreferences;

import tracking.StorylyTracker;
import tracking.VisibilityChecker;

import tutorial.TutorialView;

public final class PeltedorZentaBexView extends FrameLayout {

    /**
     * 0 is peltedorZentaBexInit, 1 is cart and 2 is peltedorGroupItems; each accessor below picks
     * its own index.
     */
    public static final KProperty<Object>[] delegatedProperties;

    static {
        MutablePropertyReference1Impl propertyReference = new MutablePropertyReference1Impl(PeltedorZentaBexView.class, "peltedorZentaBexInit",
                "getPeltedorZentaBexInit()Lcom/fentavio/peltedor/zentabex/PeltedorZentaBexInit;", 0);
        ReflectionFactory factory = Reflection.factory;
        delegatedProperties = new KProperty[]{factory.mutableProperty1(propertyReference),
                PropertyReferences.propertyReference(PeltedorZentaBexView.class, "cart", "getCart()Lcom/fentavio/peltedor/data/managers/product/STRCart;", 0, factory),
                PropertyReferences.propertyReference(PeltedorZentaBexView.class, "peltedorGroupItems", "getPeltedorGroupItems()Ljava/util/List;", 0, factory)};
    }

    /**
     * Held weakly so this view does not keep the activity alive.
     */
    public WeakReference<Activity> activityRef;

    public PeltedorAdViewProvider adViewProvider;

    public DialogStorylyBinding binding;
    /**
     * Null until getPeltedorGroupRecyclerView first runs. getSelectedPeltedorGroupIndex checks
     * this field directly, so reading the index never creates the view.
     */
    public ReelsGroupRecyclerView groupView;
    /**
     * Read only by SelectedGroupRunnable. When true, the delayed start is skipped, but the current
     * group is still resumed.
     */
    public boolean paused;
    public PeltedorZentaBexPresenterListener presenterListener;
    public PeltedorZentaBexPresenterProductListener productListener;

    public final PeltedorZentaBexPresenterListener getPeltedorZentaBexListener() {
        return this.presenterListener;
    }

    public final PeltedorZentaBexPresenterProductListener getPeltedorZentaBexProductListener() {
        return this.productListener;
    }

    /**
     * The index is applied at once, and the start is delayed by 150 ms on the main looper.
     * Example: passing 2 sets index 2 now; about 150 ms later, SelectedGroupRunnable resumes the
     * current group and starts group 2's view unless paused.
     */
    public final void setSelectedPeltedorGroupIndex$peltedor_release(Integer num) {
        ReelsGroupRecyclerView peltedorGroupRecyclerView = getPeltedorGroupRecyclerView();
        peltedorGroupRecyclerView.setSelectedPeltedorGroupIndex(num);
        new Handler(Looper.getMainLooper()).postDelayed(new SelectedGroupRunnable(peltedorGroupRecyclerView, this), 150L);
    }

    /**
     * On the first call, creates the recycler view from the init's config and the localization
     * manager; every later call returns the cached instance.
     */
    private final ReelsGroupRecyclerView getPeltedorGroupRecyclerView() {
        ReelsGroupRecyclerView reelsGroupRecyclerView = this.groupView;
        if (reelsGroupRecyclerView == null) {
            Object companion = ReelsGroupRecyclerView.Companion;
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            PeltedorZentaBexConfig config = getPeltedorZentaBexInit().getConfig();
            LocalizationManager localizationManager = getLocalizationManager();
            reelsGroupRecyclerView = new ReelsGroupRecyclerView(context, config, localizationManager);
            this.groupView = reelsGroupRecyclerView;
        }
        return reelsGroupRecyclerView;
    }

    private final PeltedorDataManager getReelsDataManager() {
        throw null;
    }

    public final PeltedorZentaBexInit getPeltedorZentaBexInit() {
        KProperty<Object> property = delegatedProperties[0];
        throw null;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Visibility tracking follows attachment; onDetachedFromWindow mirrors this call.
        getVisibilityChecker().onAttached();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getVisibilityChecker().onDetached();
        // Calling the getter here creates the recycler view if it never existed. The reset is
        // posted rather than run inline, so it happens on a later main looper pass.
        ReelsGroupRecyclerView peltedorGroupRecyclerView = getPeltedorGroupRecyclerView();
        new Handler(Looper.getMainLooper()).post(new ResetGroupTask(peltedorGroupRecyclerView));
        // Ad views are released on every detach, after the reset is posted but before it runs.
        getAdViewManager().release();
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        // Focus changes only go to the visibility checker; unlike the dialog, this view does not
        // pause or resume groups here.
        getVisibilityChecker().onWindowFocusChanged(z);
    }

    public final void setPaused$peltedor_release(boolean z) {
        // Only stores the flag; it takes effect when the next selection's delayed runnable runs.
        this.paused = z;
    }

    public final void setPeltedorZentaBexInit(PeltedorZentaBexInit peltedorZentaBexInit) {
        Intrinsics.checkNotNullParameter(peltedorZentaBexInit, "<set-?>");
        KProperty<Object> property = delegatedProperties[0];
        throw null;
    }

    private final AdViewManager getAdViewManager() {
        throw null;
    }

    private final STRCart getCart() {
        KProperty<Object> property = delegatedProperties[1];
        throw null;
    }

    private final LoadCompletedEventSharedPreferences getLoadCompletedEventSharedPreferences() {
        throw null;
    }

    private final LocalizationManager getLocalizationManager() {
        throw null;
    }

    private final OnScreenEventSharedPreferences getOnScreenEventSharedPreferences() {
        throw null;
    }

    private final StorylyTracker getReelsTracker() {
        throw null;
    }

    private final TutorialView getReelsTutorialView() {
        throw null;
    }

    private final SeenStateSharedPreferencesManager getSeenStateSharedPreferencesManager() {
        throw null;
    }

    private final List<DaldeLiaItem> getPeltedorGroupItems() {
        KProperty<Object> property = delegatedProperties[2];
        throw null;
    }

    private final TutorialEventSharedPreferences getTutorialEventSharedPreferences() {
        throw null;
    }

    private final VisibilityChecker getVisibilityChecker() {
        throw null;
    }

    private final void setCart(STRCart cart) {
        KProperty<Object> property = delegatedProperties[1];
        throw null;
    }

    private final void setPeltedorGroupItems(List<DaldeLiaItem> list) {
        KProperty<Object> property = delegatedProperties[2];
        throw null;
    }

    public final WeakReference<Activity> getActivity() {
        return this.activityRef;
    }

    public final DialogStorylyBinding getBinding$peltedor_release() {
        return this.binding;
    }

    public final Integer getSelectedPeltedorGroupIndex$peltedor_release() {
        ReelsGroupRecyclerView reelsGroupRecyclerView = this.groupView;
        if (reelsGroupRecyclerView == null) {
            return null;
        }
        return reelsGroupRecyclerView.getSelectedPeltedorGroupIndex();
    }

    public final PeltedorAdViewProvider getPeltedorZentaBexAdViewProvider() {
        return this.adViewProvider;
    }

    public final void setActivity(WeakReference<Activity> activityRef) {
        this.activityRef = activityRef;
    }

    public final void setBinding$peltedor_release(DialogStorylyBinding dialogPeltedorBinding) {
        Intrinsics.checkNotNullParameter(dialogPeltedorBinding, "<set-?>");
        this.binding = dialogPeltedorBinding;
    }

    public final void setPeltedorZentaBexAdViewProvider(PeltedorAdViewProvider adViewProvider) {
        this.adViewProvider = adViewProvider;
    }

    public final void setPeltedorZentaBexListener(PeltedorZentaBexPresenterListener presenterListener) {
        this.presenterListener = presenterListener;
    }

    public final void setPeltedorZentaBexProductListener(PeltedorZentaBexPresenterProductListener productListener) {
        this.productListener = productListener;
    }

    protected PeltedorZentaBexView() {
        super(null);
    }
}
