/*
 * Renders a drawable into a bitmap. Bits of config choose whether the intrinsic width (bit 1) and
 * the intrinsic height (bit 2) are used, and each falls back to 125 pixels when its bit is clear.
 * A BitmapDrawable returns its own bitmap when the size already matches, or otherwise a filtered,
 * scaled copy; any other drawable is drawn onto a new ARGB_8888 bitmap, and its bounds are
 * restored afterwards.
 */
package drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableBitmapKt {

    public static Bitmap toBitmap(Drawable drawable, int config) {
        int intrinsicHeight;
        int intrinsicWidth;

        // Example: config 3 uses both intrinsic sizes, config 1 uses the intrinsic width with a
        // height of 125, and config 0 gives 125 by 125.
        if((config & 1) != 0) {
            intrinsicWidth = drawable.getIntrinsicWidth();
        }
        else { intrinsicWidth = 125; }
        if((config & 2) != 0) {
            intrinsicHeight = drawable.getIntrinsicHeight();
        }
        else { intrinsicHeight = 125; }

        if((drawable instanceof BitmapDrawable)) {
            BitmapDrawable source = ((BitmapDrawable) drawable);
            // This check runs before any scaling, so a BitmapDrawable with no bitmap always throws
            // instead of giving a result.
            if(((BitmapDrawable) drawable).getBitmap() == null) throw new IllegalArgumentException("bitmap is null");

            // When the sizes match, the very same bitmap object is returned, so any change to the
            // result also changes the drawable's bitmap.
            return (intrinsicWidth == source.getBitmap().getWidth() && intrinsicHeight == source.getBitmap().getHeight() ? source.getBitmap() :
            Bitmap.createScaledBitmap(source.getBitmap(), intrinsicWidth, intrinsicHeight, true));
        }
        // The bounds are saved because drawing needs them set to the target size, while the
        // caller's drawable must keep its own layout.
        Rect bounds = drawable.getBounds();
        int left = bounds.left;
        int top = bounds.top;
        int right = bounds.right;
        int bottom = bounds.bottom;

        // Bitmap.createBitmap throws IllegalArgumentException for a width or height of 0 or less,
        // for example an intrinsic width of -1.
        Bitmap bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
        Canvas canvas = new Canvas(bitmap);
        drawable.draw(canvas);
        // Puts back the bounds saved above.
        drawable.setBounds(left, top, right, bottom);
        return bitmap;
    }
}
