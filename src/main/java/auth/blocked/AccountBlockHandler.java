/*
 * Single-method contract that receives the BaseViewModel to act on. AccountBlockedHandler
 * implements it.
 */
package auth.blocked;

import common.base.BaseViewModel;

public interface AccountBlockHandler {
    void handleBlocked(BaseViewModel viewModel);
}
