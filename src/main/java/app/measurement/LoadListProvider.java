/*
 * Implements q_2 by forwarding the three arguments of a unchanged to u_2.e and returning its list.
 */
package app.measurement;

import java.util.List;

import pm.q_2;
import pm.u_2;

public final class LoadListProvider implements q_2 {
    @Override // pm.q_2
    public final List a(String name, boolean flag, boolean otherFlag) throws u_2.b_2 {
        return u_2.e(name, flag, otherFlag);
    }
}
