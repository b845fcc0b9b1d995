/*
 * Base component contract: clear it, read its output, and observe from a coroutine scope.
 */
package app.components;

import jk0.c0_2;

public interface BaseComponent {
    void clear();

    zf.h_2 getOutput();

    void observe(c0_2 coroutineScope);
}
