/*
 * Holds the agreement list shown on screen and works out two values once, in the constructor: the
 * titles of the required agreements, and whether every required one is accepted. Equality, hashing
 * and toString use the list alone, so two states with equal lists compare equal. getAgreementItems
 * builds a new list of pairs on each call.
 */
package privifen;

import java.util.ArrayList;

import java.util.Iterator;

import kotlin.Pair;

public final class LegalAgreementState {

    /**
     * Holds LegalAgreementData entries; the constructor stores the reference it receives.
     */
    public final ArrayList agreements;

    /**
     * Titles of required agreements in list order, or null when none are required; this is never
     * an empty list.
     */
    public final ArrayList requiredTitles;

    // True when no required agreement is left unaccepted.
    public final boolean allAccepted;

    public LegalAgreementState(ArrayList agreements) {
        this.agreements = agreements;
        ArrayList requiredAgreements = new ArrayList();
        Iterator iterator = agreements.iterator();
        while (iterator.hasNext()) {
            Object agreement;
            Object agreement1 = agreement = iterator.next();
            // Each entry is cast to LegalAgreementData, so any other element type throws
            // ClassCastException here.
            if (((LegalAgreementData) agreement).legalAgreement.isRequired()) {
                requiredAgreements.add(agreement1);
            }
        }
        ArrayList titles = new ArrayList(bh0.t_2.p(requiredAgreements, 10));
        for (LegalAgreementData agreementData : (Iterable<LegalAgreementData>) requiredAgreements) {
            titles.add(agreementData.legalAgreement.getTitle());
        }
        requiredTitles = titles.isEmpty() ? null : titles;
        ArrayList agreementList = this.agreements;
        boolean isEmpty = agreementList.isEmpty();
        // An empty list leaves result true, because there is nothing left to accept.
        boolean result = true;
        if (!isEmpty) {
            Iterator iterator2 = agreementList.iterator();
            LegalAgreementData agreementData;
            do {
                if (!iterator2.hasNext()) {
                    allAccepted = result;
                    return;
                }
                agreementData = (LegalAgreementData) iterator2.next();
            } while (agreementData.isAccepted || !agreementData.legalAgreement.isRequired());
            result = false;
        }
        allAccepted = result;
    }

    // Pairs each agreement with whether it is the last one in the list.
    public final ArrayList getAgreementItems() {
        ArrayList agreements;
        ArrayList list = new ArrayList(bh0.t_2.p(agreements = this.agreements, 10));
        Iterator iterator = agreements.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int index1 = index + 1;
            // index turns negative only after int overflow, and that branch always ends in a
            // throw.
            if (index < 0) {
                bh0.s_2.o();
                throw null;
            }
            LegalAgreementData agreementData = (LegalAgreementData) item;
            Boolean isLast = index == bh0.s_2.g(agreements);
            list.add(new Pair(agreementData, isLast));
            index = index1;
        }
        return list;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof LegalAgreementState) {
                LegalAgreementState other = (LegalAgreementState) o;
                if (agreements.equals(other.agreements)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return agreements.hashCode();
    }

    @Override
    public final String toString() {
        return "LegalAgreementState(priviVioData=" + agreements + ")";
    }
}
