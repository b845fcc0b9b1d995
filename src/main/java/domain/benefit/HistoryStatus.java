/*
 * Value object pairing two raw ArrayLists, active payments and used site types, whose equality,
 * hash and text come from both.
 */
package domain.benefit;

import java.util.ArrayList;

public final class HistoryStatus {
    public final ArrayList activePayments;
    public final ArrayList usedSiteTypes;

    /**
     * Both lists are stored as given without copying, so later edits by the caller show through.
     */
    public HistoryStatus(ArrayList arrayList, ArrayList arrayList2) {
        this.activePayments = arrayList;
        this.usedSiteTypes = arrayList2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoryStatus)) {
            return false;
        }
        HistoryStatus historyStatus = (HistoryStatus) obj;
        return this.activePayments.equals(historyStatus.activePayments) && this.usedSiteTypes.equals(historyStatus.usedSiteTypes);
    }

    public final int hashCode() {
        // The hash is 31 times the activePayments hash plus the usedSiteTypes hash, e.g. hashes 2
        // and 5 give 67.
        return this.usedSiteTypes.hashCode() + (this.activePayments.hashCode() * 31);
    }

    public final String toString() {
        return "HistoryStatus(activePayments=" + this.activePayments + ", usedSiteTypes=" + this.usedSiteTypes + ")";
    }
}
