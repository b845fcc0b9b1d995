/*
 * Function object over a fixed list of content lambdas. Each call checks the changed flags with q.
 * When they pass, every lambda gets its own node: the node is built with the c_3 constructor,
 * tagged with a key hash from k(), and the lambda is invoked inside it with 0 before s() closes
 * it. When the check fails, F() is called instead. A null j() ends the loop by throwing.
 */
package compose.content;

import i1.x2_2;

import java.util.List;

import y3.g_2$a_2$a;
import y3.g_2$a_2$h;

/**
 * Composes each content lambda into a node of its own, keyed by the current compound key hash.
 */
public final class ContentGroup extends ph0.m implements oh0.p_2 {
    public final List<oh0.p_2<l2.k_2, Integer, ah0.i0_2>> contents;

    public ContentGroup(List<? extends oh0.p_2<? super l2.k_2, ? super Integer, ah0.i0_2>> contents) {
        super(2);
        // Stores the caller's list itself, not a copy; the cast only changes its static type.
        this.contents = (List<oh0.p_2<l2.k_2, Integer, ah0.i0_2>>) (List) contents;
    }

    @Override
    public final Object y(Object obj, Object obj2) {
        l2.k_2 composer = (l2.k_2) obj;
        int changed = ((Number) obj2).intValue();
        // Example: changed 2 makes (changed & 3) != 2 false, while changed 3 makes it true.
        if (composer.q(changed & 1, (changed & 3) != 2)) {
            List<oh0.p_2<l2.k_2, Integer, ah0.i0_2>> list = this.contents;
            int size = list.size();
            for (int i = 0; i < size; i++) {
                oh0.p_2 content = list.get(i);
                int keyHash = Long.hashCode(composer.k());
                y3.g_2.o0.getClass();
                g_2$a_2$h constructor = y3.g_2.a_2.c_3;
                if (composer.j() == null) {
                    e3.d_2.e();
                    throw null;
                }
                composer.D();
                if (composer.f()) {
                    composer.A(constructor);
                } else {
                    composer.p();
                }
                g_2$a_2$a setKeyHash = y3.g_2.a_2.j;
                if (composer.f() || !ph0.k_2.c(composer.x(), keyHash)) {
                    x2_2.c(keyHash, composer, keyHash, setKeyHash);
                }
                content.y(composer, 0);
                composer.s();
            }
        } else {
            composer.F();
        }
        return ah0.i0_2.a;
    }
}
