/*
 * Wraps a delegate that is at once a RatingTrigger, Reloadable, Finishable and Resettable, and
 * pairs it with a TriggerDispatcher. Observation and reset pass straight to the delegate. execute
 * reloads the delegate before dispatching, and clear finishes it.
 */
package app.di;

import ah0.i0_2;

import domain.resource.Resource;

import java.util.List;

import rating.Finishable;
import rating.RatingTrigger;
import rating.Reloadable;
import rating.Resettable;
import rating.TriggerDispatcher;
import rating.TriggerSource;

import triggerparams.TriggerParam;

import triggers.AnalyticsEvent;

public final class CompositeTrigger<R extends RatingTrigger & Reloadable & Finishable & Resettable> implements RatingTrigger, TriggerSource, Resettable {
    public final R delegate;
    public final TriggerDispatcher dispatcher;

    public CompositeTrigger(R r, TriggerDispatcher triggerDispatcher) {
        this.delegate = r;
        this.dispatcher = triggerDispatcher;
    }

    @Override
    public final mk0.j1_2<Boolean> observeEnabled() {
        return this.delegate.observeEnabled();
    }

    @Override
    public final void reset() {
        this.delegate.reset();
    }

    @Override
    public final mk0.g_2<Resource<i0_2>> execute(AnalyticsEvent trigger, List<TriggerParam> params) {
        ph0.k_2.h(trigger, "trigger");
        // Reload runs first so the delegate is refreshed before the dispatcher runs; the returned
        // value comes from the dispatcher alone.
        this.delegate.reload();
        return this.dispatcher.dispatch(trigger, params);
    }

    @Override
    public final void clear() {
        this.delegate.finish();
    }
}
