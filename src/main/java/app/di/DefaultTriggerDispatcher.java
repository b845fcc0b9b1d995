/*
 * Adapts TriggerDispatcher to TriggerRunner: dispatch turns the parameter list into an array and
 * passes it, with the event, to the runner's varargs runTriggers.
 */
package app.di;

import ah0.i0_2;

import domain.resource.Resource;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import rating.TriggerDispatcher;

import triggerparams.TriggerParam;

import triggers.AnalyticsEvent;

public final class DefaultTriggerDispatcher implements TriggerDispatcher {
    public final TriggerRunner runner;

    public DefaultTriggerDispatcher(TriggerRunner runner) {
        this.runner = runner;
    }

    @Override
    public final mk0.g_2<Resource<i0_2>> dispatch(AnalyticsEvent trigger, List<TriggerParam> params) {
        ph0.k_2.h(trigger, "trigger");
        // The cast to Collection needs a non-null list; an empty list becomes a zero-length array,
        // which Arrays.copyOf then copies at the same length.
        TriggerParam[] triggerParamArr = (TriggerParam[]) ((Collection) params).toArray(new TriggerParam[0]);
        return this.runner.runTriggers(trigger, (TriggerParam[]) Arrays.copyOf(triggerParamArr, triggerParamArr.length));
    }
}
