/*
 * Draws one image and, once a transition is started, blends or switches to a second image over 300
 * ms of uptime. A caller sets transitioning and startTimeMillis; each draw derives progress from
 * the clock and invalidates again until progress reaches 1, when the start drawable is released
 * and only the end one is drawn. As callback of both children it forwards their invalidations and
 * scheduling to its own host.
 */
package imageloading;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

public final class CrossfadeDrawable extends Drawable implements Drawable.Callback {
    public Drawable startDrawable;
    public final Drawable endDrawable;
    /**
     * Zero keeps progress at 0 while transitioning.
     */
    public long startTimeMillis = 0;
    public boolean transitioning = false;
    public int alpha = 255;
    public boolean crossfadeBlend = false;

    public CrossfadeDrawable(Drawable firstDrawable, Drawable secondDrawable) {
        this.startDrawable = firstDrawable;
        this.endDrawable = secondDrawable;
        firstDrawable.setCallback(this);
        secondDrawable.setCallback(this);
    }

    @Override
    public final void draw(Canvas canvas) {
        if (!transitioning) {
            if (startDrawable != null) {
                startDrawable.draw(canvas);
            } else {
                endDrawable.draw(canvas);
            }
            return;
        }

        // Progress is elapsed uptime over 300 ms, capped at 1: 150 ms elapsed gives 0.5.
        float normalized = startTimeMillis == 0
                ? 0.0F
                : Math.min(1f, (SystemClock.uptimeMillis() - startTimeMillis) / (float) 300);
        // Once finished, the start drawable is detached and cleared, so later draws and sizes use
        // only the end drawable.
        if (normalized >= 1f) {
            startDrawable.setCallback(null);
            transitioning = false;
            startDrawable = null;
            endDrawable.draw(canvas);
            return;
        }

        if (crossfadeBlend) {
            // At alpha 255 and progress 0.5 the end image draws at 127 and the start at 128; each
            // child is then reset to the overall alpha.
            final int alpha = (int) (this.alpha * normalized);
            if (startDrawable != null) {
                startDrawable.setAlpha(this.alpha - alpha);
                startDrawable.draw(canvas);
                startDrawable.setAlpha(this.alpha);
            }

            endDrawable.setAlpha(alpha);
            endDrawable.draw(canvas);
            endDrawable.setAlpha(this.alpha);
        } else {
            // Without blending the start image stays fully shown until time is up, then is swapped
            // at once.
            if (this.startDrawable != null) {
                startDrawable.draw(canvas);
            } else {
                endDrawable.draw(canvas);
            }
        }

        // Invalidating every frame keeps the animation advancing.
        invalidateSelf();
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        Drawable d = this.startDrawable;
        if (d != null) d.setBounds(bounds);
        Drawable drawable = this.endDrawable;
        if (drawable != null) drawable.setBounds(bounds);
    }

    @Override public final int getAlpha() { return alpha; }
    @Override public final void setAlpha(int alpha) { this.alpha = alpha; }
    @Override public final void setColorFilter(ColorFilter colorFilter) {}
    @Override public final int getOpacity() { return PixelFormat.TRANSLUCENT; }

    @Override
    public final int getIntrinsicWidth() {
        // During a transition the end drawable's size is reported.
        if (!transitioning) {
            Drawable start = this.startDrawable;
            if (start != null) return start.getIntrinsicWidth();
        }
        return endDrawable.getIntrinsicWidth();
    }

    @Override
    public final int getIntrinsicHeight() {
        if (!transitioning) {
            Drawable start = this.startDrawable;
            if (start != null) return start.getIntrinsicHeight();
        }
        return endDrawable.getIntrinsicHeight();
    }

    @Override public final void invalidateDrawable(Drawable drawable) { invalidateSelf(); }
    @Override public final void scheduleDrawable(Drawable drawable, Runnable runnable, long delay) { scheduleSelf(runnable, delay); }
    @Override public final void unscheduleDrawable(Drawable drawable, Runnable runnable) { unscheduleSelf(runnable); }
}
