/*
 * Wraps the caller's completion function. It rejects a null NavigationCommand and then forwards
 * the command unchanged. ActivationScreen remembers one wrapper per onCompleted instance and
 * stores it on the view model.
 */
package app.activation;

import app.menu.NavigationCommand;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CompletionCallback implements Function1 {
    public final Function1 onCompleted;

    public CompletionCallback(Function1 onCompleted) {
        this.onCompleted = onCompleted;
    }

    @Override
    public final Object invoke(Object p0) {
        NavigationCommand command = (NavigationCommand) p0;
        Intrinsics.checkNotNullParameter(command, "command");
        this.onCompleted.invoke(command);
        return Unit.INSTANCE;
    }
}
