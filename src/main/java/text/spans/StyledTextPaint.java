/*
 * A TextPaint that applies text style attributes (brush, color, fill or stroke style, shadow and
 * decorations) and keeps the last value of each, so most repeat calls with an equal value skip the
 * paint update. Solid brushes and plain colors go through applyColorValue, which drops any cached
 * shader. Shader brushes keep their shader in a derived state built from brush and size, and
 * applying one drops the cached solid color. Stroke settings, brush shaders and setColorIfChanged
 * colors go to the AndroidPaint delegate, while fill style, solid colors, shadow and decorations
 * are set on this paint directly.
 */
package text.spans;

import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;

import brushes.HistoryStatistics;

import app.barcode.ColorUtils;

import core.NoWhenBranchMatchedException;

import decoration.TextDecorations;

import app.display.UrlUtilsKt;

import drawstyle.FillStyle;
import drawstyle.StrokeStyle;

import graphics.AndroidPaint;
import graphics.ShaderBrush;
import graphics.Shadow;
import graphics.SolidBrush;
import graphics.ZeroSize;

import intrinsics.Intrinsics;

import permissions.PermissionHelper2;

import runtime.DerivedState;

import sizes.PackedValue;

import state.StateFactory;

public final class StyledTextPaint extends TextPaint {
    /**
     * Null until getDelegate first runs; read it through that method so the wrapper exists.
     */
    public AndroidPaint delegate;
    public Shadow shadow;

    public TextDecorations textDecoration;

    public StyledTextPaint(int i) {
        super(i);
    }

    /**
     * brush, sizeValue and shaderValue together cache the last shader brush, and every path that
     * clears one of them clears all three.
     */
    public HistoryStatistics brush;

    public PackedValue sizeValue;

    public DerivedState shaderValue;

    /**
     * Last packed color set by applyColorValue; it is nulled after a shader brush, so the next
     * color is applied even if it is unchanged.
     */
    public ZeroSize solidColor;

    public HistoryStatistics drawStyle;

    /**
     * Last value passed to setColorIfChanged; it starts at 0, so a first call with 0 changes
     * nothing.
     */
    public int color;

    /**
     * A null brush clears the shader and its cache but keeps solidColor, so the current solid
     * color stays in effect.
     */
    public final void applyBrush(HistoryStatistics historyStatistics, long j, float f) {
        HistoryStatistics historyStatistics2 = historyStatistics;
        if (historyStatistics2 == null) {
            this.shaderValue = null;
            this.brush = null;
            this.sizeValue = null;
            setShader(null);
            return;
        }
        // For a solid brush, f scales the packed color before applyColorValue, and the alpha step
        // at the end of this method is skipped.
        if (historyStatistics2 instanceof SolidBrush) {
            applyColorValue(UrlUtilsKt.scalePacked(((SolidBrush) historyStatistics2).value, f));
            return;
        }
        if (!(historyStatistics2 instanceof ShaderBrush)) {
            throw new NoWhenBranchMatchedException();
        }
        // The cached derived shader is reused only for an equal brush with a cached, equal packed
        // size; a change in either builds a new ShaderInvoker.
        boolean z = Intrinsics.areEqual(this.brush, historyStatistics2) && this.sizeValue != null && PackedValue.packedEquals(this.sizeValue.packedValue, j);
        // both packed halves NaN: the size is unspecified
        if (!z && j != 9205357640488583168L) {
            this.brush = historyStatistics2;
            this.sizeValue = new PackedValue(j);
            this.shaderValue = StateFactory.derivedState(new ShaderInvoker(historyStatistics2, j));
        }
        AndroidPaint androidPaint = getDelegate();
        DerivedState shaderValue = this.shaderValue;
        // A null shaderValue clears the delegate's shader.
        androidPaint.setShader(shaderValue != null ? (Shader) shaderValue.getValue() : null);
        // Clearing the cached color makes the next applyColorValue apply its color even if it
        // equals the earlier one.
        this.solidColor = null;
        PermissionHelper2.setTextPaintAlpha(this, f);
    }

