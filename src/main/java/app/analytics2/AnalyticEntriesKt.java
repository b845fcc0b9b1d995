/*
 * Converts a list of analytic entries into one string by passing the list to z_2.R together with a
 * shared transform that renders each entry's id as decimal text.
 */
package app.analytics2;

import app.collections.z_2;

import java.util.List;

import oh0.Function1;

import ph0.Intrinsics;
import ph0.Lambda;

public final class AnalyticEntriesKt {

    public static final String joinIds(List<AnalyticEntry> entries) {
        Intrinsics.checkNotNullParameter(entries, "<this>");
        return z_2.R((Iterable) entries, null, null, null, EntryIdTransform.INSTANCE, 31);
    }

    // Turns each entry into its id for joining.
    public static final class EntryIdTransform extends Lambda implements Function1 {
        public static final EntryIdTransform INSTANCE = new EntryIdTransform(1);

        public EntryIdTransform(int arity) {
            super(arity);
        }

        @Override
        public final Object invoke(Object o) {
            AnalyticEntry it = (AnalyticEntry) o;
            Intrinsics.checkNotNullParameter(it, "it");
            // The long id becomes its decimal text, for example 42 gives "42" and -7 gives "-7".
            return String.valueOf(it.entryId);
        }
    }

}
