/*
 * Rebuilds the progress bar's drawable from a list of parts. The progress view's painter builds a
 * background drawable and a progress drawable from the same list. Both are stacked in a
 * LayerDrawable and set on the painter's progress bar. When the painter is null, nothing changes.
 */
package app.peltedor.presenter;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import java.util.List;

import progress.StoryProgressView;
import ph0.k_2;
import ph0.m;
import oh0.l_2;
import ah0.i0_2;

public final class ProgressDrawableUpdater extends m implements l_2 {
    public final PeltedorPresenter presenter;

    public ProgressDrawableUpdater(PeltedorPresenter peltedorPresenter) {
        super(1);
        this.presenter = peltedorPresenter;
    }

    public final Object invoke(Object obj) {
        List list = (List) obj;
        k_2.h(list, "parts");
        StoryProgressView progressView = PeltedorPresenter.getProgressView(this.presenter);
        StoryProgressView.ProgressPainter painter = progressView.painter;
        if (painter != null) {
            // Both layers share the same list instance, so a later change to that list affects
            // both.
            Drawable[] drawableArr = {painter.new BackgroundDrawable(list), painter.new ProgressDrawable(list)};
            LayerDrawable layerDrawable = new LayerDrawable(drawableArr);
            // Ids are assigned by layer position: index 0, the background drawable, gets the first
            // id and index 1, the progress drawable, the second; reordering drawableArr swaps
            // which drawable carries which id.
            layerDrawable.setId(0, 16908288);
            layerDrawable.setId(1, 16908301);
            painter.binding.progressBar.setProgressDrawable(layerDrawable);
        }
        return i0_2.a;
    }
}
