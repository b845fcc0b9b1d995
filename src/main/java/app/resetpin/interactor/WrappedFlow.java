/*
 * Wraps the downstream collector in a filtering collector chosen by caseId,
 * RefreshTokenResultFilter for 0 and UserFlowFilter for any other value, then collects the
 * upstream into it. Each collect call builds a new wrapper around the collector it is given.
 */
package app.resetpin.interactor;

import app.security.UserFlowFilter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class WrappedFlow implements Flow {

    /**
     * Any value other than 0 selects the default branch.
     */
    public final int caseId;
    public final Flow upstream;

    public WrappedFlow(Flow upstream, int caseId) {
        this.caseId = caseId;
        this.upstream = upstream;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // caseId selects which filtering collector wraps the downstream collector
        switch (caseId) {
            case 0:
                Object objA = ((Flow)upstream).collect(new RefreshTokenResultFilter<>(collector), continuation);
                // Suspension is propagated by returning COROUTINE_SUSPENDED as is; otherwise
                // collection is done and Unit is returned.
                if (objA != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                } else {
                    return objA;
                }
            default:
                Flow flow = upstream;
                UserFlowFilter filter = new UserFlowFilter<>(collector);
                Object objB = flow.collect(filter, continuation);
                if (objB != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                } else {
                    return objB;
                }
        }
    }
}
