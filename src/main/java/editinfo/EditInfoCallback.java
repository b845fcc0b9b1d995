/*
 * One callback class that serves two actions, chosen by kind. With kind 0, target is treated as an
 * EditInfoFragment, and a user refresh starts on its EditInfoViewModel. With any other value,
 * target is treated as a yk0.f_2, and the result of i1_2.c applied to it and its k field is
 * returned.
 */
package editinfo;

import al0.i1_2;

import fi.velriria.mobile.user.editinfo.EditInfoFragment;

import l7.k1_2;

public final class EditInfoCallback implements oh0.a_2 {

    public final int kind;
    public final Object target;

    public EditInfoCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                EditInfoFragment fragment = (EditInfoFragment) target;
                rn0.a_2.a_3 logger = rn0.a_2.a;
                logger.a("Refreshing user");
                EditInfoViewModel vm = (EditInfoViewModel) ((ah0.l_2) fragment.viewModel).getValue();
                logger.a("refreshUser()");
                jk0.e_2.c(k1_2.a(vm), null, null, new RefreshUserContinuation(vm, null), 3);

                return ah0.i0_2.a;
            default:
                yk0.f_2 target = (yk0.f_2) this.target;
                return i1_2.c(target, target.k);
        }
    }
}
