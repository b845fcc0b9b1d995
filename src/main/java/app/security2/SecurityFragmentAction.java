/*
 * Callback bound to a SecurityFragment. When invoked, it gets the fragment's lazily created
 * SecurityViewModel and launches RefreshSecurityAction in that view model's scope.
 */
package app.security2;

import fi.velriria.mobile.user.security.SecurityFragment;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SecurityFragmentAction implements Function0 {

    public final SecurityFragment fragment;

    public SecurityFragmentAction(SecurityFragment securityFragment) {
        this.fragment = securityFragment;
    }

    @Override
    public final Object invoke() {
        SecurityViewModel viewModel = (SecurityViewModel) ((Lazy) fragment.viewModelLazy).getValue();

        viewModel.getClass();
        // launch returns at once with default start. The coroutine belongs to viewModelScope, so
        // clearing the view model cancels a refresh that is still running.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RefreshSecurityAction(viewModel, null));

        return Unit.INSTANCE;
    }

}
