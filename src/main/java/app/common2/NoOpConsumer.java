package app.common2;

import l7.Observer;

/**
 * Observer that discards every value; onChanged has no effect.
 */
public final class NoOpConsumer implements Observer {

    @Override
    public final void onChanged(Object it) {
        // Values are ignored.
    }
}
