/*
 * An immutable value that pairs a list of site categories with a selected string, with value
 * equality. The other constructors build an empty default with nothing selected, or build from a
 * Kotlin Pair.
 */
package nearyou;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import fi.velriria.mobile.domain.site.SiteCategory;

import java.util.List;

public final class NearYouCategoriesData {

    public final List<SiteCategory> data;
    public final String selected;

    /**
     * Gives an empty list with selected set to null.
     */
    public NearYouCategoriesData() {
        this(0);
    }

    /**
     * data must be non-null, and selected may be null when nothing is selected.
     */
    public NearYouCategoriesData(List<SiteCategory> data, String selected) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
        this.selected = selected;
    }

    /**
     * The int is ignored: data is always the empty list and selected is always null.
     */
    public NearYouCategoriesData(int i) {
        this(CollectionsKt.emptyList(), (String) null);
    }

    public NearYouCategoriesData(Pair pair) {
        // first must be a List and second a String, or the casts throw ClassCastException.
        this((List<SiteCategory>) pair.getFirst(), (String) pair.getSecond());
        Intrinsics.checkNotNullParameter(pair, "data");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NearYouCategoriesData)) return false;
        NearYouCategoriesData that = (NearYouCategoriesData) other;
        if (!Intrinsics.areEqual(this.data, that.data)) return false;
        if (!Intrinsics.areEqual(this.selected, that.selected)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // data is non-null by construction, so only selected needs a null check. An empty list
        // with null selected hashes to 1 × 31 + 0 = 31.
        int result = this.data.hashCode();
        String s = this.selected;
        int hash;
        if (s == null) {
            hash = 0;
        } else {
            hash = s.hashCode();
        }
        return result * 31 + hash;
    }

    @Override
    public final String toString() {
        // Prints both fields, and a null selection appears as "null".
        StringBuilder sb = new StringBuilder("NearYouCategoriesData(data=");
        sb.append(this.data);
        sb.append(", selected=");
        sb.append(this.selected);
        sb.append(")");
        return sb.toString();
    }
}
