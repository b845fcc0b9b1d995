/*
 * When an animation starts, this listener fills the given shape with the stored colour and then
 * sets its stroke from the owner's stroke width and layer config. When the layer has no border
 * colour, it falls back to a colour chosen by the theme. Cancel, end and repeat events are
 * ignored.
 */
package peltedor.ui;

import android.animation.Animator;
import android.graphics.drawable.GradientDrawable;

import app.media2.Color2;
import app.media2.LayerConfig;
import kotlin.jvm.internal.Intrinsics;
import theme.DefaultColor;

public final class StrokeAnimatorListener implements Animator.AnimatorListener {

    public final GradientDrawable shape;
    public final int color;
    public final LayerRenderer owner;

    public StrokeAnimatorListener(GradientDrawable shape, int color, LayerRenderer owner) {
        this.shape = shape;
        this.color = color;
        this.owner = owner;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        GradientDrawable shape = this.shape;
        if (shape != null) {
            shape.setColor(color);
        }
        // A null shape ends the work here, so the layer config is only read when there is a shape
        // to style.
        if ((shape == null ? null : shape) == null) {
            return;
        }
        // The stroke width is rounded up to whole pixels, so 2.1 becomes 3.
        int current = (int) ((float) Math.ceil((double) LayerRenderer.strokeWidth(owner)));
        LayerConfig layerConfig = owner.peltedorLayer;
        // Reading peltedorLayer before it is assigned throws UninitializedPropertyAccessException.
        if (layerConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("peltedorLayer");
            throw null;
        }
        Color2 layerColor = layerConfig.color;
        if (layerColor == null) {
            // No explicit border colour: use the theme's default
            layerColor = (layerConfig.theme().equals("Dark") ? DefaultColor.COLOR_424242 : DefaultColor.COLOR_E0E0E0).color();
        }
        // The fill set above stays as it is; only the stroke takes the layer or theme colour.
        shape.setStroke(current, layerColor.value);
    }
}
