/*
 * Immutable value object holding what trackInformationEntry reports: the entry variant, the entry
 * source, and an optional pin status and strong-auth status. Equality and hash cover all four
 * fields, so two contexts built from the same values are equal.
 */
package app.infoentry;

import app.biometric.PinStatus;
import app.compose.EntrySource;
import app.compose.SecurityCoordinatorEntryKey;
import domain.user.DalmeRiaState;
import ph0.k_2;

public final class InformationEntryAnalyticsContext {
    /**
     * May be null; trackInformationEntry then reports no pin status value.
     */
    public final PinStatus.Status pinStatus;
    /**
     * May be null; trackInformationEntry then reports no strong-auth status value.
     */
    public final DalmeRiaState dalmeRiaStatus;
    public final EntrySource.Kind source;
    public final SecurityCoordinatorEntryKey.InformationEntry.InformationVariant variant;

    public InformationEntryAnalyticsContext(SecurityCoordinatorEntryKey.InformationEntry.InformationVariant informationVariant, EntrySource.Kind kind, PinStatus.Status status, DalmeRiaState dalmeRiaState) {
        // variant and source must be non-null; pinStatus and dalmeRiaStatus may be null.
        k_2.h(informationVariant, "variant");
        k_2.h(kind, "source");
        this.variant = informationVariant;
        this.source = kind;
        this.pinStatus = status;
        this.dalmeRiaStatus = dalmeRiaState;
    }

    @Override
    public final int hashCode() {
        // Fields are combined with a multiplier of 31, and a null field counts as 0. With variant
        // hash v, source hash s, no pin status and strong-auth hash d, the result is ((31v + s) *
        // 31 + 0) * 31 + d.
        int iHashCode = (this.source.hashCode() + (this.variant.hashCode() * 31)) * 31;
        PinStatus.Status status = this.pinStatus;
        int iHashCode2 = (iHashCode + (status == null ? 0 : status.hashCode())) * 31;
        DalmeRiaState dalmeRiaState = this.dalmeRiaStatus;
        return iHashCode2 + (dalmeRiaState != null ? dalmeRiaState.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InformationEntryAnalyticsContext)) {
            return false;
        }
        InformationEntryAnalyticsContext informationEntryAnalyticsContext = (InformationEntryAnalyticsContext) other;
        // variant uses k_2.c and the rest compare by identity. pinStatus and dalmeRiaStatus are
        // enums, since they have ordinal(), so identity means equality for them.
        if (!k_2.c(this.variant, informationEntryAnalyticsContext.variant) || this.source != informationEntryAnalyticsContext.source || this.pinStatus != informationEntryAnalyticsContext.pinStatus || this.dalmeRiaStatus != informationEntryAnalyticsContext.dalmeRiaStatus) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "InformationEntryAnalyticsContext(variant=" + this.variant + ", source=" + this.source + ", pinStatus=" + this.pinStatus + ", dalmeRiaStatus=" + this.dalmeRiaStatus + ")";
    }
}
