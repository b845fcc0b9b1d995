/*
 * Runs one of three small view updates chosen by kind. Kind 0 reports a load failure through an
 * ImageLayerView's onLayerLoadFail listener, kind 1 resets a ContentLoadingProgressBar and hides
 * it, and any other kind only checks the target VerticalFeedView for null.
 */
package peltedor.ui;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;

import feed.VerticalFeedView;
import runtime.Intrinsics;

public final class ViewUpdateRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public ViewUpdateRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Kind 0 is what ImageLoadCallback posts to the main looper when an image fails to
                // load; the listener is called without a null check.
                LayerBase layer = (ImageLayerView)target;
                Intrinsics.checkNotNullParameter(layer, "this$0");
                layer.getOnLayerLoadFail$peltedor_release().invoke();
                return;
            case 1:
                ContentLoadingProgressBar loadingProgressBar = (ContentLoadingProgressBar)target;
                loadingProgressBar.b = false;
                loadingProgressBar.a = -1L;
                loadingProgressBar.setVisibility(View.GONE);
                return;
            default:
                Intrinsics.checkNotNullParameter(((VerticalFeedView)target), "this$0");
        }
    }
}
