/*
 * Starts constraint observation for one work spec. observeConstraints passes a
 * ConstraintsObserverBlock for the tracker, spec and listener to BuildersKt.c, together with a
 * scope from CoroutineScopeKt.a(dispatcher), and returns the Job it yields.
 */
package work.constraints;

import jk0.BuildersKt;
import jk0.CoroutineDispatcher;
import jk0.CoroutineScopeKt;
import jk0.Job;

import ph0.Intrinsics;

import app.work.Logger;

import zb.WorkSpec;

public final class WorkConstraintsTrackerKt {
    public static final int logFlags;

    static {
        // Class initialization calls Logger.d with "WorkConstraintsTracker" and passes the result
        // to Intrinsics.g; logFlags is then fixed at 0.
        String tag = Logger.d("WorkConstraintsTracker");
        Intrinsics.g(tag, "tagWithPrefix(\"WorkConstraintsTracker\")");
        logFlags = 0;
    }

    public static final Job observeConstraints(WorkConstraintsTracker tracker, WorkSpec workSpec, CoroutineDispatcher dispatcher, ConstraintListener constraintListener) {
        Intrinsics.h(tracker, "<this>");
        Intrinsics.h(dispatcher, "dispatcher");
        Intrinsics.h(constraintListener, "listener");
        return BuildersKt.c(CoroutineScopeKt.a(dispatcher), null, null, new ConstraintsObserverBlock(tracker, workSpec, constraintListener, null), 3);
    }
}
