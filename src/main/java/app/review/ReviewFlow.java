package app.review;

import fi.velriria.mobile.MainActivity;

import mk0.b_2;

public interface ReviewFlow {
    /**
     * PlayReviewLauncher builds the result with callbackFlow for the given activity.
     */
    b_2 launch(MainActivity mainActivity);
}
