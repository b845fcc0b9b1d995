/*
 * Decides, when a horizontal swipe ends on the reels container, whether to dismiss the container
 * or snap it back. A rightward drag longer than 35% of the measured width shrinks the first child
 * to nothing over 200 ms and then calls the container's onDismissed callback. A shorter drag, or
 * any leftward drag, resets every child view and clears the container's horizontal-scroll flag.
 */
package app.peltedor.feed;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import app.display.AnimationListenerAdapter;
import com.fentavio.peltedor.zentabex.layer.ReelsLayerContainerRecyclerView;
import gesture.SwipeGesture;
import kotlin.jvm.internal.Intrinsics;
import util.ViewUtils;

public final class HorizontalSwipeDismissListener implements SwipeGesture.OnSwipeEndListener {
    public final ReelsLayerContainerRecyclerView layerView;

    public HorizontalSwipeDismissListener(ReelsLayerContainerRecyclerView reelsLayerContainerRecyclerView) {
        this.layerView = reelsLayerContainerRecyclerView;
    }

    @Override // gesture.SwipeGesture.OnSwipeEndListener
    public final void onSwipeEnd(float downX, MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        ReelsLayerContainerRecyclerView reelsLayerContainerRecyclerView = this.layerView;
        // Only the first child is checked. If it is not a PeltedorLayerLoader, nothing happens, not
        // even restoration.
        View childAt = reelsLayerContainerRecyclerView.getChildAt(0);
        PeltedorLayerLoader peltedorLayerLoader = null;
        if (childAt instanceof PeltedorLayerLoader) {
            peltedorLayerLoader = (PeltedorLayerLoader) childAt;
        }
        if (peltedorLayerLoader == null) {
            return;
        }
        // Swipe shorter than 35% of the width: restore the children instead of dismissing
        if (!(event.getRawX() - downX > reelsLayerContainerRecyclerView.getMeasuredWidth() * 0.35f)) {
            for (int i = 0; i < reelsLayerContainerRecyclerView.getChildCount(); i++) {
                View child = reelsLayerContainerRecyclerView.getChildAt(i);
                if (child == null) {
                    throw new IndexOutOfBoundsException();
                }
                ViewUtils.resetView(child);
            }
            reelsLayerContainerRecyclerView.setHorizontalScrollActive$peltedor_release(false);
            return;
        }
        Integer currentIndex = reelsLayerContainerRecyclerView.getPeltedorCurrentIndex$peltedor_release();
        int size = reelsLayerContainerRecyclerView.getStories().size() - 1;
        // The shrink pivots on the left edge only when the current index is the last story
        // (stories size minus 1). A null index, or any earlier index, pivots on the right edge.
        float pivotX = (currentIndex == null || currentIndex.intValue() != size) ? reelsLayerContainerRecyclerView.getWidth() : 0.0f;
        // getHeight() is an int, so the vertical pivot is halved by integer division; for example,
        // 1081 becomes 540.
        float height = reelsLayerContainerRecyclerView.getHeight() / 2;
        // Pivot type 0 is Animation.ABSOLUTE, so both pivots are pixel offsets within the animated
        // child.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f, 0, pivotX, 0, height);
        scaleAnimation.setAnimationListener(new AnimationListenerAdapter() {
            @Override // app.display.AnimationListenerAdapter, android.view.animation.Animation.AnimationListener
            public final void onAnimationEnd(Animation animation) {
                reelsLayerContainerRecyclerView.getOnDismissed$peltedor_release().invoke();
            }
        });
        scaleAnimation.setDuration(200L);
        peltedorLayerLoader.startAnimation(scaleAnimation);
    }
}
