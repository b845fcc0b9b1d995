/*
 * Binds one RatingTypeItem to a selection callback, so invoke() passes that same item to
 * onSelected and returns i0_2.a, giving each option its own action object.
 */
package app.rating.feedback;

import ah0.i0_2;

import app.veldatix.RatingTypeItem;

public final class RatingSelectionAction implements oh0.a_2 {
    public final oh0.l_2 onSelected;
    public final RatingTypeItem ratingType;
    public RatingSelectionAction(oh0.l_2 onSelected, RatingTypeItem ratingType) {
        this.onSelected = onSelected;
        this.ratingType = ratingType;
    }
    @Override
    public final Object invoke() {
        this.onSelected.invoke(this.ratingType);
        return i0_2.a;
    }
}
