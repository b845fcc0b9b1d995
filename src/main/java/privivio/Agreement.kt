package privivio

/**
 * A legal agreement the user is asked to approve (stored in legal_agreements as
 * app.agreements.repository.LegalAgreement).
 */
abstract class Agreement {
    abstract val id: Long
    abstract val type: Type
    abstract val displayName: String
    abstract val required: Boolean
    abstract val document: AgreementDocument

    /** The agreement's kind; the server's type text, upper-cased ("terms" is TERMS). */
    enum class Type {
        TERMS,
        UNKNOWN,
    }
}
