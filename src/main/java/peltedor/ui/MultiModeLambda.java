/*
 * One-argument callback whose behavior is chosen by mode. Mode 0 draws each StoryLayer bitmap in
 * the given list onto the Canvas held in target, at the layer's margins. Any other mode turns a
 * vj0.e1_2 value into a string using the gj0.d_2 held in target. The target's type must match the
 * mode, or the cast throws ClassCastException.
 */
package peltedor.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.List;

public final class MultiModeLambda extends ph0.m implements oh0.l_2 {
    public final int mode;
    public final Object target;

    public MultiModeLambda(int i, Object obj) {
        super(1);
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                List it = (List) obj;
                ph0.k_2.h(it, "it");
                Canvas canvas = (Canvas) this.target;
                Iterator iterator = it.iterator();
                while (iterator.hasNext()) {
                    // Layers are drawn in list order, so a later layer paints over an earlier one
                    // where they overlap.
                    StoryLayer layer = (StoryLayer) iterator.next();
                    Bitmap currentBitmap$peltedor_release = layer.getCurrentBitmap$peltedor_release();
                    // A layer without a current bitmap is skipped and leaves nothing on the
                    // canvas.
                    if (currentBitmap$peltedor_release == null) {
                    } else {
                        // Each layer bitmap is drawn at its left/top margin
                        ViewGroup.LayoutParams layoutParams = layer.getLayoutParams();
                        // Layout params that are not MarginLayoutParams give an offset of 0;
                        // example: leftMargin 24 and topMargin 40 place the bitmap's top-left
                        // corner at (24, 40).
                        if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
                            layoutParams = null;
                        }
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
                        int top = 0;
                        float left = params != null ? params.leftMargin : 0;
                        ViewGroup.LayoutParams layoutParams1 = layer.getLayoutParams();
                        if (!(layoutParams1 instanceof ViewGroup.MarginLayoutParams)) {
                            layoutParams1 = null;
                        }
                        ViewGroup.MarginLayoutParams params1 = (ViewGroup.MarginLayoutParams) layoutParams1;
                        if (params1 != null) {
                            top = params1.topMargin;
                        }
                        // A null Paint draws the bitmap with default paint settings.
                        canvas.drawBitmap(currentBitmap$peltedor_release, left, top, null);
                    }
                }
                return ah0.i0_2.a;
            default:
                vj0.e1_2 it2 = (vj0.e1_2) obj;
                ph0.k_2.h(it2, "it");
                // When it2.b() is true, the result is just "*"; otherwise it is Y's text for the
                // type, prefixed with g8.j_2.b(count) and a space whenever c() is not 1, so a
                // count of 1 leaves the bare type text.
                String str = "*";
                if (!it2.b()) {
                    gj0.d_2 typeFormatter = (gj0.d_2) this.target;
                    vj0.c0_2 type = it2.getType();
                    ph0.k_2.g(type, "it.type");
                    str = typeFormatter.Y(type);
                    int count = it2.c();
                    if (count != 1) {
                        str = g8.j_2.b(count) + " " + str;
                    }
                }
                return str;
        }
    }
}
