/*
 * Stateless constraint block shared through INSTANCE; each call passes the scope's g and the f of
 * the scope's c to d5.s_2.a.
 */
package app.activate;

public final class BottomConstraints implements oh0.l_2 {
    public static final BottomConstraints INSTANCE = new BottomConstraints();

    @Override
    public final Object invoke(Object obj) {
        d5.c constrainScope = (d5.c) obj;
        d5.s_2.a(constrainScope.g, constrainScope.c.f, 6);
        return ah0.i0_2.a;
    }
}
