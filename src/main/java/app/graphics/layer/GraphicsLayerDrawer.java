/*
 * Draws one LayerHolder into a draw scope's canvas and records it with the parent layer taken from
 * the scope's draw context. drawLayer first re-records the layer when its recording is invalid. On
 * a software canvas it then opens a save or saveLayer, translates, applies the matrix and the
 * outline clip, and runs the holder's draw block through a reused DrawScope; on a hardware canvas
 * the GraphicsLayer draws itself. Everything opened is closed again in reverse order at the end.
 */
package app.graphics.layer;

import android.graphics.Canvas;

import app.display.ViewUtilsKt;

import collection.ItemList;
import collection.ItemLists;

import drawing.DrawScope;
import drawing.DrawScope.DrawScopeState;
import drawing.DrawTarget;

import geometry.Density;
import geometry.LayoutDirection;

import graphics.Checks;
import graphics.DrawSource;
import graphics.GraphicsPaint;
import graphics.GraphicsPath;
import graphics.LayerOutline;
import graphics.PaintFactory;
import graphics.PathFactory;
import graphics.Paths;
import graphics.RenderEffect;
import graphics.RenderNodeCanvas;

import runtime.Intrinsics;

import stdlib.NoWhenBranchMatchedException;

/**
 * Draws a layer into a scope's canvas and records it as a dependency of the parent layer.
 */
