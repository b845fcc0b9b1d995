/*
 * Exposes a state flow and a reset operation.
 */
package app.components;

import mk0.k1_2;

public interface StatefulHolder {
    k1_2 getStateFlow();

    void reset();
}
