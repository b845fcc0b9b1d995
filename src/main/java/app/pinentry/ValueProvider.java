/*
 * Provides a value on demand, with the behavior chosen by kind. Kind 0 gives the error text
 * resource of a PinEntryInputState. Any other kind wraps an n1.g1_2 in an x1.v3_2.
 */
package app.pinentry;

import fi.eventbrokers.sporttipassimobile.R;

import kotlin.jvm.functions.Function0;

public final class ValueProvider implements Function0 {
    public final int kind;
    public final Object source;

    public ValueProvider(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A state without an error falls back to R.string.common_empty, so callers always
                // get a resource id.
                Integer error = ((PinEntryInputState) this.source).error;
                if (error != null) {
                    return Integer.valueOf(error.intValue());
                }
                return Integer.valueOf(R.string.common_empty);
            default:
                // Any kind other than 0 expects an n1.g1_2 source, and a new wrapper is created on
                // every call.
                n1.g1_2 value = (n1.g1_2) this.source;
                return new x1.v3_2(value);
        }
    }
}
