/*
 * Maps a LiveData value according to kind. Kind 0 wraps a Unit in an Event, as connectState uses.
 * Any other kind tells whether a String has visible content.
 */
package app.balances.finnair;

import kotlin.Unit;

import app.common2.Event;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;

public final class PartnerMapper implements Function1 {

    public final int kind;

    public PartnerMapper(final int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(final Object o) {
        switch (kind) {
            case 0: {
                final Unit unit = (Unit) o;
                return new Event<>(unit);
            }
            default: {
                final String text = (String) o;
                // For example, null gives false, "  " gives false and "abc" gives true.
                return !(text == null || StringsKt.isBlank(text));
            }
        }
    }
}
