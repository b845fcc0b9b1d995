/*
 * Decides, for each work spec it is given, whether to start it, post it for later or watch its
 * constraints, and stops work on cancel or when constraints fail. schedule and cancel first check,
 * once per instance, that this is the default process, and then register the scheduler with the
 * processor as an execution listener. Started work is tracked as tokens in workTokens, each paired
 * with a timeout in timeoutScheduler. Constraint observers live in jobs and retry baselines in
 * attemptInfo, both guarded by lock, and onExecuted undoes all three for a finished generational
 * id.
 */
package scheduling;

import work.ProcessUtils;
import work.constraints.ConstraintListener;
import work.constraints.ConstraintStatus;
import work.constraints.ConstraintsTracker;
import work.constraints.WorkConstraintsTrackerKt;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w4_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

import tokens.StartStopTokens;

import app.work.Constraints;
import app.work.Logger;
import app.work.SecurityRoute;

import app.font.MainThreadHandler;
import app.task.executor.TaskExecutor;

import runtime.ExecutionListener;
import runtime.Processor;
import runtime.Scheduler;
import runtime.StartStopToken;
import runtime.TokenFactory;
import runtime.WorkLauncher;

import trackers.Trackers;

import model.WorkGenerationalId;
import model.WorkSpec;

/**
 * Runs work in this process only. One-off work that is due and has no constraints starts at once,
 * and work due later is posted through delayedWorkTracker. Due periodic or constrained work starts
 * when onConstraintsChanged reports its constraints satisfied.
 */
public final class GreedyScheduler implements Scheduler, ConstraintListener, ExecutionListener {
    /**
     * Retry baseline per generational id: the run attempt count and the time when the spec was
     * first seen; read and written only under lock.
     */
    public final HashMap attemptInfo;
    public final DelayedWorkTracker delayedWorkTracker;
    public final Processor processor;
    public final TaskExecutor coroutineContextProvider;
    public final Context context;
    public final androidx.work.a_2 configuration;
    public final ConstraintsTracker constraintsTracker;
    /**
     * One constraint observer job per generational id, so repeated schedule calls do not start a
     * second observer; guarded by lock.
     */
    public final HashMap jobs = new HashMap();
    /**
     * Null until the first schedule or cancel, then the cached result of the default-process
     * check.
     */
    public Boolean isAllowed;
    public final Object lock = new Object();
    public final WorkLauncher workLauncher;
    /**
     * Set once the processor has this listener, so registration happens only once.
     */
    public boolean registered;
    /**
     * Tokens for work this scheduler started; a contained id means the work is running and must
     * not be started again.
     */
    public final StartStopTokens workTokens;
    public final TimeoutScheduler timeoutScheduler;

    static {
        Logger.tagWithPrefix("GreedyScheduler");
    }

    /**
     * Attempt count and timestamp recorded the first time a generational id is scheduled; the
     * throttle counts extra attempts from here.
     */
    public static final class AttemptInfo {
        public final long baseTimestamp;
        public final int attempts;

        public AttemptInfo(int n, long j) {
            this.attempts = n;
            this.baseTimestamp = j;
        }
    }

    /**
     * The delayed-work tracker receives this instance, so its runnables call back into schedule.
     */
    public GreedyScheduler(Context context, androidx.work.a_2 configuration, Trackers trackers, Processor processor, WorkLauncher workLauncher, TaskExecutor taskExecutor) {
        this.workTokens = new StartStopTokens(new TokenFactory(0));
        this.attemptInfo = new HashMap();
        this.context = context;
        this.delayedWorkTracker = new DelayedWorkTracker(this, configuration.g, configuration.d);
        this.timeoutScheduler = new TimeoutScheduler(configuration.g, workLauncher);
        this.coroutineContextProvider = taskExecutor;
        this.constraintsTracker = new ConstraintsTracker(trackers);
        this.configuration = configuration;
        this.processor = processor;
        this.workLauncher = workLauncher;
    }

