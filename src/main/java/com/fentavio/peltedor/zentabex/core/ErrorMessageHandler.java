/*
 * Moves error reporting onto the main thread by posting a task that carries the feed view and the
 * message.
 */
package com.fentavio.peltedor.zentabex.core;

import android.os.Handler;
import android.os.Looper;

import feed.ErrorMessageTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorMessageHandler extends Lambda implements Function1 {

    public final STRZentaBexView feedView;

    public ErrorMessageHandler(STRZentaBexView sTRZentaBexView) {
        super(1);
        this.feedView = sTRZentaBexView;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "errorMessage");
        // The post returns at once, so invoke finishes before the task runs, whatever thread the
        // caller is on.
        new Handler(Looper.getMainLooper()).post(new ErrorMessageTask(feedView, str));
        return Unit.INSTANCE;
    }
}
