/*
 * Bound callable that unboxes any Number argument as a long, so an Integer 5 becomes 5L, and
 * passes it with the inherited field b cast to PeltedorGroupView to updateTimestamp.
 */
package app.peltedor.zentabex;

public final class LongValueHandler extends ph0.j_2 implements oh0.l_2 {
    @Override
    public final Object invoke(Object p0) {
        long p = ((Number) p0).longValue();
        PeltedorGroupView.updateTimestamp((PeltedorGroupView) b, p);
        return ah0.i0_2.a;
    }

    public LongValueHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
