/*
 * Bound one-argument callable that ShareAction installs as the dialog's shareHandler; it casts its
 * argument to ShareTarget and passes it to shareStory along with the inherited field b cast to
 * PeltedorGroupView.
 */
package app.peltedor.zentabex;

import app.peltedor.share.ShareTarget;

public final class ShareTypeHandler extends ph0.j_2 implements oh0.l_2 {
    @Override
    public final Object invoke(Object p0) {
        ShareTarget p = (ShareTarget) p0;
        ph0.k_2.h(p, "p0");
        PeltedorGroupView.shareStory((PeltedorGroupView) b, p);
        return ah0.i0_2.a;
    }

    public ShareTypeHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
