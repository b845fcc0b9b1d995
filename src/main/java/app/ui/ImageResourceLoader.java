/*
 * Logs the view's resource name and the resource id in hex, then loads that resource as an
 * animated GIF, scaled with centerInside, into the ImageView.
 */
package app.ui;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import fi.velriria.mobile.common.view.ViewUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import logging.AppLogger;

public final class ImageResourceLoader {
    public static final void loadGifResource(ImageView imageView, int resourceId) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        String resourceString = ViewUtilsKt.getResourceName(imageView);
        // Radix 16 without padding, so an id of 255 is logged as ff.
        String resourceHexString = Integer.toString(resourceId, 16);
        AppLogger.instance.log("imageResourceGif(" + resourceString + ", " + resourceHexString + ")");
        // Glide's raw-resource load keys the cache by the app version and the night mode.
        Glide.with(imageView.getContext()).asGif().load(resourceId).centerInside().into(imageView);
    }
}
