/*
 * Immutable wrapper around one non-null text, which alone drives equality, hashing and the printed
 * form; a null text fails at construction.
 */
package app.balance2;


import kotlin.jvm.internal.Intrinsics;

public final class BalanceInfo {
    public final String text;

    public BalanceInfo(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof BalanceInfo) && Intrinsics.areEqual(this.text, ((BalanceInfo) other).text);
    }

    public int hashCode() {
        return this.text.hashCode();
    }

    public String toString() {
        return "BalanceInfo(text=" + this.text + ")";
    }
}
