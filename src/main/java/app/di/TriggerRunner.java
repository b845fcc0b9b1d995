/*
 * Runs an analytics event with varargs parameters; DefaultTriggerDispatcher calls it.
 */
package app.di;

import triggerparams.TriggerParam;

import triggers.AnalyticsEvent;

public interface TriggerRunner {
    mk0.y0_2 runTriggers(AnalyticsEvent trigger, TriggerParam... params);
}
