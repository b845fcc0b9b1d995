/*
 * A callback that writes each site count it receives into the siteCount holder of the fragment's
 * view model. A null count passes through the cast unchanged.
 */
package app.ui.lambdas;

import fi.velriria.mobile.user.UserFragment;

import kotlinfunctions.Function1;

import kotlinlang.Unit;

public final class UserSiteCountListener implements Function1 {
    public final UserFragment fragment;

    public UserSiteCountListener(UserFragment userFragment) {
        this.fragment = userFragment;
    }

    @Override // kotlinfunctions.Function1
    public final Object invoke(Object obj) {
        Integer count = (Integer) obj;
        this.fragment.provideViewModel().siteCount.setValue(count);
        return Unit.INSTANCE;
    }
}
