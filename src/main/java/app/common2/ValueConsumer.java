/*
 * LiveData observer for Event values that passes its block to each event's getContentIfNotHandled,
 * leaving to Event whether the block runs.
 */
package app.common2;

import kotlin.Unit;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class ValueConsumer<T> implements Observer {
    public final Function1<T, Unit> block;

    public ValueConsumer(Function1<? super T, Unit> block) {
        this.block = (Function1<T, Unit>) block;
    }

    @Override
    public final void onChanged(Object value) {
        // Every observed value must be an Event; anything else throws ClassCastException.
        Event event = (Event) value;
        event.getContentIfNotHandled(this.block);
    }
}
