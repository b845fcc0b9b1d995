/*
 * Draws one progress segment per story of a group inside a parent ViewGroup, then fills the
 * segments to match the current story index. GroupItemObserver rebuilds the segments each time its
 * callback runs. ProgressBarObserver resets every segment, fills the ones before the current
 * index, and, for non-Live groups with a positive lastSeekTime, also fills the current one. Both
 * observers share the outer instance's progressBars list and parent, so a group callback must run
 * before an index callback has any bar to change. The static properties array supplies the
 * KProperty arguments for both observers.
 */
package zentabex.ui;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import kotlin.collections.CollectionsKt;

import app.display.ListHelpersKt;

import app.media2.DaldeLiaItem;

import com.fentavio.peltedor.DaldeLiaType;
import com.fentavio.peltedor.zentabex.config.PeltedorZentaBexConfig;

import fi.eventbrokers.sporttipassimobile.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.ReflectionFactory;

import ph0.d0_2;

import reflection.PropertyReferences;

import kotlin.reflect.KProperty;

public final class DaldeLiaProgressView {

    /**
     * Index 0 describes peltedorGroupItem and index 1 describes peltedorCurrentIndex.
     * ProgressBarObserver passes these exact entries when reading the two observers, so their
     * order must stay fixed.
     */
    public static final KProperty<Object>[] properties;

    /**
     * ProgressBarObserver reads this and resets it to 0 on each index change of a non-Live or null
     * group; a positive value makes that pass fill the bar at the current index completely.
     */
    public long lastSeekTime;
    public final ViewGroup parent;
    public final PeltedorZentaBexConfig config;
    /**
     * Holds the segments in display order, kept in step with the children of parent:
     * GroupItemObserver clears both together and adds each new bar to both in the same step.
     */
    public final ArrayList progressBars;
    public final GroupItemObserver groupItemProperty;
    public final ProgressBarObserver indexProperty;

    static {
        MutablePropertyReference1Impl groupItemReference = new MutablePropertyReference1Impl(
                DaldeLiaProgressView.class,
                "peltedorGroupItem",
                "getPeltedorGroupItem$peltedor_release()Lcom/fentavio/peltedor/data/PeltedorGroupItem;",
                0);
        ReflectionFactory factory = d0_2.a;
        properties = new KProperty[]{
                factory.mutableProperty1(groupItemReference),
                PropertyReferences.createMutableProperty(
                        DaldeLiaProgressView.class,
                        "peltedorCurrentIndex",
                        "getPeltedorCurrentIndex$peltedor_release()Ljava/lang/Integer;",
                        0,
                        factory)};
    }

    /**
     * Only config is null-checked, and it is handed to every StoryProgressBar; viewGroup receives
     * the bars, which carry LinearLayout.LayoutParams.
     */
    public DaldeLiaProgressView(ViewGroup viewGroup, PeltedorZentaBexConfig peltedorZentaBexConfig) {
        Intrinsics.checkNotNullParameter(peltedorZentaBexConfig, "config");
        this.parent = viewGroup;
        this.config = peltedorZentaBexConfig;
        this.progressBars = new ArrayList<>();
        this.groupItemProperty = new GroupItemObserver(this);
        this.indexProperty = new ProgressBarObserver(this);
    }

    /**
     * Rebuilds the whole segment row from scratch on each callback; the previous group passed in
     * obj plays no part.
     */
    public static final class GroupItemObserver extends sh0.a_2<DaldeLiaItem> {
        public final DaldeLiaProgressView progressView;

        public GroupItemObserver(DaldeLiaProgressView progressView) {
            super(null);
            this.progressView = progressView;
        }

