/*
 * Keeps a rating type, a width and a click action, and on y() draws them again through
 * RatingTypeButton.RatingTypeButtonContent with the composer from its first argument.
 */
package app.rating.feedback;

import ah0.i0_2;

import app.veldatix.RatingTypeItem;

public final class RatingButtonLambda implements oh0.p_2 {
    public final RatingTypeItem userRatingType;
    public final float width;
    public final oh0.a_2 onRatingButtonClicked;

    public RatingButtonLambda(RatingTypeItem userRatingType, float width, oh0.a_2 onRatingButtonClicked, int changed) {
        this.userRatingType = userRatingType;
        this.width = width;
        this.onRatingButtonClicked = onRatingButtonClicked;
    }

    @Override
    public final Object y(Object o, Object o2) {
        l2.k_2 composer = (l2.k_2) o;
        // The flags come from ch0.c.c(1); the changed value given to the constructor is not kept,
        // and o2 is unused.
        int updatedFlags = ch0.c.c(1);
        RatingTypeButton.RatingTypeButtonContent(userRatingType, width, onRatingButtonClicked, composer, updatedFlags);
        return i0_2.a;
    }
}
