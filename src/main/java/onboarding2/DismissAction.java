/*
 * Close action that exits the given LoginFlow on dismissal instead of going through its close
 * action.
 */
package onboarding2;

import actions.CloseAction;

public final class DismissAction implements CloseAction {
    public final LoginFlow flow;

    public DismissAction(LoginFlow flow) {
        this.flow = flow;
    }


    @Override
    public final void onDismiss() {
        this.flow.exit();
    }
}
