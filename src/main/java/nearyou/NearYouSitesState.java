/*
 * A base state that carries a site list, with one loaded variant that adds an initialized flag and
 * an auth error and has value equality. The loaded variant stores the same list in the base field
 * and in sites2, and its equality, hashing and text use sites2 only.
 */
package nearyou;

import domain.resource.AuthError;

import hashing.HashCodes;

import java.util.List;

import site.model.SiteInfo;

public abstract class NearYouSitesState {

    public final List<SiteInfo> sites;

    public NearYouSitesState(List<SiteInfo> sites) {
        this.sites = sites;
    }

    public static final class NearYouSitesLoaded extends NearYouSitesState {

        public final boolean initialized;
        public final List<SiteInfo> sites2;
        public final AuthError error;

        public NearYouSitesLoaded() {
            this(null, null, 7);
        }

        /**
         * Bit 1 makes initialized false, bit 2 replaces sites with an empty list rather than null,
         * and bit 4 sets error to null. Mask 7 from the no-argument constructor gives (false,
         * empty list, null).
         */
        public NearYouSitesLoaded(List<SiteInfo> sites, AuthError error, int i) {
            // The base field gets the same masked list as sites2, so the two always refer to the
            // same list.
            super((i & 2) != 0 ? kotlin.collections.CollectionsKt.emptyList() : sites);
            this.initialized = (i & 1) == 0;
            this.sites2 = (i & 2) != 0 ? kotlin.collections.CollectionsKt.emptyList() : sites;
            this.error = (i & 4) != 0 ? null : error;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof NearYouSitesLoaded)) return false;
            NearYouSitesLoaded that = (NearYouSitesLoaded) other;
            if (this.initialized != that.initialized) return false;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sites2, that.sites2)) return false;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.error, that.error)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            int result = Boolean.hashCode(this.initialized);
            // The list's contribution is folded in through HashCodes.combine. The error hash is
            // then added without a further multiplication by 31.
            result = HashCodes.combine(this.sites2, result * 31, 31);
            AuthError err = this.error;
            int errorHash = (err == null ? 0 : err.hashCode());
            return result + errorHash;
        }

        @Override
        public final String toString() {
            return "NearYouSitesData(initialized=" + this.initialized + ", sites=" + this.sites2 + ", error=" + this.error + ")";
        }
    }
}