    @Override
    public final void cancel(String str) {
        Boolean bool = this.isAllowed;
        if (bool == null) {
            bool = Boolean.valueOf(ProcessUtils.isDefaultProcess(this.context, this.configuration));
            this.isAllowed = bool;
        }
        boolean booleanValue = bool.booleanValue();
        if (!booleanValue) {
            Logger.get().getClass();
            return;
        }
        if (!this.registered) {
            this.processor.addExecutionListener(this);
            this.registered = true;
        }
        Logger.get().getClass();
        DelayedWorkTracker delayedWorkTracker = this.delayedWorkTracker;
        if (delayedWorkTracker != null) {
            Runnable runnable = (Runnable) delayedWorkTracker.scheduledRunnables.remove(str);
            if (runnable != null) {
                delayedWorkTracker.runnableScheduler.removeCallback(runnable);
            }
        }
        // remove returns every token stored under this id, possibly none; the timeout is cancelled
        // before the stop so no timeout runnable for the token stays posted.
        for (StartStopToken startStopToken : (List<StartStopToken>) this.workTokens.remove(str)) {
            this.timeoutScheduler.cancel(startStopToken);
            this.workLauncher.stopWork(startStopToken);
        }
    }

    @Override
    public final void onConstraintsChanged(WorkSpec workSpec, ConstraintStatus constraintStatus) {
        StartStopToken startStopToken;
        WorkGenerationalId generationalId = w4_2.a(workSpec);
        boolean z = constraintStatus instanceof ConstraintStatus.Satisfied;
        WorkLauncher workLauncher = this.workLauncher;
        TimeoutScheduler timeoutScheduler = this.timeoutScheduler;
        StartStopTokens startStopTokens = this.workTokens;
        if (z) {
            // Repeated Satisfied reports while the work runs are ignored.
            if (startStopTokens.contains(generationalId)) {
                return;
            }
            Logger logger = Logger.get();
            generationalId.toString();
            logger.getClass();
            // A fresh token is stored, then the timeout is armed before the start, in the same
            // order schedule uses.
            startStopToken = startStopTokens.tokenFor(generationalId);
            timeoutScheduler.schedule(startStopToken);
            workLauncher.startWork(startStopToken, null);
            return;
        }
        Logger logger2 = Logger.get();
        generationalId.toString();
        logger2.getClass();
        // Null means nothing was running for this id, so nothing is stopped.
        startStopToken = startStopTokens.remove(generationalId);
        if (startStopToken != null) {
            timeoutScheduler.cancel(startStopToken);
            // Only Satisfied and NotMet are expected here; the NotMet reason is passed on to
            // stopWork.
            int reason = ((ConstraintStatus.NotMet) constraintStatus).reason;
            workLauncher.stopWork(startStopToken, reason);
        }
    }

