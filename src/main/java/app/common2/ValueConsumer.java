package app.common2;

import ah0.Unit;

import l7.Observer;

import oh0.Function1;

public final class ValueConsumer<T> implements Observer {
    public final Function1<T, Unit> block;

    public ValueConsumer(Function1<? super T, Unit> block) {
        this.block = (Function1<T, Unit>) block;
    }

    @Override
    public final void onChanged(Object value) {
        // Every emitted value must be an Event, or this cast throws ClassCastException.
        Event event = (Event) value;
        event.getContentIfNotHandled(this.block);
    }
}
