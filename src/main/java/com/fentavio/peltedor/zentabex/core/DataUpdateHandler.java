/*
 * Forwards a story response and its request type to the feed view's updateData.
 */
package com.fentavio.peltedor.zentabex.core;

import app.media2.StoryResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import peltedor.data.processing.QueueOwner;

public final class DataUpdateHandler extends Lambda implements Function2 {

    public final STRZentaBexView feedView;

    public DataUpdateHandler(STRZentaBexView sTRZentaBexView) {
        super(2);
        this.feedView = sTRZentaBexView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        StoryResponse storyResponse = (StoryResponse) obj;
        QueueOwner queueOwner = (QueueOwner) obj2;
        // Only the request type is null-checked, so a null story response reaches updateData as
        // is.
        Intrinsics.checkNotNullParameter(queueOwner, "requestType");
        feedView.updateData(storyResponse, queueOwner);
        return Unit.INSTANCE;
    }
}
