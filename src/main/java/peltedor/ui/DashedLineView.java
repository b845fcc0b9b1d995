/*
 * Draws a vertical dashed line down the view's left edge, from the top to the measured height. The
 * dash length is four times strokeWidth, and the gap is 0.8 of the dash. The dash length and the
 * paint come from initializer classes, held in ah0.v_2 fields that onDraw and the paint
 * initializer read through getValue.
 */
package peltedor.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

public final class DashedLineView extends View {
    /**
     * Read only inside PaintInitializer.invoke, never in onDraw itself.
     */
    public int color = Color.BLACK;
    public final ah0.v_2 dashLength;
    public final Path path;
    public final ah0.v_2 paint;
    public float strokeWidth;

    public final class StrokeLengthInitializer extends ph0.m implements oh0.a_2 {
        public StrokeLengthInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Example: a strokeWidth of 2 gives dashes of 8 and, in PaintInitializer, gaps of 6.4.
            return DashedLineView.this.strokeWidth * 4.0f;
        }
    }

    public final class PaintInitializer extends ph0.m implements oh0.a_2 {
        public PaintInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            Paint paint = new Paint();
            paint.setStyle(Paint.Style.STROKE);
            DashedLineView this$0 = DashedLineView.this;
            paint.setStrokeWidth(this$0.strokeWidth);
            paint.setColor(this$0.color);
            // The array holds the dash length and then the gap; phase 0 starts the pattern at the
            // path's first point.
            paint.setPathEffect(new DashPathEffect(new float[]{((Number) this$0.dashLength.getValue()).floatValue(), ((Number) this$0.dashLength.getValue()).floatValue() * 0.8f}, 0.0f));
            return paint;
        }
    }

    public DashedLineView(Context context) {
        super(context);
        this.dashLength = ah0.m.b(new StrokeLengthInitializer());
        this.path = new Path();
        this.paint = ah0.m.b(new PaintInitializer());
    }

    @Override
    public final void onDraw(Canvas canvas) {
        ph0.k_2.h(canvas, "canvas");
        super.onDraw(canvas);
        Path path = this.path;
        // The path is reset on each draw so segments from earlier frames do not build up; x stays
        // 0, so half the stroke width falls outside the left edge.
        path.reset();
        path.moveTo(0.0f, 0.0f);
        path.lineTo(0.0f, getMeasuredHeight());
        canvas.drawPath(path, (Paint) this.paint.getValue());
    }
}
