/*
 * Value holder for a list of sites, the user-relation filters available for them and an optional
 * benefit category, with equals, hashCode and toString defined over all three fields.
 */
package site.model;

import capability.Capability;

import hashing.HashCodes;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UserSites {
    public final List<SiteInfo> sites;
    public final List<SiteFilterKind> availableUserRelations;
    public final Capability.BenefitCategory benefitType;

    /**
     * Both lists must be non-null, while benefitType may be null. The casts store the caller's own
     * list objects, so later changes to them show in this instance and in its equality.
     */
    public UserSites(List<? extends SiteInfo> sites, List<? extends SiteFilterKind> availableUserRelations, Capability.BenefitCategory benefitType) {
        Intrinsics.checkNotNullParameter(sites, "sites");
        Intrinsics.checkNotNullParameter(availableUserRelations, "availableUserRelations");
        this.sites = (List<SiteInfo>) sites;
        this.availableUserRelations = (List<SiteFilterKind>) availableUserRelations;
        this.benefitType = benefitType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserSites)) {
            return false;
        }
        UserSites usersites = (UserSites) obj;
        if (!Intrinsics.areEqual(this.sites, usersites.sites)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.availableUserRelations, usersites.availableUserRelations)) {
            return false;
        }
        // benefitType is compared by reference, unlike the two lists.
        if (this.benefitType != usersites.benefitType) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Capability.BenefitCategory benefitCategory;
        // The hash starts from sites.hashCode() times 31 and is mixed with availableUserRelations
        // through HashCodes.combine. It then adds benefitType's hash, or 0 when null, so a null
        // benefitType leaves the combined value unchanged.
        int hashCode = HashCodes.combine(this.availableUserRelations, this.sites.hashCode() * 31, 31);

        benefitCategory = this.benefitType;

        return hashCode + (benefitCategory == null ? 0 : benefitCategory.hashCode());
    }

    @Override
    public final String toString() {
        return "UserSites(sites=" + this.sites + ", availableUserRelations=" + this.availableUserRelations + ", benefitType=" + this.benefitType + ")";
    }
}
