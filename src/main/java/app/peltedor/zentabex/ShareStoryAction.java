package app.peltedor.zentabex;

public final class ShareStoryAction extends ph0.j_2 implements oh0.a_2 {
    /**
     * A value in b that is not a PeltedorGroupView ends in ClassCastException.
     */
    @Override
    public final Object invoke() {
        ((PeltedorGroupView) b).onShareStory();
        return ah0.i0_2.a;
    }

    public ShareStoryAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
