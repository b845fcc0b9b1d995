/*
 * Asks the feed view's reels list to track its visible impressions when the list exists.
 */
package com.fentavio.peltedor.zentabex.core;

import com.fentavio.peltedor.zentabex.reelslist.ReelsListRecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReelsListResetHandler extends Lambda implements Function0 {

    public final STRZentaBexView feedView;

    public ReelsListResetHandler(STRZentaBexView sTRZentaBexView) {
        super(0);
        this.feedView = sTRZentaBexView;
    }

    @Override
    public final Object invoke() {
        ReelsListRecyclerView reelsListRecyclerView = feedView.get_reelsListRecyclerView();
        // If the list view has not been created yet, the call does nothing and still returns Unit.
        if (reelsListRecyclerView != null) {
            reelsListRecyclerView.trackVisibleImpressions();
        }
        return Unit.INSTANCE;
    }
}
