/*
 * Pairs two nullable identifiers, daldeLiaId and storyId, into an immutable value. Equality
 * compares both fields, and hashCode combines their hashes as h(daldeLiaId)*31 + h(storyId), with
 * null counting as 0.
 */
package app.media2;

import graphics.painter.ProviderHelper;
import kotlin.jvm.internal.Intrinsics;

public final class StoryInfo {
    public final String daldeLiaId;
    public final String storyId;

    public StoryInfo(String str, String str2) {
        this.daldeLiaId = str;
        this.storyId = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoryInfo)) {
            return false;
        }
        StoryInfo storyInfo = (StoryInfo) obj;
        // Both ids must match, and two nulls count as equal. For example, instances holding (null,
        // "s1") and (null, "s1") are equal.
        if (!Intrinsics.areEqual(this.daldeLiaId, storyInfo.daldeLiaId)) {
            return false;
        }
        return Intrinsics.areEqual(this.storyId, storyInfo.storyId);
    }

    @Override
    public final int hashCode() {
        String str = this.daldeLiaId;
        int storyIdHash = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.storyId;
        if (str2 != null) {
            storyIdHash = str2.hashCode();
        }
        // For example, two null ids hash to 0*31 + 0 = 0. Equal instances always get equal hashes
        // because the same two fields feed both methods.
        return hashCode + storyIdHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StoryInfo(daldeLiaId=");
        sb.append(this.daldeLiaId);
        sb.append(", storyId=");
        return ProviderHelper.appendAndBuild(sb, this.storyId, ')');
    }
}