public final class GraphicsLayerDrawer {
    public static final void drawLayer(DrawTarget scope, LayerHolder layer) {
        DrawSource canvas = scope.getDrawContext().getCanvas();
        LayerHolder parent = scope.getDrawContext().parent;
        GraphicsLayer graphicsLayer = layer.graphicsLayer;
        // A released holder draws nothing and records no dependency with the parent.
        if (layer.released) return;
        layer.updateLayer();
        if (!graphicsLayer.isValid()) {
            // A failure while recording is swallowed, and drawing carries on regardless.
            try {
                layer.graphicsLayer.record(layer.density, layer.layoutDirection,
                        layer, layer.block);
            } catch (Throwable ignored) { }
        }
        // A positive camera distance wraps the whole draw in a camera layer that is closed last
        // but one; zero or negative skips it.
        boolean cameraDistance = (graphicsLayer.getCameraDistance() > 0.0F);
        if (cameraDistance) {
            canvas.beginCameraLayer();
        }
        Canvas nativeCanvas = RenderNodeCanvas.getNativeCanvas(canvas);
        boolean hardwareAccelerated = nativeCanvas.isHardwareAccelerated();
        // On a software canvas alpha, blend mode, effect and matrix are applied here by hand, and
        // the nativeCanvas.restore at the end pairs with this save or saveLayer.
        if (!hardwareAccelerated) {
            long position = layer.topLeft;
            // topLeft packs x in the high 32 bits and y in the low 32, and size packs width and
            // height the same way; topLeft (10, 20) with size 30x40 gives left 10, top 20, right
            // 40, bottom 60.
            float left = (float) ((int) (position >> 32));
            float top = (float) ((int) (position & 0x00000000FFFFFFFFL));
            long layerSize = layer.size;
            float right = left + ((int) (layerSize >> 32));
            float bottom = top + ((int) (layerSize & 0x00000000FFFFFFFFL));
            float alpha = graphicsLayer.getAlpha();
            RenderEffect renderEffect = graphicsLayer.getRenderEffect();
            int blendMode = graphicsLayer.getBlendMode();
            // A plain save is enough only when no offscreen layer is needed
            if (!(alpha < 1.0F) && blendMode == 3 && renderEffect == null
                    && graphicsLayer.getCompositingStrategy() != 1) {
                nativeCanvas.save();
            } else {
                // The paint is created once per holder and reused; its alpha, blend mode and
                // effect are overwritten on each draw.
                GraphicsPaint layerPaint = layer.layerPaint;
                if (layerPaint == null) {
                    layerPaint = PaintFactory.create();
                    layer.layerPaint = layerPaint;
                }
                layerPaint.setAlpha(alpha);
                layerPaint.setBlendMode(blendMode);
                layerPaint.setRenderEffect(renderEffect);
                // These bounds are in the parent's coordinates, since the translate to topLeft
                // comes after.
                nativeCanvas.saveLayer(left, top, right, bottom, layerPaint.nativePaint);
            }
            // Translating after the save puts the layer origin at topLeft, so the matrix acts in
            // layer-local coordinates.
            nativeCanvas.translate(left, top);
            nativeCanvas.concat(graphicsLayer.getMatrix());
        }
        // The outline clip is applied only on the software path.
        boolean clipToBounds = (!hardwareAccelerated && layer.clip);
        if (clipToBounds) {
            canvas.save();
            LayerOutline layerOutline = layer.getOutline();
            if (layerOutline instanceof LayerOutline.Rectangle) {
                canvas.clipRect(((LayerOutline.Rectangle) layerOutline).rect);
            } else if (layerOutline instanceof LayerOutline.Rounded) {
                // The path is kept on the holder and reset before reuse, so rounded rects from
                // earlier draws don't build up in it.
                GraphicsPath path = layer.clipPath;
                if (path != null) {
                    path.reset();
                } else {
                    path = PathFactory.create();
                    layer.clipPath = path;
                }
                Paths.addRoundRect(path, ((LayerOutline.Rounded) layerOutline).roundRect);
                canvas.clipPath(path);
            } else {
                boolean hasClip = layerOutline instanceof LayerOutline.Generic;
                // Rectangle, Rounded and Generic are the handled outline kinds; any other outline
                // throws NoWhenBranchMatchedException.
                if (!hasClip) {
                    throw new NoWhenBranchMatchedException();
                }
                canvas.clipPath(((LayerOutline.Generic) layerOutline).path);
            }
        }
        if (parent != null) {
            LayerDependencies dependencies = parent.dependencies;
            // Dependencies may only be added while the parent's set is tracking; otherwise
            // Checks.throwIllegalState is called.
            if (!dependencies.tracking) Checks.throwIllegalState("Only add dependencies during a tracking");
            ItemList<LayerHolder> firstSet = dependencies.firstSet;
            // The current set grows from empty to a single entry in first, then moves into the
            // firstSet list when a second layer arrives: drawing A stores A in first, then drawing
            // B makes firstSet [A, B] and clears first.
            if (firstSet != null) {
                firstSet.add(layer);
            } else if (dependencies.first != null) {
                ItemList<LayerHolder> list = ItemLists.create();
                LayerHolder first = dependencies.first;
                Intrinsics.e(first);
                list.add(first);
                list.add(layer);
                dependencies.firstSet = list;
                dependencies.first = null;
            } else {
                dependencies.first = layer;
            }
            // second or secondSet holds layers the parent recorded earlier; finding the layer
            // there removes it and marks it as already counted.
            ItemList<LayerHolder> secondSet = dependencies.secondSet;
            boolean isNew;
            if (secondSet != null) {
                isNew = !(secondSet.remove(layer));
            } else if (dependencies.second != layer) {
                isNew = true;
            } else {
                dependencies.second = null;
                isNew = false;
            }
            if (isNew) {
                // dependencyCount rises only when the parent gains this layer anew, not when it is
                // drawn again under the same parent.
                layer.dependencyCount++;
            }
        }
        if (!RenderNodeCanvas.getNativeCanvas(canvas).isHardwareAccelerated()) {
            DrawScope drawScope = layer.layerDrawScope;
            if (drawScope == null) {
                drawScope = new DrawScope();
                layer.layerDrawScope = drawScope;
            }
            // The shared state's density, direction, canvas, size and parent are saved, replaced
            // with this layer's values, and restored in the finally block, so the caller's scope
            // is unchanged even if performDraw throws.
            DrawScopeState state = drawScope.state;
            Density density = layer.density;
            LayoutDirection layoutDirection = layer.layoutDirection;
            // The holder's size goes through toRawBitsPacked before it becomes the scope size.
            long rawBitsPacked = ViewUtilsKt.toRawBitsPacked(layer.size);
            Density density2 = state.getDensity();
            LayoutDirection layoutDirection2 = state.getLayoutDirection();
            DrawSource canvas2 = state.getCanvas();
            long size = state.getSize();
            LayerHolder parent2 = state.parent;
            state.setDensity(density);
            state.setLayoutDirection(layoutDirection);
            state.setCanvas(canvas);
            state.setSize(rawBitsPacked);
            // While performDraw runs, the scope state names this holder as parent.
            state.parent = layer;
            canvas.save();
            try {
                layer.performDraw(drawScope);
            } finally {
                canvas.restore();
                state.setDensity(density2);
                state.setLayoutDirection(layoutDirection2);
                state.setCanvas(canvas2);
                state.setSize(size);
                state.parent = parent2;
            }
        } else {
            graphicsLayer.drawInto(canvas);
        }
        // Closing runs in reverse order of opening: the clip save, then the camera layer, then the
        // native save or saveLayer.
        if (clipToBounds) {
            canvas.restore();
        }
        if (cameraDistance) {
            canvas.endCameraLayer();
        }
        if (!hardwareAccelerated) {
            nativeCanvas.restore();
        }
    }
}
