/*
 * Immutable record of one analytic entry with seven fields. It compares by value over all of them,
 * mixes all seven into its hash and prints them all in its text form.
 */
package app.analytics2;

import launcher.splash.MiscUtilsKt;

import org.bouncycastle.jcajce.provider.asymmetric.f_2;

import ph0.Intrinsics;

public final class AnalyticEntry {
    public final String content;
    public final long entryId;
    public final String metaData;
    public final String processId;
    public final int state;
    public final String type;
    public final String version;

    public AnalyticEntry(long entryId, String type, String content, int state, String metaData, String processId, String version) {
        this.entryId = entryId;
        this.type = type;
        this.content = content;
        this.state = state;
        this.metaData = metaData;
        this.processId = processId;
        this.version = version;
    }

    @Override
    public final boolean equals(Object other) {
        // The numeric id is compared first; the string fields go through Intrinsics.areEqual, so
        // two nulls count as equal while null and non-null differ.
        if (this == other) return true;
        if (!(other instanceof AnalyticEntry)) return false;
        AnalyticEntry otherEntry = (AnalyticEntry) other;
        if (entryId != otherEntry.entryId) return false;
        if (!Intrinsics.areEqual(type, otherEntry.type)) return false;
        if (!Intrinsics.areEqual(content, otherEntry.content)) return false;
        if (state != otherEntry.state) return false;
        if (!Intrinsics.areEqual(metaData, otherEntry.metaData)) return false;
        if (!Intrinsics.areEqual(processId, otherEntry.processId)) return false;
        if (!Intrinsics.areEqual(version, otherEntry.version)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit id into 32 bits by XORing its high and low halves; for example
        // 4294967297 (2^32 + 1) has halves 1 and 1, giving 0.
        int entryIdHash = (int) (entryId ^ (entryId >>> 32));
        // A null type adds 0 instead of throwing, and metaData, processId and version below follow
        // the same rule; content and state go through helpers.
        int typeHash = type == null ? 0 : type.hashCode();
        int hash = MiscUtilsKt.addStringHash((entryIdHash * 31 + typeHash) * 31, 31, content);
        hash = f_2.a(state, hash, 31);
        hash = (hash + (metaData == null ? 0 : metaData.hashCode())) * 31;
        hash = (hash + (processId == null ? 0 : processId.hashCode())) * 31;
        return hash + (version == null ? 0 : version.hashCode());
    }

    @Override
    public final String toString() {
        // The label is "id", not entryId. Everything up to "version=" is built here, and the
        // version value and closing parenthesis are handed with it to d_2.a.
        return com.huawei.hms.framework.common.d_2.a(new StringBuilder("AnalyticEntry(id=").append(entryId).append(", type=")
                .append(type).append(", content=").append(content).append(", state=").append(state).append(", metaData=").append(metaData)
                .append(", processId=").append(processId).append(", version="), version, ')');
    }
}
