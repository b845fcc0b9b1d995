/*
 * Immutable value holding a data string, its DataSource, optional InternalMetaData and a
 * hasWritten flag, with equals, hashCode and toString over all four fields.
 * WriteLocalDataCoroutine reads it from the manager's box and, after a successful write, replaces
 * it with a copy whose hasWritten is true.
 */
package peltedor.data.processing;

import kotlin.jvm.internal.Intrinsics;
import network.DataSource;

public final class InternalData {

    public final String data;
    public final DataSource source;
    public final InternalMetaData metaData;
    public final boolean hasWritten;

    public InternalData(String data, DataSource source, InternalMetaData metaData, boolean hasWritten) {
        // source must be non-null or this throws; data and metaData may be null.
        Intrinsics.checkNotNullParameter(source, "source");
        this.data = data;
        this.source = source;
        this.metaData = metaData;
        this.hasWritten = hasWritten;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InternalData)) {
            return false;
        }
        InternalData that = (InternalData) other;
        if (!Intrinsics.areEqual(this.data, that.data)) {
            return false;
        }
        // source is compared by reference; the other fields use null-aware equals, so two nulls
        // count as equal.
        if (this.source != that.source) {
            return false;
        }
        if (!Intrinsics.areEqual(this.metaData, that.metaData)) {
            return false;
        }
        return this.hasWritten == that.hasWritten;
    }

    @Override
    public final int hashCode() {
        // Fields fold in declaration order with multiplier 31, a null counting as 0. With data and
        // metaData null and hasWritten true, the result is sourceHash*961 + 1.
        int hashCode = (this.source.hashCode() + ((this.data == null ? 0 : this.data.hashCode()) * 31)) * 31;
        int metaDataHash = this.metaData == null ? 0 : this.metaData.hashCode();
        return ((hashCode + metaDataHash) * 31) + (this.hasWritten ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "InternalData(data=" + this.data + ", source=" + this.source + ", metaData=" + this.metaData + ", hasWritten=" + this.hasWritten + ')';
    }
}
