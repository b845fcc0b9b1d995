/*
 * Handles a touch on the reels container by first setting its horizontal-scroll flag and then
 * forwarding the MotionEvent to the container's onUserTouchEvent callback.
 */
package app.peltedor.feed;

import android.view.MotionEvent;
import com.fentavio.peltedor.zentabex.layer.ReelsLayerContainerRecyclerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LayerTouchHandler extends Lambda implements Function1 {
    public final ReelsLayerContainerRecyclerView layerView;

    public LayerTouchHandler(ReelsLayerContainerRecyclerView reelsLayerContainerRecyclerView) {
        super(1);
        this.layerView = reelsLayerContainerRecyclerView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object touchEvent) {
        MotionEvent event = (MotionEvent) touchEvent;
        ReelsLayerContainerRecyclerView reelsLayerContainerRecyclerView = this.layerView;
        // The flag is set before forwarding, so the callback already sees it on;
        // HorizontalSwipeDismissListener clears it when a swipe ends too short to dismiss.
        reelsLayerContainerRecyclerView.setHorizontalScrollActive$peltedor_release(true);
        reelsLayerContainerRecyclerView.getOnUserTouchEvent$peltedor_release().invoke(event);
        return Unit.INSTANCE;
    }
}
