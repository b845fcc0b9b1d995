/*
 * View model for the screen hosting the security flow. It reads its SecurityData from the argument
 * Bundle, hands account-block handling to a delegate and turns URL requests into web-page
 * navigation. On completion it launches an emitter for the result and navigates back; results
 * reach collectors through a channel exposed as a flow.
 */
package app.compose;

import android.os.Bundle;

import auth.blocked.AccountBlockHandler;
import common.base.BaseViewModel;
import app.menu.NavigationCommand;
import app.security2.SecurityEvent;
import text.format.TextSource;

public final class SecurityFragment2 extends BaseViewModel implements AccountBlockHandler {
    public final AccountBlockHandler delegate;
    public final kotlinx.coroutines.channels.Channel<SecurityEvent> resultChannel;
    /**
     * Stays null until onArgumentsReceived succeeds, so getData returns null if it is called
     * earlier.
     */
    public SecurityData securityData;
    public final kotlinx.coroutines.flow.Flow<SecurityEvent> stateFlow;

    public SecurityFragment2(AccountBlockHandler delegate) {
        this.delegate = delegate;
        // Capacity 0 makes this a rendezvous channel: a send suspends until a collector of the
        // result flow receives it, and receiveAsFlow hands each event to only one collector.
        this.resultChannel = kotlinx.coroutines.channels.ChannelKt.Channel(0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
        this.stateFlow = kotlinx.coroutines.flow.FlowKt.receiveAsFlow(this.resultChannel);
    }

    @Override
    public final void handleBlocked(BaseViewModel handleBlocked) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(handleBlocked, "<this>");
        this.delegate.handleBlocked(handleBlocked);
    }

    @Override
    public final void onArgumentsReceived(Bundle bundle) {
        if (bundle != null) {
            SecurityData securityData = (SecurityData) bundle.getParcelable("ARGUMENT_SECURITY_DATA");
            if (securityData != null) {
                this.securityData = securityData;
                return;
            }
        }
        // Reached both for a null bundle and for a bundle without SecurityData under the key, so
        // the screen cannot run without arguments.
        throw new IllegalArgumentException("No data supplied ARGUMENT_SECURITY_DATA.");
    }

    public final SecurityData getData() {
        return this.securityData;
    }

    /** The security results the host fragment hands on to the screen that opened the flow. */
    public final kotlinx.coroutines.flow.Flow<SecurityEvent> getResultFlow() {
        return this.stateFlow;
    }

    public final void onOpenUrl(TextSource textSource) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textSource, "p0");
        navigate(new NavigationCommand.OpenWebPageCommand(textSource));
    }

    /**
     * The end of the security flow: GoBack and Success are matched by equality with their single
     * instances, Failure by type since it carries data. The matching event is sent to the result
     * channel and the screen navigates back.
     */
    public final void onCompleted(SecurityResult securityResult) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(securityResult, "p0");
        kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> emitter;
        if (securityResult.equals(SecurityResult.GoBack.INSTANCE)) {
            emitter = (scope, continuation) -> new OnCompletedResetEmitter(this).invoke(continuation);
        } else if (securityResult.equals(SecurityResult.Success.INSTANCE)) {
            emitter = (scope, continuation) -> new OnCompletedStatusEmitter(this).invoke(continuation);
        } else if (securityResult instanceof SecurityResult.Failure) {
            emitter = (scope, continuation) -> new OnCompletedResultEmitter(this, securityResult).invoke(continuation);
        } else {
            // Any SecurityResult implementation other than the three known ones is rejected here,
            // before anything is launched or navigated.
            throw new kotlin.NoWhenBranchMatchedException();
        }
        // launch returns at once, so the back navigation below does not wait for the emitter,
        // which runs in the view model scope.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, emitter);
        navigate(NavigationCommand.BackCommand.INSTANCE);
    }
}
