/*
 * Describes a layer that records a draw block and replays it into a canvas, carrying transform,
 * alpha, blend mode, shadow, clip and compositing settings as getter and setter pairs. Offsets,
 * sizes and colors are passed as packed longs. The Default companion exposes a shared reset action
 * that fills its draw scope with one brush.
 */
package app.graphics.layer;

import android.graphics.Matrix;
import android.graphics.Outline;

import drawing.DrawTarget;

import functions.Function1;

import geometry.Density;
import geometry.LayoutDirection;

import graphics.DrawSource;
import graphics.RenderEffect;
import graphics.ZeroSize;

import runtime.Lambda;

import stdlib.Unit;

public interface GraphicsLayer {
    Companion Default = Companion.INSTANCE;

    void discard();

    float getScaleX();

    Matrix getMatrix();

    int getBlendMode();

    float getScaleY();

    void getOutline(Outline outline, long size);

    void setPivotOffset(long pivotOffset);

    float getTranslationX();

    float getTranslationY();

    float getShadowElevation();

    void setBlendMode(int blendMode);

    float getCameraDistance();

    float getRotationX();

    float getAlpha();

    void release();

    void setAlpha(float alpha);

    void setCompositingStrategy(int value);

    /**
     * GraphicsLayerDrawer.drawLayer calls this only when isValid returns false, passing the
     * holder's density, direction and block, with the holder itself as parent.
     */
    void record(Density density, LayoutDirection layoutDirection,
                LayerHolder parent, DrawBlock block);

    void setAmbientShadowColor(long ambientShadowColor);

    /**
     * Used by GraphicsLayerDrawer only on a hardware-accelerated canvas, where no manual transform
     * or clip is applied first.
     */
    void drawInto(DrawSource canvas);

    void setScaleX(float scaleX);

    int getCompositingStrategy();

    void setClip(boolean value);

    void setSpotShadowColor(long spotShadowColor);

    void setScaleY(float scaleY);

    void setTranslationX(float translationX);

    void setTranslationY(float translationY);

    void setShadowElevation(float shadowElevation);

    RenderEffect getRenderEffect();

    void setRotationX(float rotationX);

    void setRotationY(float rotationY);

    void setTopLeftSize(int x, int y, long size);

    void setRotationZ(float rotationZ);

    float getRotationY();

    /**
     * An implementation that keeps this default is always reported valid, so GraphicsLayerDrawer
     * never re-records it before drawing.
     */
    default boolean isValid() {
        return true;
    }

    void setCameraDistance(float cameraDistance);

    float getRotationZ();

    long getAmbientShadowColor();

    long getSpotShadowColor();

    final class Companion {
        public static final Companion INSTANCE = new Companion();
        /**
         * RESET_ACTION is the same single ResetLayerAction instance, so no new lambda is allocated
         * per use.
         */
        public static final ResetLayerAction RESET_ACTION = ResetLayerAction.INSTANCE;

        /**
         * Draw block that fills the scope with {@link ZeroSize#brush}.
         */
        public static final class ResetLayerAction extends Lambda implements Function1 {
            public static final ResetLayerAction INSTANCE = new ResetLayerAction(1);

            /**
             * invoke takes one argument, the draw scope, so INSTANCE is built with arity 1.
             */
            public ResetLayerAction(int arity) {
                super(arity);
            }

            @Override
            public final Object invoke(Object scope) {
                // The scope must be a DrawTarget; any other argument fails the cast with
                // ClassCastException.
                DrawTarget.drawRect((DrawTarget) scope, ZeroSize.brush, 0L, 0L,
                        0.0F, null, 126);
                // Function1 needs an object result, so Unit is returned; the drawing is the only
                // effect.
                return Unit.INSTANCE;
            }
        }
    }
}
