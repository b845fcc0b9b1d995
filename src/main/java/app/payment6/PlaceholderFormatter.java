/*
 * Maps any non-null value to the literal "%s" and ignores the value itself; a null argument fails
 * the check.
 */
package app.payment6;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PlaceholderFormatter implements Function1<Object, CharSequence> {
    @Override // kotlin.jvm.functions.Function1
    public final CharSequence invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return "%s";
    }
}
