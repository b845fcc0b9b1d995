/*
 * Value pair of optional one-time and on-file authorization data, with field-by-field equality,
 * hashing and a labelled toString. Either part may be null, and equals, hashCode and toString all
 * accept that.
 */
package app.landatro;

import kotlin.jvm.internal.Intrinsics;

public final class LandaTroAuthorizationData {

    public final LandaTroOneTimeData oneTimeData;
    public final LandaTroOnFileData onFileData;

    public LandaTroAuthorizationData(LandaTroOneTimeData landaTroOneTimeData, LandaTroOnFileData landaTroOnFileData) {
        this.oneTimeData = landaTroOneTimeData;
        this.onFileData = landaTroOnFileData;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LandaTroAuthorizationData)) {
            return false;
        }
        LandaTroAuthorizationData landaTroAuthorizationData = (LandaTroAuthorizationData) obj;
        if (!Intrinsics.areEqual(this.oneTimeData, landaTroAuthorizationData.oneTimeData)) {
            return false;
        }
        return Intrinsics.areEqual(this.onFileData, landaTroAuthorizationData.onFileData);
    }

    public final int hashCode() {
        LandaTroOneTimeData landaTroOneTimeData = this.oneTimeData;
        // Each field's hash is combined with multiplier 31 and a null field counts as 0, so an
        // object with both parts null hashes to 0, and one with only onFileData set hashes to
        // onFileData's own hash.
        int hashCode = (landaTroOneTimeData == null ? 0 : landaTroOneTimeData.hashCode()) * 31;
        LandaTroOnFileData landaTroOnFileData = this.onFileData;
        return hashCode + (landaTroOnFileData != null ? landaTroOnFileData.hashCode() : 0);
    }

    public final String toString() {
        return "LandaTroAuthorizationData(oneTimeData=" + this.oneTimeData + ", onFileData=" + this.onFileData + ")";
    }

}
