/*
 * Continuation object for NestedScrollDispatcher.dispatchPreFling that keeps the dispatcher, the
 * resume result and the state label between suspensions.
 */
package ui.nestedscroll;

import continuations.BaseContinuation;
import continuations.DebugMetadata;

@DebugMetadata(c = "androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher", f = "NestedScrollModifier.kt", l = {199}, m = "dispatchPreFling-QWom1Mo")
public final class DispatchPreFlingContinuation extends BaseContinuation {
    public final NestedScrollDispatcher dispatcher;
    public int label;
    public Object result;

    public DispatchPreFlingContinuation(NestedScrollDispatcher nestedScrollDispatcher, BaseContinuation continuation) {
        super(continuation);
        this.dispatcher = nestedScrollDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // On resume the result is stored first, then dispatchPreFling is re-entered with this
        // object so that it continues from the saved label; the velocity argument passed is 0.
        this.result = obj;
        // set the resume flag in the label
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.dispatchPreFling(0L, this);
    }
}
