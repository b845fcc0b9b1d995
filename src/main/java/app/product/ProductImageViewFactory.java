/*
 * Factory that builds a new image view on each call, scaled with CENTER_CROP so the image fills
 * the view and is cropped rather than stretched.
 */
package app.product;

import android.content.Context;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProductImageViewFactory extends Lambda implements Function0 {
    public final Context context;

    public ProductImageViewFactory(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        final ImageView imageView = new AppCompatImageView(context, null);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

}
