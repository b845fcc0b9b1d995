/*
 * Callback that ignores its argument, calls j(Boolean.TRUE) on the held k0_2 and returns i0_2.a.
 */
package app.otp2;

import ah0.i0_2;

import l7.k0_2;

public final class AlwaysTrueUpdater implements oh0.l_2 {
    public final k0_2 liveData;

    @Override
    public final Object invoke(Object obj) {
        this.liveData.j(Boolean.TRUE);
        return i0_2.a;
    }

    public AlwaysTrueUpdater(k0_2 liveData) {
        this.liveData = liveData;
    }
}
