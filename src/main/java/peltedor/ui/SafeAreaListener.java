/*
 * scale passes (f / f2) * f3 to rh0.a_2.b for an int result; example: 50, 100 and 360 pass 180.0.
 * invoke only calls getClass on its argument.
 */
package peltedor.ui;

import g8.b_2;

public final class SafeAreaListener implements z7.m.a_2 {
    public static int scale(float f, float f2, float f3) {
        return rh0.a_2.b((f / f2) * f3);
    }

    @Override
    public void invoke(Object obj) {
        ((b_2) obj).getClass();
    }
}
