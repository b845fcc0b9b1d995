package nearyou;

import ah0.q_2;

import fi.velriria.mobile.domain.site.SiteCategory;

import java.util.List;

public final class NearYouCategoriesData {

    public final List<SiteCategory> data;
    public final String selected;

    /**
     * Delegates to the int constructor with 0.
     */
    public NearYouCategoriesData() {
        this(0);
    }

    public NearYouCategoriesData(List<SiteCategory> data, String selected) {
        ph0.k_2.h(data, "data");
        this.data = data;
        this.selected = selected;
    }

    /**
     * The int is ignored: data always comes from bh0.b0_2.a and selected is always null.
     */
    public NearYouCategoriesData(int i) {
        this(bh0.b0_2.a, (String) null);
    }

    public NearYouCategoriesData(q_2 pair) {
        // pair.a must be a List and pair.b a String, or the casts throw ClassCastException.
        this((List<SiteCategory>) pair.a, (String) pair.b);
        ph0.k_2.h(pair, "data");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NearYouCategoriesData)) return false;
        NearYouCategoriesData that = (NearYouCategoriesData) other;
        if (!ph0.k_2.c(this.data, that.data)) return false;
        if (!ph0.k_2.c(this.selected, that.selected)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.data.hashCode();
        String s = this.selected;
        int hash;
        // A null selection hashes as 0, so only the list decides the hash.
        if (s == null) {
            hash = 0;
        } else {
            hash = s.hashCode();
        }
        return result * 31 + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NearYouCategoriesData(data=");
        sb.append(this.data);
        sb.append(", selected=");
        sb.append(this.selected);
        sb.append(")");
        return sb.toString();
    }
}
