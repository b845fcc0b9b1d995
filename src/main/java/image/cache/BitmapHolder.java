/*
 * A base for e8.f_2 subtypes that carry a Bitmap; r() clears the reference before calling the
 * superclass.
 */
package image.cache;

import android.graphics.Bitmap;

public abstract class BitmapHolder extends e8.f_2 {
    public Bitmap bitmap;

    @Override
    public final void r() {
        this.bitmap = null;
        super.r();
    }
}