    @Override
    public final void schedule(WorkSpec... workSpecArr) {
        Boolean bool = this.isAllowed;
        if (bool == null) {
            bool = Boolean.valueOf(ProcessUtils.isDefaultProcess(this.context, this.configuration));
            this.isAllowed = bool;
        }
        boolean booleanValue = bool.booleanValue();
        if (!booleanValue) {
            Logger.get().getClass();
            return;
        }
        if (!this.registered) {
            this.processor.addExecutionListener(this);
            this.registered = true;
        }
        // Constrained specs are gathered during the loop so their observers can be set up in one
        // locked pass afterwards; the id set only feeds the log.
        HashSet constrainedSpecs = new HashSet();
        HashSet constrainedIds = new HashSet();
        int length = workSpecArr.length;
        int i = 0;
        while (i < length) {
            WorkSpec workSpec = workSpecArr[i];
            i++;
            WorkGenerationalId generationalId = w4_2.a(workSpec);
            if (!this.workTokens.contains(generationalId)) {
                long earliestRunTime;
                synchronized (this.lock) {
                    WorkGenerationalId generationalId2 = w4_2.a(workSpec);
                    AttemptInfo attemptInfo = (AttemptInfo) this.attemptInfo.get(generationalId2);
                    // The first sight of this id records its current attempt count and the current
                    // time as the baseline, so the throttle starts at zero.
                    if (attemptInfo == null) {
                        int n = workSpec.runAttemptCount;
                        this.configuration.d.getClass();
                        long currentTimeMillis = System.currentTimeMillis();
                        attemptInfo = new AttemptInfo(n, currentTimeMillis);
                        this.attemptInfo.put(generationalId2, attemptInfo);
                    }
                    // Past five attempts since the first one seen, each further attempt delays the run by 30 seconds.
                    earliestRunTime = (Math.max((workSpec.runAttemptCount - attemptInfo.attempts) - 5, 0) * 30000L) + attemptInfo.baseTimestamp;
                }
                // Worked example: a baseline of 2 attempts and a runAttemptCount of 9 give
                // max(9-2-5, 0) = 2, so the spec may not run before the baseline time plus 60000
                // ms, even if its own next run time is earlier.
                long nextRunTime = Math.max(workSpec.calculateNextRunTime(), earliestRunTime);
                this.configuration.d.getClass();
                long now = System.currentTimeMillis();
                // Only enqueued specs are acted on: work due later is posted, due periodic or
                // constrained work is collected, and the rest starts now.
                if (workSpec.state == SecurityRoute.ENQUEUED) {
                    if (now < nextRunTime) {
                        DelayedWorkTracker delayedWorkTracker = this.delayedWorkTracker;
                        if (delayedWorkTracker != null) {
                            MainThreadHandler runnableScheduler = delayedWorkTracker.runnableScheduler;
                            HashMap hashMap = delayedWorkTracker.scheduledRunnables;
                            // Replacing any earlier runnable for the same id keeps one pending
                            // post per id, with the newest delay.
                            Runnable previous = (Runnable) hashMap.remove(workSpec.id);
                            if (previous != null) {
                                runnableScheduler.removeCallback(previous);
                            }
                            DelayedWorkRunnable runnable = new DelayedWorkRunnable(delayedWorkTracker, workSpec);
                            hashMap.put(workSpec.id, runnable);
                            // The delay is measured with the tracker's clock; for example, a
                            // nextRunTime 5000 ms ahead posts the runnable 5000 ms out, after
                            // which it calls schedule again.
                            long delayMillis = nextRunTime - delayedWorkTracker.clock.currentTimeMillis();
                            runnableScheduler.postCallback(runnable, delayMillis);
                        }
                    } else if (workSpec.isPeriodic() || workSpec.hasConstraints()) {
                        // Work needing device idle or content URI triggers is not handled
                        // here. It is only logged.
                        if (workSpec.constraints.requiresDeviceIdle) {
                            Logger.get().getClass();
                        } else {
                            Constraints constraints = workSpec.constraints;
                            if (constraints.hasContentUriTriggers()) {
                                Logger.get().getClass();
                            } else {
                                constrainedSpecs.add(workSpec);
                                constrainedIds.add(workSpec.id);
                            }
                        }
                    } else if (!this.workTokens.contains(w4_2.a(workSpec))) {
                        Logger.get().getClass();
                        StartStopTokens tokens = this.workTokens;
                        tokens.getClass();
                        // tokenFor stores a token for the id, so a later schedule or Satisfied
                        // report sees the work as running.
                        StartStopToken startStopToken = tokens.tokenFor(w4_2.a(workSpec));
                        this.timeoutScheduler.schedule(startStopToken);
                        this.workLauncher.startWork(startStopToken, null);
                    }
                }
            }
        }
        // The lock covers jobs, which onExecuted also changes from the execution listener path.
        synchronized (this.lock) {
            if (!constrainedSpecs.isEmpty()) {
                TextUtils.join(",", constrainedIds);
                Logger.get().getClass();
                Iterator it = constrainedSpecs.iterator();
                while (it.hasNext()) {
                    Job observeConstraints;
                    WorkSpec workSpec2 = (WorkSpec) it.next();
                    WorkGenerationalId generationalId3 = w4_2.a(workSpec2);
                    // An id already observed keeps its job; a new job reports to this scheduler as
                    // its ConstraintListener, on the main dispatcher.
                    if (!this.jobs.containsKey(generationalId3)) {
                        observeConstraints = WorkConstraintsTrackerKt.observeConstraints(this.constraintsTracker, workSpec2, this.coroutineContextProvider.getMainDispatcher(), this);
                        this.jobs.put(generationalId3, observeConstraints);
                    }
                }
            }
        }
    }

    @Override
    public final boolean isExecutionDeferred() {
        return false;
    }

    @Override
    public final void onExecuted(WorkGenerationalId workGenerationalId, boolean z) {
        StartStopToken startStopToken = this.workTokens.remove(workGenerationalId);
        if (startStopToken != null) {
            this.timeoutScheduler.cancel(startStopToken);
        }
        JobSupport job;
        synchronized (this.lock) {
            job = (JobSupport) this.jobs.remove(workGenerationalId);
        }
        if (job != null) {
            Logger logger = Logger.get();
            Objects.toString(workGenerationalId);
            logger.getClass();
            job.cancel(null);
        }
        // With the flag true the baseline stays, so the next schedule of this id keeps counting
        // attempts from the first one seen.
        if (z) {
            return;
        }
        synchronized (this.lock) {
            this.attemptInfo.remove(workGenerationalId);
        }
    }
}
