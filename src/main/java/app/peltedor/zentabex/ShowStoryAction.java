/*
 * Bound callable that, when invoked, casts the inherited field b to PeltedorGroupView and passes
 * it to the static showStory method.
 */
package app.peltedor.zentabex;

public final class ShowStoryAction extends ph0.j_2 implements oh0.a_2 {
    @Override
    public final Object invoke() {
        PeltedorGroupView.showStory((PeltedorGroupView) b);
        return ah0.i0_2.a;
    }

    public ShowStoryAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
