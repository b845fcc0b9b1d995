/*
 * No-argument action that does nothing; the shared INSTANCE fills callback slots that need no
 * work.
 */
package app.peltedor.zentabex;

public final class EmptyAction extends ph0.m implements oh0.a_2 {
    public static final EmptyAction INSTANCE = new EmptyAction(0);

    public EmptyAction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return ah0.i0_2.a;
    }
}
