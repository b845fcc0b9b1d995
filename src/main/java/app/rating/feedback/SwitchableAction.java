/*
 * Runs one of two actions picked by kind. With 0, payload is invoked as an oh0.a_2 and i0_2.a is
 * returned; any other kind treats payload as an m4_2 and returns a Boolean.
 */
package app.rating.feedback;

import ah0.i0_2;

import x1.i4_2;
import x1.m4_2;

public final class SwitchableAction implements oh0.a_2 {
    public final int kind;
    public final Object payload;
    public SwitchableAction(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }
    @Override
    public final Object invoke() {
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                ((oh0.a_2) payload).invoke();
                return i0_2.a;
            }
            default: {
                m4_2 holder = (m4_2) payload;
                // A null holder yields false; otherwise the result is that of an i4_2 built from
                // the holder, cast to Boolean.
                if (holder != null) {
                    return ((Boolean) new i4_2(holder).invoke()).booleanValue();
                }
                return false;
            }
        }
    }
}
