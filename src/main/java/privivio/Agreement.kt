package privivio

/** A legal agreement offered to the user: shown by its name, linking to its document. */
abstract class Agreement {
    abstract val id: Long
    abstract val type: Type
    abstract val displayName: String
    abstract val required: Boolean
    abstract val document: AgreementDocument

    /** The server's agreement type, matched by its upper-case name; others are UNKNOWN. */
    enum class Type { TERMS, PRIVACY_POLICY, MARKETING, UNKNOWN }
}
