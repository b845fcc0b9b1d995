/*
 * Touch listener for the reels container that marks horizontal scrolling as active and hands each
 * touch event to the container's onUserTouchEvent callback without consuming it.
 */
package app.peltedor.feed;

import android.view.MotionEvent;
import android.view.View;

import com.fentavio.peltedor.zentabex.layer.ReelsLayerContainerRecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class HorizontalScrollTouchListener implements View.OnTouchListener {
    public final ReelsLayerContainerRecyclerView layerView;

    public HorizontalScrollTouchListener(ReelsLayerContainerRecyclerView reelsLayerContainerRecyclerView) {
        this.layerView = reelsLayerContainerRecyclerView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ReelsLayerContainerRecyclerView reelsLayerContainerRecyclerView = this.layerView;
        // Throws if the listener was built with a null container, before any state is changed.
        Intrinsics.checkNotNullParameter(reelsLayerContainerRecyclerView, "this$0");
        reelsLayerContainerRecyclerView.setHorizontalScrollActive$peltedor_release(true);
        reelsLayerContainerRecyclerView.getOnUserTouchEvent$peltedor_release().invoke(motionEvent);
        // Returning false tells Android the touch was not consumed, so the view's own touch
        // handling still runs after this.
        return false;
    }
}
