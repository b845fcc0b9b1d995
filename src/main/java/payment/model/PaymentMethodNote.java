/*
 * Wraps a single note string as a PaymentMethod2 entry of kind 5, with value equality on the note
 * and a text form of PaymentMethodNote(note=...).
 */
package payment.model;

import androidx.datastore.preferences.protobuf.v0_2;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethodNote implements PaymentMethod2 {
    public final String note;

    public PaymentMethodNote(String note) {
        this.note = note;
    }

    @Override // payment.model.PaymentMethod2
    public final int getKind() {
        return 5;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PaymentMethodNote) {
            // Two notes are equal when their strings are equal, with null matching only null.
            return Intrinsics.areEqual(this.note, ((PaymentMethodNote) obj).note);
        }
        return false;
    }

    public final int hashCode() {
        // Needs a non-null note; a null note makes this throw NullPointerException.
        return this.note.hashCode();
    }

    public final String toString() {
        return v0_2.b("PaymentMethodNote(note=", this.note, ")");
    }
}
