/*
 * Wraps a ready payment state and seven callbacks as a two-argument function. When it is called
 * with a Composer, it passes all eight to showPaymentDetails, so the same captured values are used
 * each time the caller runs it again.
 */
package app.purchase;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableBlock8 implements Function2 {
    /**
     * Set once in the constructor and never reassigned, so every call shows the state captured
     * when this wrapper was built, not a newer one.
     */
    public final RemotePaymentState.Ready state;
    public final Function0 onDismiss;
    public final Function2 onInputChanged;
    public final Function0 onSubmit;
    public final Function1 onUserAction;
    public final Function0 onRetry;
    public final Function1 onSwitchChanged;
    public final Function0 onInfoClick;

    public ComposableBlock8(RemotePaymentState.Ready state, Function0 onDismiss, Function2 onInputChanged, Function0 onSubmit, Function1 onUserAction, Function0 onRetry, Function1 onSwitchChanged, Function0 onInfoClick, int flags) {
        this.state = state;
        this.onDismiss = onDismiss;
        this.onInputChanged = onInputChanged;
        this.onSubmit = onSubmit;
        this.onUserAction = onUserAction;
        this.onRetry = onRetry;
        this.onSwitchChanged = onSwitchChanged;
        this.onInfoClick = onInfoClick;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        // Only the first argument is read, and it is cast to Composer. A caller that passes
        // anything else fails with a ClassCastException before showPaymentDetails runs.
        PaymentComposablesKt.showPaymentDetails(this.state, this.onDismiss, this.onInputChanged, this.onSubmit, this.onUserAction, this.onRetry, this.onSwitchChanged, this.onInfoClick, ((Composer) object0), ch0.c.c(1));
        return Unit.INSTANCE;
    }
}
