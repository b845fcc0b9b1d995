/*
 * Logs a refresh after a strong auth result and starts refreshUser on the fragment's
 * EditInfoViewModel. These are the same steps EditInfoCallback takes for kind 0, with a different
 * first log line.
 */
package editinfo;

import fi.velriria.mobile.user.editinfo.EditInfoFragment;

import l7.k1_2;

public final class RefreshUserAction implements oh0.a_2 {

    public final EditInfoFragment fragment;

    public RefreshUserAction(EditInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {

        rn0.a_2.a_3 logger = rn0.a_2.a;
        logger.a("Refreshing user after strong auth result");

        EditInfoViewModel vm = (EditInfoViewModel) ((ah0.l_2) this.fragment.viewModel).getValue();
        logger.a("refreshUser()");

        jk0.e_2.c(k1_2.a(vm), null, null, new RefreshUserContinuation(vm, null), 3);

        return ah0.i0_2.a;
    }
}
