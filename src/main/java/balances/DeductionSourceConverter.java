/*
 * Turns the ';'-separated deductionSources column into a DeductionSources value with one
 * ExternalShareMethod for each non-blank entry, or null for a NULL column.
 */
package balances;

import balancemodel.DeductionSources;
import app.balance2.ExternalShareMethod;

import java.util.ArrayList;

public final class DeductionSourceConverter {

    // Splits the stored ';'-separated list, skipping blank entries.
    public static DeductionSources parse(String str) {
        if (str != null) {
            // Limit 0 means no limit. Entries are not trimmed, so " X" reaches from() with its
            // space, and "X;;Y;" yields two entries.
            Iterable $this$filter$iv = (Iterable) kotlin.text.StringsKt.split(str, new String[]{";"}, false, 0);
            ArrayList destination$iv$iv = new ArrayList();
            for (Object element$iv$iv : $this$filter$iv) {
                if (!kotlin.text.StringsKt.isBlank((String) element$iv$iv)) {
                    destination$iv$iv.add(element$iv$iv);
                }
            }
            ExternalShareMethod.Companion companion = ExternalShareMethod.Companion;
            ArrayList destination$iv$iv2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(destination$iv$iv, 10));
            for (String item$iv$iv : (ArrayList<String>) destination$iv$iv) {
                companion.getClass();
                destination$iv$iv2.add(ExternalShareMethod.Companion.from(item$iv$iv));
            }
            // An empty or all-blank string gives an empty DeductionSources, not null.
            return new DeductionSources(destination$iv$iv2);
        }
        return null;
    }
}
