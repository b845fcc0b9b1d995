/*
 * Adapts a Kotlin no-argument function to Runnable so it can be posted, and discards the
 * function's return value.
 */
package app.otp;

import kotlin.jvm.functions.Function0;

/**
 * Runs the wrapped action when posted.
 */
public final class InvokeRunnable implements Runnable {

    public final Function0 action;
    public InvokeRunnable(Function0 fragmentAction){
        this.action = fragmentAction;
    }

    @Override
    public void run() {
        action.invoke();
    }
}
