/*
 * One-argument action that accepts any value, ignores it and does nothing; the shared INSTANCE
 * avoids a new allocation per use.
 */
package app.peltedor.zentabex;

public final class EmptyBooleanAction extends ph0.m implements oh0.l_2 {
    public static final EmptyBooleanAction INSTANCE = new EmptyBooleanAction(1);

    public EmptyBooleanAction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p1) {
        return ah0.i0_2.a;
    }
}
