/*
 * A swipe-to-refresh listener that stops the spinner at once and asks the fragment's view model to
 * reload the user.
 */
package app.ui.lambdas;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.bindings.KycBaseBinding;

import fi.velriria.mobile.user.UserFragment;

import kotlininternal.Intrinsics;

public final class UserRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final UserFragment fragment;

    public UserRefreshListener(UserFragment userFragment) {
        this.fragment = userFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        UserFragment userFragment = this.fragment;
        KycBaseBinding kycBaseBinding = userFragment.binding;
        // The fragment's binding must be set before a refresh arrives; if it is null, an
        // uninitialized-property exception is thrown.
        if (kycBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The indicator is switched off before the reload starts, so it does not follow the
        // reload's progress.
        kycBaseBinding.refreshLayout.setRefreshing(false);
        userFragment.provideViewModel().refreshUser2();
    }
}
