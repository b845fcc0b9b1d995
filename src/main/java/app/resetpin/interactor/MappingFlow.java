/*
 * Wraps the downstream collector in a mapping collector chosen by caseId, then collects the
 * upstream flow into it, so each item is transformed on its way down. The arg object is passed to
 * that wrapper and must be a ResetPinInteractor for case 0 or a LockUseCase otherwise, or the cast
 * throws ClassCastException.
 */
package app.resetpin.interactor;

import app.security.LockUseCase;
import app.security.StatusLogMapper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappingFlow implements Flow {

    /**
     * Any value other than 0 takes the default branch.
     */
    public final int caseId;
    public final Flow upstream;
    public final Object arg;

    public MappingFlow(Flow upstream, Object arg, int caseId) {
        this.caseId = caseId;
        this.upstream = upstream;
        this.arg = arg;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // caseId selects which mapping collector wraps the downstream collector
        switch (caseId) {
            case 0:
                Object objectA = ((Flow)upstream).collect(new ResetPinStateMapper<>(collector, (ResetPinInteractor) arg), continuation);
                // COROUTINE_SUSPENDED is handed back unchanged so the caller suspends too; any
                // other result means collection has finished.
                if (objectA != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                } else {
                    return objectA;
                }
            default:
                mk0.e_2 flow = (mk0.e_2) upstream;
                StatusLogMapper mapper = new StatusLogMapper<>(collector, (LockUseCase) arg);
                Object objectB = flow.collect(mapper, continuation);
                if (objectB != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                } else {
                    return objectB;
                }
        }
    }
}
