/*
 * Value object pairing a data source with its group snapshots. Equality requires the very same
 * source instance plus equal group lists in the same order. hashCode is the source hash times 31
 * plus the groups hash, which stays consistent with equals because identical sources share a hash.
 */
package app.discovery.benefit;

import com.fentavio.peltedor.PeltedorDataSource;

import java.util.ArrayList;

public final class PeltedorCache {
    public final ArrayList<PeltedorCachedGroup> groups;
    public final PeltedorDataSource source;

    public PeltedorCache(PeltedorDataSource peltedorDataSource, ArrayList<PeltedorCachedGroup> arrayList) {
        this.source = peltedorDataSource;
        this.groups = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PeltedorCache) {
                PeltedorCache peltedorCache = (PeltedorCache) obj;
                return this.source == peltedorCache.source && this.groups.equals(peltedorCache.groups);
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.groups.hashCode() + (this.source.hashCode() * 31);
    }

    public final String toString() {
        return "PeltedorCache(source=" + this.source + ", groups=" + this.groups + ")";
    }
}
