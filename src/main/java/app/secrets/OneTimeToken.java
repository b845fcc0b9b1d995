/*
 * Immutable wrapper around a token string, compared by value.
 */
package app.secrets;

import androidx.datastore.preferences.protobuf.v0_2;

import kotlin.jvm.internal.Intrinsics;

public final class OneTimeToken {
    public final String value;

    public OneTimeToken(String str) {
        this.value = str;
    }

    public static String toString(String value) {
        return v0_2.b("OneTimeToken(value=", value, ")");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The comparison is null-safe, so two tokens whose values are both null are equal.
        return (other instanceof OneTimeToken) && Intrinsics.areEqual(this.value, ((OneTimeToken) other).value);
    }

    @Override
    public int hashCode() {
        // Unlike equals, this dereferences value, so a token built with null throws
        // NullPointerException here.
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return toString(this.value);
    }
}
