/*
 * Holds one distance group: its lower bound, which may be null, and the sites in it, with value
 * equality over both fields.
 */
package globalsearch;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import site.model.SiteInfo;

public final class OrganizedSites {
    public final Integer lowerBoundDistance;
    public final List<SiteInfo> sites;

    public OrganizedSites(Integer num, List<? extends SiteInfo> list) {
        Intrinsics.checkNotNullParameter(list, "sites");
        this.lowerBoundDistance = num;
        this.sites = (List<SiteInfo>) list;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrganizedSites)) {
            return false;
        }
        OrganizedSites organizedSites = (OrganizedSites) obj;
        return Intrinsics.areEqual(this.lowerBoundDistance, organizedSites.lowerBoundDistance) && Intrinsics.areEqual(this.sites, organizedSites.sites);
    }

    public int hashCode() {
        Integer num = this.lowerBoundDistance;
        // A null bound hashes as 0; for example, a null bound with an empty list hashes to 1, the
        // hash of the empty list.
        return this.sites.hashCode() + ((num == null ? 0 : num.hashCode()) * 31);
    }

    public String toString() {
        return "OrganizedSites(lowerBoundDistance=" + this.lowerBoundDistance + ", sites=" + this.sites + ")";
    }
}
