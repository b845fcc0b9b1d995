/*
 * Builds a new AppCompatImageView for the stored context each time it is invoked, with FIT_XY
 * scaling so the image is stretched to fill the view's bounds whatever its aspect ratio.
 */
package app.peltedor.productview;

import android.content.Context;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

public final class ImageViewFactory extends ph0.m implements oh0.a_2 {
    public final Context context;
    public ImageViewFactory(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        ImageView imageView = new AppCompatImageView(context, null);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }
}
