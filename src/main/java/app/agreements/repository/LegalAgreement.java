/*
 * Immutable agreement record stored in legal_agreements. The constructor fills five final fields,
 * and each getter returns one of them, supplying the values that Agreement declares.
 */
package app.agreements.repository;

import privivio.Agreement;
import privivio.AgreementDocument;

public final class LegalAgreement extends Agreement {
    public final String displayName;
    /**
     * Its type and uri are written to the type and uri columns.
     */
    public final AgreementDocument document;
    /**
     * Primary key in the table; inserts with an existing id replace that row, and deletes match on
     * it.
     */
    public final long id;
    public final boolean required;
    public final Agreement.Type type;

    public LegalAgreement(long id, Agreement.Type type, String displayName, boolean required, AgreementDocument document) {
        this.id = id;
        this.type = type;
        this.displayName = displayName;
        this.required = required;
        this.document = document;
    }

    @Override
    public final String getDisplayName() {
        return this.displayName;
    }

    @Override
    public final AgreementDocument getDocument() {
        return this.document;
    }

    @Override
    public final long getId() {
        return this.id;
    }

    @Override
    public final boolean getRequired() {
        return this.required;
    }

    @Override
    public final Agreement.Type getType() {
        return this.type;
    }
}
