/*
 * Supplies a one-element array holding a new z8.b_2 on every b() call.
 */
package app.measurement;

import t8.n_2;
import t8.r_2;

public final class ServiceProvider implements r_2 {
    @Override // t8.r_2
    public final n_2[] b() {
        return new n_2[]{new z8.b_2()};
    }
}
