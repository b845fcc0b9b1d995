/*
 * Takes font attributes and keeps them as a list in which each family name occurs once. Attributes
 * are first grouped by family name, then every group must have exactly one member. Otherwise an
 * IllegalArgumentException names the family and lists its entries. The checked entries are
 * flattened back into a list, which alone decides equals and hashCode.
 */
package font;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FontFamilyEntries {


    public final ArrayList entries;

    public FontFamilyEntries(FontAttributes... attributes) {
        // A LinkedHashMap keeps families in the order first seen, so when all names are unique the
        // list matches the argument order.
        LinkedHashMap groups = new LinkedHashMap<>();
        int index = 0;
        for (FontAttributes attribute : attributes) {
            String familyName = attribute.getFamilyName();
            Object group = groups.get(familyName);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(familyName, group);
            }
            ((List) group).add(attribute);
        }
        ArrayList flattened = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
            String familyName = (String) entry.getKey();
            List group = (List) entry.getValue();
            // A group is never empty, so this rejects duplicates: two attributes both named Sans
            // form a group of size 2 and throw.
            if (group.size() != 1) {
                String message = com.huawei.hms.framework.common.d_2.a(l.s_2.c("'", familyName, "' must be unique. Actual [ ["),
                        bh0.z_2.R((Iterable) group, null, null, null, null, 63), ']');
                throw new IllegalArgumentException(message.toString());
            }
            CollectionsKt.addAll(flattened, (Iterable) group);
        }
        // The list is copied once more and stored; equality with another instance compares these
        // lists element by element.
        this.entries = new ArrayList<>(flattened);
        int size = this.entries.size();
        // Scans for the first default entry; the position found is not kept.
        for (; index < size && !((FontAttributes) this.entries.get(index)).isDefault(); index++) {}
    }

    @Override
    public final boolean equals(Object other) {
        return this == other ? true : other instanceof FontFamilyEntries && Intrinsics.areEqual(this.entries, ((FontFamilyEntries)other).entries);
    }

    @Override
    public final int hashCode() {
        return this.entries.hashCode();
    }
}
