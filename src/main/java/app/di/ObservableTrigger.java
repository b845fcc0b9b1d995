/*
 * Wraps a delegate that is a RatingConfigSource, RatingEvaluator, Resettable and Reloadable,
 * together with a TriggerDispatcher. Config observation, reset and evaluation forward to the
 * delegate. execute reloads the delegate, then hands the event and parameters to the dispatcher
 * and returns the dispatcher's result.
 */
package app.di;

import ah0.i0_2;

import norsalia.RatingConfiguration;

import domain.resource.Resource;

import java.util.List;

import rating.RatingConfigSource;
import rating.RatingEvaluator;
import rating.Reloadable;
import rating.Resettable;
import rating.TriggerDispatcher;
import rating.TriggerSource;

import triggerparams.TriggerParam;

import triggers.AnalyticsEvent;

public final class ObservableTrigger<R extends RatingConfigSource & RatingEvaluator & Resettable & Reloadable> implements RatingConfigSource, RatingEvaluator, Resettable, TriggerSource {
    public final R delegate;
    public final TriggerDispatcher dispatcher;

    public ObservableTrigger(R r, TriggerDispatcher triggerDispatcher) {
        this.delegate = r;
        this.dispatcher = triggerDispatcher;
    }

    @Override
    public final mk0.g_2<RatingConfiguration> observeConfig() {
        return this.delegate.observeConfig();
    }

    @Override
    public final void reset() {
        this.delegate.reset();
    }

    @Override
    public final void evaluate(Applier applier) {
        this.delegate.evaluate(applier);
    }

    @Override
    public final mk0.g_2<Resource<i0_2>> execute(AnalyticsEvent trigger, List<TriggerParam> params) {
        ph0.k_2.h(trigger, "trigger");
        // This uses the same reload-then-dispatch order as CompositeTrigger.execute, so the
        // delegate is refreshed before the dispatcher runs.
        this.delegate.reload();
        return this.dispatcher.dispatch(trigger, params);
    }

    @Override
    public final void clear() {
    }
}
