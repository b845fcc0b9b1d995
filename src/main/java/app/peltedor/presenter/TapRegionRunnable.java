/*
 * Runnable that routes one tap, held in clickCoordinates, to one of the touch handler's three
 * actions. It compares the tap's x value (pair.a) with the width value read from widthProvider.
 * isReversed decides which outer region calls the next action and which calls the previous one.
 */
package app.peltedor.presenter;

import ah0.q_2;
import ph0.k_2;

public final class TapRegionRunnable implements Runnable {
    public final q_2 clickCoordinates;
    public final StoryTouchHandler presenter;

    public TapRegionRunnable(q_2 pair, StoryTouchHandler touchHandler) {
        this.clickCoordinates = pair;
        this.presenter = touchHandler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        q_2 pair = this.clickCoordinates;
        k_2.h(pair, "$clickCoordinates");
        StoryTouchHandler touchHandler = this.presenter;
        // The left and right quarters navigate between stories, the middle toggles the controls
        if (((Number) pair.a).floatValue() < ((Number) touchHandler.widthProvider.a).intValue() / 4) {
            // When not reversed, the low-x region calls nextAction with TRUE and the high-x region
            // calls previousAction; reversed swaps the two.
            if (((Boolean) touchHandler.isReversed().invoke()).booleanValue()) {
                StopRef stopRef = touchHandler.previousAction;
                // Each action field may be unset; its null branch ends in throw null, so the tap
                // fails loudly and is not ignored.
                if (stopRef != null) {
                    stopRef.invoke();
                    return;
                } else {
                    k_2.n("onPreviousClick");
                    throw null;
                }
            } else {
                PauseFlagRef pauseFlagRef = touchHandler.nextAction;
                if (pauseFlagRef != null) {
                    pauseFlagRef.invoke(Boolean.TRUE);
                } else {
                    k_2.n("onNextClick");
                    throw null;
                }
            }
        } else if (((Number) pair.a).floatValue() > ((Number) touchHandler.widthProvider.a).intValue() * 3 / 4) {
            if (((Boolean) touchHandler.isReversed().invoke()).booleanValue()) {
                PauseFlagRef pauseFlagRef2 = touchHandler.nextAction;
                if (pauseFlagRef2 != null) {
                    pauseFlagRef2.invoke(Boolean.TRUE);
                } else {
                    k_2.n("onNextClick");
                    throw null;
                }
            } else {
                StopRef stopRef2 = touchHandler.previousAction;
                if (stopRef2 != null) {
                    stopRef2.invoke();
                } else {
                    k_2.n("onPreviousClick");
                    throw null;
                }
            }
        } else {
            PresenterFunctionReference presenterFunctionReference = touchHandler.controlsVisibilityToggle;
            if (presenterFunctionReference != null) {
                presenterFunctionReference.invoke();
            } else {
                k_2.n("onControlsVisibilityToggle");
                throw null;
            }
        }
    }
}
