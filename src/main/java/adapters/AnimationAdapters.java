package adapters;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Binding adapter of the merchant info screen: an animated (GIF) raw resource shown in an image view. */
public final class AnimationAdapters {
    private AnimationAdapters() {
    }

    /** 0 leaves the view as it is. */
    public static void setAnimation(ImageView view, int rawRes) {
        if (rawRes != 0) {
            Glide.with(view).asGif().load(rawRes).into(view);
        }
    }
}
