package resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/** The drawable of a resource id, as the history's bindings set it (vector drawables included). */
public final class DrawableHelper {
    private DrawableHelper() {
    }

    public static Drawable getDrawable(int drawableRes, Context context) {
        return AppCompatResources.getDrawable(context, drawableRes);
    }
}
