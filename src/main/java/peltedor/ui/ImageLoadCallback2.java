/*
 * Counts image loads for an ImagePreloader with its two shared atomic counters. The first load
 * start posts an ImageLoadTask to the main thread. Once the ready count equals the layer's image
 * count, the preloader's image-ready callback fires.
 */
package peltedor.ui;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import app.media2.PeltedorLayerItems;
import image.ImageLoadListener;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicInteger;

public final class ImageLoadCallback2 implements ImageLoadListener<Drawable> {
    public final ImagePreloader owner;

    public ImageLoadCallback2(ImagePreloader imagePreloader) {
        this.owner = imagePreloader;
    }

    @Override
    public final void onLoadStarted() {
        ImagePreloader this_apply = this.owner;
        // Only the call that moves startedCount from 0 to 1 posts the task; later starts post
        // nothing while the count stays above zero.
        if (this_apply.startedCount.incrementAndGet() == 1) {
            new Handler(Looper.getMainLooper()).post(new ImageLoadTask(this_apply));
        }
    }

    @Override
    public final void onResourceReady(Drawable resource, boolean canceled) {
        ImagePreloader this_apply = this.owner;
        AtomicInteger loadedCount = this_apply.loadedCount;
        int loaded = loadedCount.incrementAndGet();
        PeltedorLayerItems peltedorLayer = this_apply.peltedorLayer;
        if (peltedorLayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("peltedorLayer");
            throw null;
        }
        // With three images, the third ready call sees 3, so the counter goes back to 0 for a
        // later round and then the callback runs.
        if (loaded == peltedorLayer.images.size()) {
            loadedCount.set(0);
            this_apply.getOnImageReady$peltedor_release().invoke();
        }
    }
}