        @Override
        public final void c(Object obj, Object obj2, KProperty kProperty) {
            Intrinsics.checkNotNullParameter(kProperty, "property");
            DaldeLiaItem group = (DaldeLiaItem) obj2;
            DaldeLiaItem oldGroup = (DaldeLiaItem) obj;
            DaldeLiaProgressView progressView = this.progressView;
            ViewGroup parent = progressView.parent;
            // Clearing first means a null group leaves an empty row, and a new group never keeps
            // bars from the old one.
            parent.removeAllViews();
            ArrayList progressBars = progressView.progressBars;
            progressBars.clear();
            if (group != null) {
                // size is the last index, so a group with no stories gives -1 and the loop is
                // skipped; otherwise the do-while body runs exactly stories.size() times, e.g. 3
                // times for 3 stories.
                int size = group.stories.size() - 1;
                if (size >= 0) {
                    int i = 0;
                    do {
                        i++;

                        // The themed context applies the PeltedorConfig style to each bar.
                        View storyProgressBar = new StoryProgressBar(
                                new ContextThemeWrapper(parent.getContext(), R.style.PeltedorConfig), progressView.config);

                        // Width 0 with weight 1/n splits the row equally, e.g. 4 stories give each
                        // bar weight 0.25, a quarter of the width; the -2 height is replaced below
                        // by the bar-height dimension.
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, -2, 1.0f / group.stories.size());
                        lp.setMargins(
                                parent.getResources().getDimensionPixelSize(R.dimen.reels_progress_bar_gap_left_padding),
                                parent.getResources().getDimensionPixelSize(R.dimen.reels_progress_bar_gap_top_padding),
                                parent.getResources().getDimensionPixelSize(R.dimen.reels_progress_bar_gap_right_padding),
                                parent.getResources().getDimensionPixelSize(R.dimen.reels_progress_bar_gap_bottom_padding)
                        );
                        lp.height = parent.getResources().getDimensionPixelSize(R.dimen.reels_progress_bar_height);

                        storyProgressBar.setLayoutParams(lp);

                        // Adding to the list and to the parent in the same step keeps each bar's
                        // list position equal to its child position.
                        progressBars.add(storyProgressBar);
                        parent.addView(storyProgressBar);
                    } while (i <= size);
                }
            }
        }
    }

    /**
     * Recomputes every segment from the current index on each callback rather than updating only
     * changed bars, so the result does not depend on the previous index in obj.
     */
    public static final class ProgressBarObserver extends sh0.a_2<Integer> {
        public final DaldeLiaProgressView progressView;

        public ProgressBarObserver(DaldeLiaProgressView progressView) {
            super(null);
            this.progressView = progressView;
        }

        @Override
        public final void c(Object obj, Object obj2, KProperty kProperty) {
            Intrinsics.checkNotNullParameter(kProperty, "property");
            obj2 = (Integer) obj2;
            obj = (Integer) obj;
            DaldeLiaProgressView progressView = this.progressView;
            int i = 0;
            // The first pass resets every bar to 0 out of 1000; the negative-index check only
            // trips if the int counter wraps past Integer.MAX_VALUE.
            for (Object obj3 : progressView.progressBars) {
                int i2 = i + 1;
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                ProgressBar progressBar = (ProgressBar) obj3;
                progressBar.setProgress(0);
                progressBar.setMax(1000);
                i = i2;
            }
            // The index is read back through indexProperty.a instead of being taken from obj2; a
            // null index leaves every bar empty.
            Integer index = (Integer) progressView.indexProperty.a(progressView, DaldeLiaProgressView.properties[1]);
            if (index != null) {
                int currentIndex = index.intValue();
                int barIndex = 0;
                for (Object barItem : progressView.progressBars) {
                    int nextBarIndex = barIndex + 1;
                    if (barIndex < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    ProgressBar progressBar2 = (ProgressBar) barItem;
                    // Only bars strictly before the current index are filled, e.g. index 2 with 5
                    // bars fills bars 0 and 1 and leaves 2 to 4 at 0; an index at or past the bar
                    // count fills them all.
                    if (barIndex < currentIndex) {
                        progressBar2.setProgress(progressBar2.getMax());
                    }
                    barIndex = nextBarIndex;
                }
            }
            DaldeLiaItem group = (DaldeLiaItem) progressView.groupItemProperty.a(progressView, DaldeLiaProgressView.properties[0]);
            // A null group counts as non-Live here, so the block below also runs when no group is
            // set; for a Live group, lastSeekTime is left untouched.
            if ((group == null ? null : group.type) != DaldeLiaType.Live) {
                if (progressView.lastSeekTime > 0L) {
                    // The current bar is looked up by index and null-checked, so a null result
                    // fills nothing.
                    ProgressBar progressBar3 = (ProgressBar) ListHelpersKt.elementAtOrNull((Integer) progressView.indexProperty.a(progressView, DaldeLiaProgressView.properties[1]), progressView.progressBars);
                    if (progressBar3 != null) {
                        progressBar3.setProgress(progressBar3.getMax());
                    }
                }
                // Resetting here means a positive lastSeekTime fills the current bar for only one
                // index change.
                progressView.lastSeekTime = 0L;
            }
        }
    }

}
