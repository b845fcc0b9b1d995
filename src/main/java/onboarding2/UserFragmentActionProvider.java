/*
 * Runs an action chosen by kind when invoked: kind 0 builds a c8.j_2.a_2 from a Context, and any
 * other kind refreshes a UserFragment's view model.
 */
package onboarding2;

import android.content.Context;

import fi.velriria.mobile.user.UserFragment;

public final class UserFragmentActionProvider implements oh0.a_2 {
    public final int kind;
    public final Object target;

    public UserFragmentActionProvider(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    Context context = (Context) this.target;
                    return new c8.j_2.a_2(context);
                }
            default:
                ((UserFragment) this.target).getViewModel().refresh();
                return ah0.i0_2.a;
        }
    }
}
