package drawable;

import android.graphics.drawable.Drawable;

/**
 * Interface representing a holder of a [Drawable].
 */
public interface DrawableHolder {
    void setDrawable(Drawable drawable);
    Drawable getDrawable();

}