    public final void applyColorValue(long j) {
        // Example: after two calls with the same j, the second finds solidColor equal and changes
        // nothing. A value of 16 is skipped in every case, leaving color and shader as they were.
        boolean z = this.solidColor == null || !ZeroSize.packedEquals(this.solidColor.packedValue, j);
        if (z) {
            z = j != 16L;
        }
        if (z) {
            this.solidColor = new ZeroSize(j);
            setColor(ColorUtils.getColorAlpha(j));
            this.shaderValue = null;
            this.brush = null;
            this.sizeValue = null;
            setShader(null);
        }
    }

    public final void setColorIfChanged(int i) {
        if (i != this.color) {
            // The color goes to the delegate rather than through TextPaint.setColor, and the int
            // cache is updated only afterwards.
            getDelegate().setColor(i);
            this.color = i;
        }
    }

    public final void applyDrawStyle(HistoryStatistics historyStatistics) {
        // A null style keeps the current one, and only a changed style reaches the paint.
        if (historyStatistics == null || Intrinsics.areEqual(this.drawStyle, historyStatistics)) {
            return;
        }
        this.drawStyle = historyStatistics;
        if (Intrinsics.areEqual((Object) historyStatistics, (Object) FillStyle.Fill)) {
            setStyle(Paint.Style.FILL);
            return;
        }
        if (!(historyStatistics instanceof StrokeStyle)) {
            throw new NoWhenBranchMatchedException();
        }
        // 1 selects stroking
        getDelegate().setStyle(1);
        // Each stroke attribute is copied to the delegate, and any path effect on its internal
        // paint is cleared.
        StrokeStyle strokeStyle = (StrokeStyle) historyStatistics;
        getDelegate().setStrokeWidth(strokeStyle.width);
        getDelegate().setStrokeMiter(strokeStyle.miter);
        getDelegate().setStrokeCap(strokeStyle.cap);
        getDelegate().setStrokeJoin(strokeStyle.join);
        getDelegate().internalPaint.setPathEffect(null);
    }

    public final void applyShadow(Shadow shadow) {
        if (shadow != null && !Intrinsics.areEqual(this.shadow, shadow)) {
            this.shadow = shadow;
            // Shadow.None clears the layer but is still cached, so a repeated None is skipped.
            if (shadow.equals(Shadow.None)) {
                clearShadowLayer();
                return;
            }
            Shadow current = this.shadow;
            // A zero radius is replaced with the smallest positive float, because setShadowLayer
            // removes the shadow layer when the radius is 0.
            float radius = current.radius;
            // the offset packs x in the high and y in the low 32 bits
            setShadowLayer(radius == 0.0F ? Float.MIN_VALUE : radius, Float.intBitsToFloat((int) (current.offset >> 32)),
                    Float.intBitsToFloat((int) (this.shadow.offset & 0xffffffffL)), ColorUtils.getColorAlpha(this.shadow.color));
        }
    }

    public final AndroidPaint getDelegate() {
        AndroidPaint androidPaint = this.delegate;
        if (androidPaint != null) {
            return androidPaint;
        }
        // Created once around this paint and reused for every later call.
        return this.delegate = new AndroidPaint(this);
    }

    public final void applyTextDecoration(TextDecorations textDecorations) {
        if (textDecorations != null) {
            TextDecorations textDecorations2 = this.textDecoration;
            if (!Intrinsics.areEqual((Object) textDecorations2, (Object) textDecorations)) {
                this.textDecoration = textDecorations;
                int mask = textDecorations.mask;
                // A null value keeps the current decorations. Mask value 1 turns on underline and
                // value 2 strike-through; e.g. mask 3 sets both, mask 2 only strike-through, and 0
                // clears both.
                setUnderlineText((mask | 1) == mask);
                int mask1 = this.textDecoration.mask;
                setStrikeThruText((mask1 | 2) == mask1);
            }
        }
    }
}
