/*
 * Pairs an events channel with a coroutine job launched in the given scope that runs
 * OnBackInstanceJob for the owner.
 */
package app.navigation2;

import java.util.concurrent.CancellationException;

import jk0.BuildersKt;
import jk0.CoroutineScope;
import jk0.Job;

import app.flow.producer.BufferOverflow;

import oh0.Function2;

public final class NavigationEventChannel {
    public boolean active;
    /**
     * The field initializer runs before the constructor body, so events already exists when the
     * job is launched with this.
     */
    public final lk0.c events = lk0.k_2.a(-2, 4, BufferOverflow.SUSPEND);
    public final Job collector;

    public NavigationEventChannel(CoroutineScope scope, boolean active, Function2 function2, NavigationEventHandler owner) {
        this.active = active;
        this.collector = BuildersKt.c(scope, null, null, new OnBackInstanceJob(owner, function2, this), 3);
    }

    /**
     * The exception goes to events first, and only then is the collector job reached.
     */
    public final void cancel() {
        this.events.i(new CancellationException("navEvent cancelled"), true);
        this.collector.c(null);
    }
}
