package app.security2;

import fi.velriria.mobile.user.security.SecurityFragment;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import l7.k1_2;

/**
 * Starts RefreshSecurityAction on the fragment's view model.
 */
public final class SecurityFragmentAction implements Function0 {

    public final SecurityFragment fragment;

    public SecurityFragmentAction(SecurityFragment securityFragment) {
        this.fragment = securityFragment;
    }

    @Override
    public final Object invoke() {
        // Reading the Lazy creates the view model on first access.
        SecurityViewModel viewModel = (SecurityViewModel) ((Lazy) fragment.viewModelLazy).getValue();

        // Throws NullPointerException if the lazy value is null.
        viewModel.getClass();
        jk0.e_2.c(k1_2.a(viewModel), null, null, new RefreshSecurityAction(viewModel, null), 3);

        return Unit.INSTANCE;
    }

}
