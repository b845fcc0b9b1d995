/*
 * Runs the wrapped action and then returns Boolean.TRUE, whatever the action did, for callers that
 * need a boolean result.
 */
package app.payment4;

import kotlin.jvm.functions.Function0;

public final class TrueResultAction implements Function0 {
    public final Function0 $onClick;

    public TrueResultAction(Function0 function0) {
        this.$onClick = function0;
    }

    @Override
    public final Object invoke() {
        this.$onClick.invoke();
        return Boolean.TRUE;
    }
}
