/*
 * Dialog and close handler built in one of two ways: from a LoginFlow it keeps the flow and that
 * flow's close action, and from a DataSource it keeps the source and the IO dispatcher.
 */
package onboarding2;

import actions.CloseAction;
import coroutinesupport.Dispatching;
import dialogs.DialogButtons;
import dispatchers.IoDispatcher;
import dispatchers.SchedulerDispatcher;
import jvmsupport.Checks;
import sources.DataSource;

public final class CoroutineActionHandler implements DialogButtons, CloseAction {
    public final Object coordinator;
    public final Object target;

    public CoroutineActionHandler(DataSource dataSource) {
        SchedulerDispatcher defaultDispatcher = Dispatching.DEFAULT;
        IoDispatcher dispatcher = IoDispatcher.INSTANCE;
        Checks.requireParameter(dispatcher, "coroutineDispatcher");
        this.target = dataSource;
        this.coordinator = dispatcher;
    }

    public CoroutineActionHandler(LoginFlow flow) {
        this.coordinator = flow;
        this.target = flow.closeAction;
    }

    @Override
    public void onPrimaryButtonClicked() {
    }

    @Override
    public void onDismiss() {
        ((AddressInputForwarder) this.target).onDismiss();
    }

    /**
     * Closes the flow directly rather than going through its close action.
     */
    @Override
    public void onSecondaryButtonClicked() {
        ((LoginFlow) this.coordinator).close();
    }
}
