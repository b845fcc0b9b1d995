package app.error2;

import kotlin.Unit;

public final class DefaultProvider extends Provider {
    /**
     * get always returns this same Unit instance.
     */
    public final Unit value = Unit.INSTANCE;

    @Override
    public final Object get() {
        return this.value;
    }
}
