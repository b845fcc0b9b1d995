/*
 * Receives the result of an image load for an ImageLayerView. A failure is reported through the
 * layer's load-fail listener on the main thread, and a success through its image-ready listener.
 */
package peltedor.ui;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import functions.Function0;
import imageloading.ImageCallback;

public final class ImageLoadCallback implements ImageCallback<Drawable> {
    public final ImageLayerView owner;
    public ImageLoadCallback(ImageLayerView owner) {
        this.owner = owner;
    }

    @Override
    public final void onLoadFailed() {
        (new Handler(Looper.getMainLooper())).post(new ViewUpdateRunnable(0, owner));
    }

    @Override
    public final void onResourceReady(Object resource, boolean flag) {
        Drawable image = (Drawable)resource;
        Function0 listener = owner.getOnImageReady$peltedor_release();
        // The drawable is not passed on, and the ready listener is called directly on the
        // delivering thread without a null check.
        listener.invoke();
    }
}
