/*
 * Draws a rounded outline with a semicircular notch cut into the middle of the left and right
 * edges. onDraw rebuilds a single Path from the measured size, using radius for the four corners,
 * cornerRadius for the notches, and half the stroke width as an inset. It then draws that path
 * with a stroke paint and a fill paint. Both paints come from initializer classes that read the
 * color and stroke fields when they run.
 */
package peltedor.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.RelativeLayout;

public final class RoundedBorderView extends RelativeLayout {
    /**
     * Radius of the notches at mid height on the left and right edges, not of the corners.
     */
    public float cornerRadius;
    /**
     * Read only by FillPaintInitializer, not by onDraw.
     */
    public int fillColor = -16777216;
    public final ah0.v_2 fillPaint;
    public final ah0.v_2 strokePaint;
    /**
     * Read only by StrokePaintInitializer, together with strokeWidth; onDraw uses strokeWidth
     * separately for the inset.
     */
    public int strokeColor = -16777216;
    public float strokeWidth;
    /**
     * Radius of the four outer corners.
     */
    public float radius;

    public final class FillPaintInitializer extends ph0.m implements oh0.a_2 {
        public FillPaintInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            Paint paint = new Paint(1);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(RoundedBorderView.this.fillColor);
            return paint;
        }
    }

    public final class StrokePaintInitializer extends ph0.m implements oh0.a_2 {
        public StrokePaintInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            Paint paint = new Paint(1);
            paint.setStyle(Paint.Style.STROKE);
            RoundedBorderView roundedBorderView = RoundedBorderView.this;
            paint.setColor(roundedBorderView.strokeColor);
            paint.setStrokeWidth(roundedBorderView.strokeWidth);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setDither(true);
            paint.setAntiAlias(true);
            return paint;
        }
    }

    public RoundedBorderView(Context context) {
        super(context);
        ph0.k_2.h(context, "context");
        this.fillPaint = ah0.m.b(new FillPaintInitializer());
        this.strokePaint = ah0.m.b(new StrokePaintInitializer());
        // A RelativeLayout skips onDraw by default; clearing willNotDraw lets the border be
        // painted.
        setWillNotDraw(false);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getMeasuredWidth();
        float height = getMeasuredHeight();
        // Insetting by half the stroke keeps the whole stroke inside the view; example:
        // strokeWidth 4, radius 12 and width 200 make the top edge run from x 14 to 186 at y 2.
        float halfStroke = this.strokeWidth / 2.0f;
        float inset = halfStroke + 0.0f;
        Path path = this.path;
        path.reset();
        // Top edge and top-right corner
        path.moveTo(this.radius + 0.0f + halfStroke, inset);
        path.lineTo(width - this.radius - halfStroke, inset);
        float diameter = this.radius * 2.0f;
        float right = width - halfStroke;
        // The corner sweeps 90 degrees clockwise from 270, the top of its oval, and ends on the
        // right edge.
        path.arcTo(new RectF(width - diameter - halfStroke, inset, right, diameter + 0.0f), 270.0f, 90.0f);
        // Right edge with an inward notch at mid height
        float centerY = height / 2.0f;
        path.lineTo(right, centerY - this.cornerRadius);
        float notch = this.cornerRadius;
        // A negative sweep draws counterclockwise around a center at x width minus halfStroke, so
        // the arc bends into the shape; example: height 100 and cornerRadius 10 notch the edge
        // from y 40 to 60.
        path.arcTo(new RectF(width - notch - halfStroke, centerY - notch, width + notch - halfStroke, notch + centerY), 270.0f, -180.0f);
        // Bottom-right corner
        path.lineTo(right, height - this.radius - halfStroke);
        float corner = this.radius;
        float bottom = height - halfStroke;
        // Sweeps from 0 to 90 degrees, ending on the bottom edge at y height minus halfStroke.
        path.arcTo(new RectF(width - corner * 2.0f - halfStroke, height - corner * 2.0f - halfStroke, right, bottom), 0.0f, 90.0f);
        // Bottom edge and bottom-left corner
        path.lineTo(this.radius + 0.0f + halfStroke, bottom);
        float corner2 = this.radius;
        path.arcTo(new RectF(inset, height - corner2 * 2.0f, corner2 * 2.0f + 0.0f + halfStroke, bottom), 90.0f, 90.0f);
        // Left edge with an inward notch at mid height
        path.lineTo(inset, this.cornerRadius + centerY);
        float notch2 = this.cornerRadius;
        // Mirrors the right notch: centered at x halfStroke, sweeping from 90 back through 0 to
        // 270, so it also bends inward.
        path.arcTo(new RectF(-1 * notch2 + halfStroke, centerY - notch2, notch2 + halfStroke, centerY + notch2), 90.0f, -180.0f);
        // Top-left corner
        path.lineTo(inset, this.radius + 0.0f + halfStroke);
        float cornerEnd = 2.0f * this.radius + 0.0f + halfStroke;
        // The arc ends at (radius + halfStroke, halfStroke), the point where the path started,
        // which closes the outline without a close call.
        path.arcTo(new RectF(inset, inset, cornerEnd, cornerEnd), 180.0f, 90.0f);
        if (canvas != null) {
            canvas.drawPath(path, (Paint) this.strokePaint.getValue());
        }
        if (canvas != null) {
            // The fill is drawn second, over the stroke, so it covers the inner half of the stroke
            // line and only the outer half stays visible; a null canvas skips both draws.
            canvas.drawPath(path, (Paint) this.fillPaint.getValue());
        }
    }

    /**
     * Reused across draws and reset at the start of each onDraw; though declared last, it is
     * initialized with the other field initializers before the constructor body runs.
     */
    public final Path path = new Path();

}
