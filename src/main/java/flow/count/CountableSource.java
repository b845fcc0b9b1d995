/*
 * getCount calls flow() anew on each call and returns what u_2.k gives for it.
 */
package flow.count;

import fk0.h_2;
import fk0.u_2;

public interface CountableSource<T> {
    h_2<T> flow();

    default int getCount() {
        return u_2.k(flow());
    }
}
