/*
 * Animator listener that acts when an animation ends: it removes the view's children, records that
 * the group is complete, and then moves the view to another group index. Start, cancel and repeat
 * do nothing.
 */
package app.peltedor.presenter;

import android.animation.Animator;
import android.view.View;

import java.util.Iterator;

import app.media2.DaldeLiaItem;
import tracking.StorylyTracker;
import tracking.SwipeDirection;
import ui.ViewUtils;
import view.ViewChildrenIterator;

public final class GroupAnimationEndListener implements Animator.AnimatorListener {
    public final DaldeLiaItem group;

    public final com.fentavio.peltedor.storylypresenter.a_2 storyView;

    public GroupAnimationEndListener(com.fentavio.peltedor.storylypresenter.a_2 storyView, DaldeLiaItem group) {
        this.storyView = storyView;
        this.group = group;
    }

    @Override
    public final void onAnimationStart(Animator animator) {

    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        com.fentavio.peltedor.storylypresenter.a_2 peltedorViewVar = storyView;
        // The view's children are walked with ViewChildrenIterator, and each one is passed to
        // ViewUtils.removeView.
        Iterator<View> iterator = new ViewChildrenIterator(peltedorViewVar);

        while (iterator.hasNext()) {
            final View child = iterator.next();
            ViewUtils.removeView(child);
        }

        // x1 is set to false before the tracking call and the index change.
        peltedorViewVar.x1 = false;
        // The selected story is read from the group, so a null group records GroupComplete with a
        // null story. The 2040 mask tells the defaults helper which trailing arguments take their
        // default values.
        StorylyTracker.track$default(peltedorViewVar.getPeltedorTracker(),
                SwipeDirection.GroupComplete,
                group, group == null ? null :
                        group.selectedStory, null, null, null, null, null, null, null, null, 2040);
        // The new index comes from x0, and w0 runs only after it has been set.
        peltedorViewVar.setSelectedPeltedorGroupIndex(peltedorViewVar.x0());
        peltedorViewVar.w0();
    }

    @Override
    public final void onAnimationCancel(Animator animator) {

    }

    @Override
    public final void onAnimationRepeat(Animator animator) {

    }
}
