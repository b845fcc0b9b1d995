package graphics.painter;

import core.UnitResult;

import rect.RectBounds;
import rect.RectBuilder;

import graphics.ColorFilterSpec;
import graphics.DrawSource;
import graphics.PaintFactory;
import graphics.PaintHandle;

import drawing.DrawingScope;

import functions.SingleArgFunction;

import jvmsupport.ArityLambda;
import jvmsupport.Equality;

import geometry.LayoutDir;

/**
 * Base class for objects that draw into a {@link DrawingScope} with a given size, alpha and
 * color filter. When a subclass does not apply alpha or the color filter itself, drawing goes
 * through a separate layer with its own paint.
 */
@SuppressWarnings("unused")
public abstract class Painter {
    public Painter() {
        // Draw callback that forwards to onDraw; the instance is not kept
        final class DrawLambda extends ArityLambda implements SingleArgFunction {
            public DrawLambda() {
                super(1);
            }

            @Override
            public final Object invoke(Object p1) {
                DrawingScope p = (DrawingScope) p1;
                Painter.this.onDraw(p);
                return UnitResult.INSTANCE;
            }
        }
        new DrawLambda();
    }

    public abstract long getIntrinsicSize();

    /**
     * Subclasses return true when they apply alpha themselves; false makes draw fall back to a
     * layer.
     */
    public boolean setAlpha(@SuppressWarnings("unused") float alpha) {
        return false;
    }

    public boolean setColorFilter(@SuppressWarnings("unused") ColorFilterSpec colorFilter) {
        return false;
    }

    /**
     * alpha property applied to the painter when
     * drawn into the provided destination, this defaults to 1.0f, i.e. the original
     * painter contents are not altered
     */
    public float alpha = 1.0f;
    /**
     * Color filter to apply to the drawn content when
     * drawn into the destination
     */
    public ColorFilterSpec colorFilter;
    /**
     * Layout direction used to draw the painter.
     */
    public LayoutDir layoutDirection = LayoutDir.Ltr;

    public void onLayoutDirectionChanged(@SuppressWarnings("unused") LayoutDir direction) {}

    public abstract void onDraw(DrawingScope scope);

    /**
     * Whether we are using a separate layer with {@link #paint} for drawing the painter (which is the
     * case when alpha or colorFilter is not the default and the subclass does not apply it).
     */
    public boolean useLayer;
    public PaintHandle paint;

    /**
     * Draws this painter into the provided scope with the specified size, alpha, and
     * color filter.
     */
    public final void draw(
            DrawingScope selfDraw,
            long size,
            float alpha,
            ColorFilterSpec colorFilter) {
        // Only a changed value is handled; the new value is stored even when a subclass applied
        // it, so it is not applied again next call.
        if (this.alpha != alpha) {
            if (!setAlpha(alpha)) {
                // Alpha back at 1 needs no layer; an existing paint is reset rather than
                // discarded.
                if (alpha == 1f) {
                    PaintHandle h = this.paint;
                    if (h != null) {
                        h.setAlpha(alpha);
                    }
                    this.useLayer = false;
                } else {
                    PaintHandle h = this.paint;
                    if (h == null) {
                        // The paint is created lazily and reused by later calls and the layer.
                        h = PaintFactory.create();
                        this.paint = h;
                    }
                    h.setAlpha(alpha);
                    this.useLayer = true;
                }
            }
            this.alpha = alpha;
        }
        // Same handling as alpha: a null filter turns the layer off, any other filter turns it on.
        if (!Equality.areEqual(this.colorFilter, colorFilter)) {
            if (!setColorFilter(colorFilter)) {
                if (colorFilter == null) {
                    PaintHandle h = this.paint;
                    if (h != null) {
                        h.setColorFilter(null);
                    }
                    this.useLayer = false;
                } else {
                    PaintHandle h = this.paint;
                    if (h == null) {
                        h = PaintFactory.create();
                        this.paint = h;
                    }
                    h.setColorFilter(colorFilter);
                    this.useLayer = true;
                }
            }
            this.colorFilter = colorFilter;
        }
        // Subclasses are told only when the direction differs from the last draw.
        LayoutDir layoutDirection2 = selfDraw.getLayoutDirection();
        if (this.layoutDirection != layoutDirection2) {
            onLayoutDirectionChanged(layoutDirection2);
            this.layoutDirection = layoutDirection2;
        }

        // Scope size minus requested size; e.g. a 200 x 100 scope drawing at 150 x 80 gives dx 50
        // and dy 20.
        float dx = Float.intBitsToFloat((int) (selfDraw.getSize() >> 32)) - Float.intBitsToFloat((int) (size >> 32));
        float dy = Float.intBitsToFloat((int) (selfDraw.getSize() & 0xffffffffL)) - Float.intBitsToFloat((int) (size & 0xffffffffL));
        // Shrinks the right and bottom edges so onDraw sees the requested size at the same origin.
        selfDraw.getDrawContext().transform.inset(0.0f, 0.0f, dx, dy);

        try {
            // Zero or negative alpha and empty or negative sizes skip drawing entirely, but the
            // inset is still undone.
            if (alpha > 0.0f) {
                float sizeWidth = Float.intBitsToFloat((int) (size >> 32)),
                        sizeHeight = Float.intBitsToFloat((int) (size & 0xffffffffL));
                if (sizeWidth > 0.0f && sizeHeight > 0.0f) {
                    if (this.useLayer) {
                        long widthBits = Float.floatToRawIntBits(sizeWidth);
                        // Layer bounds start at the origin and match the requested size, packed
                        // with width in the high bits.
                        RectBounds bounds = RectBuilder.fromOffsetAndSize(0L,
                                Float.floatToRawIntBits(sizeHeight) & 0xffffffffL | widthBits << 32);
                        DrawSource canvas = selfDraw.getDrawContext().getCanvas();
                        PaintHandle layerPaint = this.paint;
                        if (layerPaint == null) {
                            layerPaint = PaintFactory.create();
                            this.paint = layerPaint;
                        }
                        // restore is always paired with saveLayer, even if onDraw throws.
                        try {
                            canvas.saveLayer(bounds, layerPaint);
                            onDraw(selfDraw);
                        } finally {
                            canvas.restore();
                        }
                    } else {
                        onDraw(selfDraw);
                    }
                }
            }
        } finally {
            // Undoes the inset with negated values so the transform is unchanged after draw,
            // including when drawing throws.
            selfDraw.getDrawContext().transform.inset(-0.0f, -0.0f, -dx, -dy);
        }
    }

}
