/*
 * Takes a nullable Integer product index and stores it as a long in the presenter's current
 * StoryCondition when both are non-null. It then refreshes progress.
 */
package app.peltedor.presenter;

import app.media2.StoryCondition;
import ph0.m;
import oh0.l_2;
import ah0.i0_2;

public final class ProductIndexHandler extends m implements l_2 {
    public final PeltedorPresenter presenter;

    public ProductIndexHandler(PeltedorPresenter peltedorPresenter) {
        super(1);
        this.presenter = peltedorPresenter;
    }

    public final Object invoke(Object obj) {
        Number number = (Integer) obj;
        PeltedorPresenter peltedorPresenter = this.presenter;
        if (number != null) {
            int intValue = number.intValue();
            StoryCondition storyCondition2 = PeltedorPresenter.getStoryCondition(peltedorPresenter);
            if (storyCondition2 != null) {
                // Example: index 3 sets productIndex to 3L.
                storyCondition2.productIndex = (long) intValue;
            }
        }
        // Runs even when the index or story condition is null, so progress is redrawn with
        // whatever productIndex was already there.
        peltedorPresenter.refreshProgress();
        return i0_2.a;
    }
}
