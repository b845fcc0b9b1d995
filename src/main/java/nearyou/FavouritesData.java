/*
 * An immutable favourites state made of an initialized flag, the user's sites and an auth error,
 * with value equality. The three-argument constructor takes a bit mask that selects which fields
 * fall back to defaults.
 */
package nearyou;

import domain.resource.AuthError;

import site.model.UserSites;

public final class FavouritesData {

    public final boolean initialized;
    public final UserSites userSites;
    public final AuthError error;

    public FavouritesData() {
        this(null, null, 7);
    }

    /**
     * Bit 1 makes initialized false, bit 2 sets userSites to null and bit 4 sets error to null.
     * Mask 7 from the no-argument constructor gives (false, null, null), while mask 0 keeps both
     * arguments and sets initialized to true.
     */
    public FavouritesData(UserSites userSites, AuthError error, int i) {
        this.initialized = (i & 1) == 0;
        this.userSites = (i & 2) != 0 ? null : userSites;
        this.error = (i & 4) != 0 ? null : error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FavouritesData)) return false;
        FavouritesData that = (FavouritesData) other;
        if (this.initialized != that.initialized) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.userSites, that.userSites)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.error, that.error)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Null fields hash as 0, so (true, null, null) hashes to Boolean.hashCode(true) × 31 × 31.
        int result = Boolean.hashCode(this.initialized);
        UserSites us = this.userSites;
        int userSitesHash = (us == null ? 0 : us.hashCode());
        result = result * 31 + userSitesHash;
        AuthError err = this.error;
        int errorHash = (err != null ? err.hashCode() : 0);
        result = result * 31 + errorHash;
        return result;
    }

    @Override
    public final String toString() {
        // Every field appears in the text, and nulls print as "null".
        return "FavouritesData(initialized=" + this.initialized + ", userSites=" + this.userSites + ", error=" + this.error + ")";
    }
}
