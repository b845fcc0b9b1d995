/*
 * Receives a dismiss event, given as a callback that takes no arguments.
 */
package app.components;

import ah0.i0_2;

import oh0.a_2;

public interface DismissListener {
    void onDismiss(a_2<i0_2> callback);
}
