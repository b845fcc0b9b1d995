/*
 * Single hook for installing a listener; ListenerRegistrar implements it.
 */
package app.calmetia.config;

import ah0.i0_2;

public interface ResultListenerSetter {
    void setListener(oh0.a_2<i0_2> listener);
}
