package app.error2;

import ah0.i0_2;

public final class DefaultProvider extends Provider {
    /**
     * get always returns this same i0_2.a instance.
     */
    public final i0_2 value = i0_2.a;

    @Override
    public final Object get() {
        return this.value;
    }
}
