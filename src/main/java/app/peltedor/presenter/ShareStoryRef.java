/*
 * Function reference that forwards a chosen share type to the static PeltedorPresenter.shareStory,
 * using the bound receiver as the presenter.
 */
package app.peltedor.presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import share.StoryShareType;

public final class ShareStoryRef extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object object) {
        StoryShareType p0 = (StoryShareType) object;
        // A null share type throws here, before shareStory is called.
        Intrinsics.checkNotNullParameter(p0, "p0");
        PeltedorPresenter.shareStory((PeltedorPresenter) this.receiver, p0);
        return Unit.INSTANCE;
    }

    public ShareStoryRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
