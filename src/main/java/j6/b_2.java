/*
 * Holds the l_2 instance that c passes along when handling committed content.
 */
package j6;

import r.l_2;

public final class b_2 {
    public final l_2 a;

    public b_2(l_2 view) {
        this.a = view;
    }
}
